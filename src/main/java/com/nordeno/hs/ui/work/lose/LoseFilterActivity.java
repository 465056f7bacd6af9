/*
 * A filter screen for the lost and found list. It shows one group of status buttons, chosen by the
 * "key_type" extra, and lets the user pick a begin date and an end date through a single-day
 * picker. It restores the last confirmed choices from PrefStore, but only when the saved filter
 * flag is set. Confirming returns the chosen status and dates to the caller and saves them with
 * the flag set. Cancelling clears the flag, posts a SearchEvent so the list reloads unfiltered,
 * and closes without a result. In gotStatus and loseStatus, null stands for "all"; in the two
 * dates, 0 stands for "not set".
 */
package com.nordeno.hs.ui.work.lose;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.c.SearchEvent;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;

import org.greenrobot.eventbus.EventBus;

public class LoseFilterActivity extends BaseActivity {


    /**
     * Overlay view that fades in on each resume and closes the screen through
     * LoseFilterCloseListener when tapped.
     */
    View left;
    TextView tvStatus;
    TextView tvDateBegin;
    TextView tvDateEnd;

    TextView tvGotAll;
    TextView tvGotNot;
    TextView tvGotGave;
    TextView tvGotMana;

    TextView tvLoseAll;
    TextView tvLoseNot;
    TextView tvLoseGave;

    /**
     * Code of the selected button in the type 0 group: null for "all", or "01", "02" or "03". Only
     * the chooseGot methods and loadFilterState change it.
     */
    private String gotStatus = null;
    private String loseStatus = null;

    /**
     * Besides choosing which button group is hidden, type decides which of the two status codes
     * doConfirm sends back.
     */
    private int type;// 0 lost, 1 fund
    /**
     * A value of 0 means no date is picked; loadFilterState and doConfirm both treat 0 that way.
     */
    long beginDate;
    long endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_lose);
        ActivityHelper.setup(this);
        // Binding must happen before initData, because initData and the choose methods it reaches
        // write to the bound TextViews.
        ButterKnife.bind(this);

        initData();

    }

    private void initData() {
        // If the extra is missing, the default 0 puts the screen in lost mode.
        type = getIntent().getIntExtra("key_type", 0);
        // Type 0 hides the lose-status row and type 1 hides the got-status row. The title joins
        // the lost or fund string with the status string.
        if (type == 0) {
            // lost
            findViewById(R.id.ll_lose_state).setVisibility(View.GONE);
            tvStatus.setText(getString(R.string.lost) + getString(R.string.status));
        } else {
            findViewById(R.id.ll_got_state).setVisibility(View.GONE);
            tvStatus.setText(getString(R.string.fund) + getString(R.string.status));
        }


        // Restoring happens only after a confirm. doCancel and the list's pull-to-refresh both
        // clear the flag, so the screen then opens with null status, zero dates and the layout's
        // own button look.
        if (PrefStore.isLoseFilter(mContext))
        loadFilterState();
    }

    /**
     * Reads back the keys that doConfirm writes. It replays the matching choose method with a null
     * view, since those methods ignore the view; this repaints the highlight and resets the field.
     */
    private void loadFilterState() {

        gotStatus = PrefStore.getString(mContext, "status_got");
        loseStatus = PrefStore.getString(mContext, "status_lose");

        // A stored null selects "all". For example, a stored "02" runs chooseGotGave, which
        // highlights Gave and keeps gotStatus as "02". Any other value matches no branch, so
        // gotStatus keeps what was read and no button is highlighted.
        if (gotStatus == null) {
            chooseGotAll(null);
        } else {
            if (gotStatus.equals("01")) {
                chooseGotNot(null);
            } else if (gotStatus.equals("02")) {
                chooseGotGave(null);
            } else if (gotStatus.equals("03")) {
                chooseGotMana(null);
            }
        }

        if (loseStatus == null) {
            chooseLoseAll(null);
        } else {
            if (loseStatus.equals("01")) {
                chooseLoseNot(null);
            } else if (loseStatus.equals("02")) {
                chooseLoseGave(null);
            }
        }

        // A nonzero date is shown as yyyy/MM/dd in black. A zero date leaves the label with its
        // layout text and colour.
        beginDate = PrefStore.getLong(mContext, "begin_date");
        endDate = PrefStore.getLong(mContext, "end_date");

        if (beginDate != 0) {
            tvDateBegin.setText(DateUtil.format(beginDate, "yyyy/MM/dd"));
            tvDateBegin.setTextColor(getResources().getColor(R.color.black));
        }
        if (endDate != 0) {
            tvDateEnd.setText(DateUtil.format(endDate, "yyyy/MM/dd"));
            tvDateEnd.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void rightClicked() {

    }

    /**
     * Each choose method gives its own button a red background and white text, and gives every
     * other button in its group a white background and black text. Exactly one button per group
     * stays highlighted. It then stores that button's code.
     */
    public void chooseGotAll(View view) {
        tvGotAll.setBackgroundResource(R.drawable.sel_red);
        tvGotNot.setBackgroundResource(R.drawable.sel_white);
        tvGotGave.setBackgroundResource(R.drawable.sel_white);
        tvGotMana.setBackgroundResource(R.drawable.sel_white);

        tvGotAll.setTextColor(getResources().getColor(R.color.white));
        tvGotNot.setTextColor(getResources().getColor(R.color.black));
        tvGotGave.setTextColor(getResources().getColor(R.color.black));
        tvGotMana.setTextColor(getResources().getColor(R.color.black));

        gotStatus = null;
    }

    public void chooseGotNot(View view) {
        tvGotAll.setBackgroundResource(R.drawable.sel_white);
        tvGotNot.setBackgroundResource(R.drawable.sel_red);
        tvGotGave.setBackgroundResource(R.drawable.sel_white);
        tvGotMana.setBackgroundResource(R.drawable.sel_white);

        tvGotAll.setTextColor(getResources().getColor(R.color.black));
        tvGotNot.setTextColor(getResources().getColor(R.color.white));
        tvGotGave.setTextColor(getResources().getColor(R.color.black));
        tvGotMana.setTextColor(getResources().getColor(R.color.black));

        gotStatus = "01";
    }

    public void chooseGotGave(View view) {
        tvGotAll.setBackgroundResource(R.drawable.sel_white);
        tvGotNot.setBackgroundResource(R.drawable.sel_white);
        tvGotGave.setBackgroundResource(R.drawable.sel_red);
        tvGotMana.setBackgroundResource(R.drawable.sel_white);

        tvGotAll.setTextColor(getResources().getColor(R.color.black));
        tvGotNot.setTextColor(getResources().getColor(R.color.black));
        tvGotGave.setTextColor(getResources().getColor(R.color.white));
        tvGotMana.setTextColor(getResources().getColor(R.color.black));

        gotStatus = "02";
    }

    public void chooseGotMana(View view) {
        tvGotAll.setBackgroundResource(R.drawable.sel_white);
        tvGotNot.setBackgroundResource(R.drawable.sel_white);
        tvGotGave.setBackgroundResource(R.drawable.sel_white);
        tvGotMana.setBackgroundResource(R.drawable.sel_red);

        tvGotAll.setTextColor(getResources().getColor(R.color.black));
        tvGotNot.setTextColor(getResources().getColor(R.color.black));
        tvGotGave.setTextColor(getResources().getColor(R.color.black));
        tvGotMana.setTextColor(getResources().getColor(R.color.white));

        gotStatus = "03";
    }

    /**
     * The lose group has three buttons and follows the same pattern, with the codes null, "01" and
     * "02".
     */
    public void chooseLoseAll(View view) {
        tvLoseAll.setBackgroundResource(R.drawable.sel_red);
        tvLoseNot.setBackgroundResource(R.drawable.sel_white);
        tvLoseGave.setBackgroundResource(R.drawable.sel_white);

        tvLoseAll.setTextColor(getResources().getColor(R.color.white));
        tvLoseNot.setTextColor(getResources().getColor(R.color.black));
        tvLoseGave.setTextColor(getResources().getColor(R.color.black));

        loseStatus = null;
    }

    public void chooseLoseNot(View view) {
        tvLoseAll.setBackgroundResource(R.drawable.sel_white);
        tvLoseNot.setBackgroundResource(R.drawable.sel_red);
        tvLoseGave.setBackgroundResource(R.drawable.sel_white);

        tvLoseAll.setTextColor(getResources().getColor(R.color.black));
        tvLoseNot.setTextColor(getResources().getColor(R.color.white));
        tvLoseGave.setTextColor(getResources().getColor(R.color.black));

        loseStatus = "01";
    }

    public void chooseLoseGave(View view) {
        tvLoseAll.setBackgroundResource(R.drawable.sel_white);
        tvLoseNot.setBackgroundResource(R.drawable.sel_white);
        tvLoseGave.setBackgroundResource(R.drawable.sel_red);

        tvLoseAll.setTextColor(getResources().getColor(R.color.black));
        tvLoseNot.setTextColor(getResources().getColor(R.color.black));
        tvLoseGave.setTextColor(getResources().getColor(R.color.white));

        loseStatus = "02";
    }

    /**
     * The picker's listener receives this activity, so it can update the begin date and its label
     * when a day is chosen.
     */
    public void getDateBegin(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new LoseFilterStartDateListener(this));
    }

    public void getDateEnd(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new LoseFilterEndDateListener(this));
    }

    /**
     * No setResult is called here, so the caller receives RESULT_CANCELED. The SearchEvent makes
     * LoseListFragment reset its filter and reload from page 1.
     */
    public void doCancel(View view) {

        PrefStore.setLoseFilter(mContext, false);

        EventBus.getDefault().post(new SearchEvent());
        finish();
    }

    /**
     * Only one status code is sent back: gotStatus for type 0, loseStatus for type 1. Both codes
     * are saved, so either mode restores correctly the next time it opens.
     */
    public void doConfirm(View view) {

        Intent intent = new Intent();
        intent.putExtra("key_status", type == 0 ? gotStatus : loseStatus);
        intent.putExtra("begin_date", beginDate);
        intent.putExtra("end_date", endDate);

        PrefStore.setLoseFilter(mContext, true);
        PrefStore.putString(mContext, "status_got", gotStatus);
        PrefStore.putString(mContext, "status_lose", loseStatus);
        PrefStore.putLong(mContext, "begin_date", beginDate);
        PrefStore.putLong(mContext, "end_date", endDate);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume makes the overlay visible and fades its alpha from 0 to 1 over 100 ms, after
        // a 200 ms delay. onPause hides it again, so the fade replays from invisible every time.
        left.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(left, "alpha", 0f, 1f);
        animator.setStartDelay(200);
        animator.setDuration(100);
        animator.start();
        // A new close listener is attached on every resume.
        left.setOnClickListener(new LoseFilterCloseListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        left.setVisibility(View.INVISIBLE);
    }
}
