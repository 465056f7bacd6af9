/*
 * Shows, one day at a time, the other users and the state of their check lists. currentDate starts
 * at the current time, and goLast and goNext move it by one day. Every move reformats the date
 * label and requests the user list for that day, whose response goes to CheckViewCallback.
 * addOtherUserView adds one row to llHolder for each entry it is given; clicking a row opens that
 * user's check list through CheckViewItemListener.
 */
package com.nordeno.hs.ui.work.checklist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.ViewOtherParams;
import com.nordeno.hs.model.result.ViewOtherResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class CheckViewActivity extends BaseActivity {
    /**
     * These two views are filled in by CheckViewActivity_ViewBinding when ButterKnife.bind runs.
     */
    TextView        tvDate;
    LinearLayout    llHolder;

    /**
     * Holds the day shown, as epoch milliseconds; any time within the day works, since only its
     * formatted date is used.
     */
    long            currentDate    = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_view);
        ActivityHelper.init(this);
        // Binding must happen before init, because refreshDate writes to tvDate.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        setTitle(R.string.other_checklists);

        refreshDate();
    }

    public void goLast(View view) {
        // 86,400,000 ms is 24 × 60 × 60 × 1000, which is one day; going back has no lower limit.
        currentDate -= 86400000L;
        refreshDate();
    }

    public void goNext(View view) {
        // Moving forward is refused when the next day would lie after the current time; for
        // example, with currentDate one hour in the past, adding a day passes the current time, so
        // a toast is shown instead.
        if (System.currentTimeMillis() < currentDate + 86400000L) {
            ToastUtil.show(this, R.string.check_view_tomorrow);
            return;
        }

        currentDate += 86400000L;
        refreshDate();
    }

    private void refreshDate() {
        // The label puts localized year, month and day unit strings after unpadded numbers, while
        // the request uses the padded yyyy-MM-dd form.
        tvDate.setText(DateUtil.format(currentDate, "yyyy" + getString(R.string.unit_year) + "M" + getString(R.string.unit_month) + "d" + getString(R.string.unit_day)));

        loadOtherUsers();
    }

    private void loadOtherUsers() {
        showLoading();
        // The request carries the day, an empty string, the stored user's default hotel id and the
        // group id; the call is registered with addCall after it is enqueued.
        Call<ViewOtherResult> call = ApiClient.getApi().getUserListByDate(new ViewOtherParams(DateUtil.format(currentDate, "yyyy-MM-dd"), "", PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));
        call.enqueue(new CheckViewCallback(this));
        addCall(call);
    }

    final void addOtherUserView(ViewOtherResult.OtherInfo otherInfo) {
        // Null entries are skipped, as is any entry whose userId equals KvKeys.keySuffix.
        if (otherInfo != null && !otherInfo.userId.equals(KvKeys.keySuffix)) {
            View itemView = View.inflate(mContext, R.layout.item_view_check_by_other, null);

            ImageView ivAvatare = itemView.findViewById(R.id.iv_avatar);
            AvatarLoader.loadAvatar(mContext, ivAvatare, otherInfo.userAvatar, otherInfo.userName, false);

            TextView tvName = itemView.findViewById(R.id.tv_name);
            tvName.setText(otherInfo.userName);

            // A null or empty position hides the whole job row instead of showing an empty label.
            if (otherInfo.userPosition != null && !otherInfo.userPosition.isEmpty()) {
                TextView tvJob = itemView.findViewById(R.id.tv_job);
                tvJob.setText(otherInfo.userPosition);
            } else {
                itemView.findViewById(R.id.ll_job).setVisibility(View.GONE);
            }

            TextView tvMark = itemView.findViewById(R.id.tv_mark);
            TextView tvInfo = itemView.findViewById(R.id.tv_info);

            // Any leave type other than null, empty or "N" shows a mark and hides the percentage.
            // R, L, O and F each have their own text; any other letter leaves the mark text as the
            // layout defines it.
            if (otherInfo.leaveType != null && !otherInfo.leaveType.isEmpty() && !otherInfo.leaveType.equals("N")) {
                tvInfo.setVisibility(View.GONE);

                if (otherInfo.leaveType.equals("R")) {
                    tvMark.setText(R.string.check_rest);
                } else if (otherInfo.leaveType.equals("L")) {
                    tvMark.setText(R.string.check_leave);
                } else if (otherInfo.leaveType.equals("O")) {
                    tvMark.setText(R.string.check_work_off);
                } else if (otherInfo.leaveType.equals("F")) {
                    tvMark.setText(R.string.check_work_no_record);
                }
            } else {
                // doneDegree is multiplied by 100 and truncated by the int cast; for example,
                // 0.756 becomes 75.6 and shows as "75%".
                float percent = otherInfo.doneDegree * 100;
                tvInfo.setText((int)percent + "%");
                tvMark.setVisibility(View.GONE);
            }

            // The user id and name are stored under these numeric tag keys, which
            // CheckViewItemListener reads back on click.
            itemView.setTag(2131690620, otherInfo.userId);
            itemView.setTag(2131690621, otherInfo.userName);
            itemView.setOnClickListener(new CheckViewItemListener(this));

            llHolder.addView(itemView);
        }
    }

    /**
     * Empty override, so rightClicked has no effect on this screen.
     */
    @Override
    public void rightClicked() {

    }

}
