/*
 * Shows one inspection task: it reads the task id and a read-only flag from the launching intent,
 * then requests the task detail on every resume and on every HomeEvent. bindInfo expects
 * inspectionInfo to be set, copies its region and message lists into fields, and calls buildTabs.
 * buildTabs creates the tab strip and calls selectTab, which marks currentTab and calls
 * refreshTabContent; that method fills llHolder with either the filtered region list or the reply
 * list. The shared emptyView switches between loading, empty and hidden around these renders.
 * sendReply posts the typed text for the same task id.
 */
package com.nordeno.hs.ui.work.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.HomeEvent;
import com.nordeno.hs.model.normal.Inspection;
import com.nordeno.hs.model.normal.InspectionMsg;
import com.nordeno.hs.model.params.InspectionMsgParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.InspectionResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 巡房任务详情
 */
public class InspectionActivity extends BaseActivity {

    /**
     * One TextView per visible tab, in display order. currentTab indexes this list, and the list
     * is rebuilt each time the tabs are rebuilt.
     */
    private List<TextView> tabViews;
    LinearLayout linearLayout;
    LinearLayout llHolder;
    /**
     * Position among the visible tabs, not among all four categories. When singleUser hides two
     * tabs, position 1 is the problem tab, but refreshTabContent and renderInspections still treat
     * 1 as the mine branch.
     */
    int currentTab = 0;
    LinearLayout llReply;
    Button btnSend;
    EditText etMsg;
    TextView tvShowMore;
    TextView tvDesc;

    /**
     * Both arrays are indexed by status minus one: status 1, 2 and 3 map to done/orange,
     * problem/green and handled/blue. Status 0 never reads them.
     */
    private int[] tabColorRes = new int[]{R.color.orange, R.color.green, R.color.blue};
    private int[] statusTextRes = new int[]{R.string.doned, R.string.problem, R.string.problem_handled};
    private boolean descExpanded = false;

    String taskId;
    String taskNo;
    /**
     * Set from the key_bool intent extra; when true, the reply input stays hidden even on the
     * reply tab.
     */
    boolean readOnly = false;

    private List<Inspection> regions;
    List<InspectionMsg> messages;

    InspectionResult.InspectionInfo inspectionInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_inspection);

        ActivityHelper.addActivity(this);

        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy; without this registration, onMessageEvent is
        // never called.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        taskId = intent.getStringExtra("key_task_id");

        readOnly = intent.getBooleanExtra("key_bool", false);

        setupLoadingView();
    }

    private void setupLoadingView() {
        setTitle(R.string.inspection_task);

        // The empty view shows or covers llHolder, and the loading state stays until bindInfo
        // hides it.
        emptyView.setCustomView(llHolder);
        showLoading();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refetches the detail each time the screen comes back to the
        // foreground.
        loadDetail();
    }

    private void loadDetail() {
        Call<InspectionResult> call = ApiClient.getApi().getInspectDetail(taskId);
        call.enqueue(new InspectionDataCallback(this));
        // addCall is given each request, the same as in sendReply.
        addCall(call);
    }

    /**
     * Every value shown here comes from inspectionInfo, so it must be assigned before this runs.
     */
    final void bindInfo() {
        // 标题
        ((TextView) findViewById(R.id.tvName)).setText(inspectionInfo.name);

        // 执行时间
        ((TextView) findViewById(R.id.tvTime)).setText(getString(R.string.excute_time)
                + ": " + DateUtil.formatTime(inspectionInfo.startTime));

        // 任务编号
        ((TextView) findViewById(R.id.tvNo)).setText(getString(R.string.task_no)
                + ": " + inspectionInfo.taskNo);

        // 任务描述
        tvDesc.setText(inspectionInfo.instruction);

        emptyView.hide();

        regions = inspectionInfo.instaskRegionList;
        messages = inspectionInfo.instaskMsgList;

        // Four lines is the collapsed height that showAll restores, so the toggle is offered only
        // when the description is longer than that.
        if (tvDesc.getLineCount() > 4) {
            tvShowMore.setVisibility(View.VISIBLE);
        } else {
            tvShowMore.setVisibility(View.GONE);
        }

        buildTabs();
        refreshTabContent();
    }

    /**
     * Toggles tvDesc between four lines and an effectively unlimited 1000, and swaps the link text
     * to match.
     */
    public void showAll(View view) {
        if (descExpanded) {
            tvDesc.setMaxLines(4);
            descExpanded = false;
            tvShowMore.setText(R.string.show_all);
        } else {
            tvDesc.setMaxLines(1000);
            descExpanded = true;
            tvShowMore.setText(R.string.close_all);
        }
    }

    /**
     * The three list tabs differ only in the filter inside renderInspections. Only the reply tab
     * may show llReply, and only when the screen is not read-only. Any other currentTab value
     * leaves the content unchanged.
     */
    private void refreshTabContent() {
        if (currentTab == 0) {// 所有
            renderInspections();
            llReply.setVisibility(View.GONE);
        } else if (currentTab == 1) {// 我的
            renderInspections();
            llReply.setVisibility(View.GONE);
        } else if (currentTab == 2) {// 异常
            renderInspections();
            llReply.setVisibility(View.GONE);
        } else if (currentTab == 3) {// 任务回复
            renderReplies();
            if (!readOnly) {
                llReply.setVisibility(View.VISIBLE);
            }
        }
    }

    private void buildTabs() {
        String[] cates = new String[]{getString(R.string.task_all), getString(R.string.task_mine),
                getString(R.string.problem), getString(R.string.task_reply)};
        int size = cates.length;

        tabViews = new ArrayList<>();

        int parentWidth = ToastUtil.getScreenSize(mContext).width;
        // Width is split over all four categories even when singleUser drops two tabs. For
        // example, a 1080 px screen gives 270 px per tab either way.
        int childWidth = parentWidth / size;

        linearLayout.removeAllViews();
        int index = 0;
        for (int i = 0; i < size; i++) {
            // Single-user tasks skip the mine and reply tabs, which leaves all and problem at
            // positions 0 and 1.
            if (inspectionInfo.singleUser && (i == 1 || i == 3)) {
                continue;
            }

            // inflate tab item view
            TextView tv = (TextView) View.inflate(mContext, R.layout.item_task_tab, null);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.leftMargin = ToastUtil.dp2px(mContext, 10.0F);
            lp.rightMargin = ToastUtil.dp2px(mContext, 10.0F);

            tv.setLayoutParams(lp);
            // This fixed width, 10 dp less than the share, overrides the WRAP_CONTENT width from
            // the layout params.
            tv.setWidth(childWidth - ToastUtil.dp2px(mContext, 10.0F));

            tv.setText(cates[i]);
            linearLayout.addView(tv);

            tabViews.add(tv);
            // pos counts only the tabs actually added, so it differs from i once a tab is skipped.
            final int pos = index;
            tv.setOnClickListener(new PositionClickListener(this, pos));
            index++;
        }

        // selectTab also renders the content, so llHolder is filled for the current tab when
        // buildTabs returns.
        selectTab();
    }

    final void selectTab() {
        for (TextView view : tabViews) {
            view.setSelected(false);
        }
        // currentTab must be a valid position in tabViews.
        tabViews.get(currentTab).setSelected(true);
        refreshTabContent();
    }

    private void renderInspections() {
        llHolder.removeAllViews();

        // With no regions, every list tab shows the empty state.
        if (regions == null || regions.size() == 0) {
            emptyView.showEmpty(null);
            return;
        }

        List<Inspection> currData = new ArrayList<>();
        for (Inspection inspection : regions) {

            //0-所有 1-我的 2-巡房异常
            if (currentTab == 0) {
                // 所有
                currData.add(inspection);
            } else if (currentTab == 1) {
                // 我的
                if (inspectionInfo.singleUser) {

                    // For single-user tasks, position 1 is the problem tab, so this keeps only
                    // status 2 rows, the same as the currentTab 2 branch.
                    if (inspection.status == 2) {
                        currData.add(inspection);
                    }
                } else if (inspection.userid != null && inspection.userid.equals(KvKeys.keySuffix)) {
                    // Multi-user tasks keep only regions whose userid equals KvKeys.keySuffix, the
                    // same value sendReply passes to InspectionMsgParams.
                    currData.add(inspection);
                }
            } else if (currentTab == 2) {
                // 异常
                if (inspection.status == 2) {
                    currData.add(inspection);
                }
            }
        }

        // A filter can empty a non-empty list, for example the problem tab when no region has
        // status 2.
        if (currData.size() == 0) {
            emptyView.showEmpty(null);
            return;
        }

        emptyView.hide();

        for (Inspection inspection : currData) {
            View view = View.inflate(mContext, R.layout.item_inspection, null);

            // 房间号/名称
            TextView tvName = view.findViewById(R.id.tvName);
            tvName.setText(inspection.region);

            // 执行人/执行时间
            switch (inspection.status) {
                // Unexecuted regions show only the point marker and hide the content block and the
                // line.
                case 0:// 未执行
                    view.findViewById(R.id.vPoint).setVisibility(View.VISIBLE);

                    view.findViewById(R.id.llContent).setVisibility(View.GONE);
                    view.findViewById(R.id.vLine).setVisibility(View.GONE);
                    break;
                case 1:// 已执行
                case 2:// 异常
                case 3:// 异常已处理
                    // The executor and time line is set only for statuses 1 and 2; status 3 rows
                    // keep whatever tvInfo holds from the layout.
                    if (inspection.status != 3) {
                        TextView tvInfo = view.findViewById(R.id.tvInfo);
                        tvInfo.setText(inspection.username + "      " + DateUtil.formatTime(inspection.systime));
                    }

                    TextView tvDesc = view.findViewById(R.id.tvDesc);
                    tvDesc.setText(inspection.content);

                    TextView tvStatus = view.findViewById(R.id.tvStatus);
                    // Status minus one selects the label and color, so status 2 gives the problem
                    // text on green.
                    tvStatus.setText(statusTextRes[inspection.status - 1]);
                    tvStatus.setBackgroundColor(getResources().getColor(tabColorRes[inspection.status - 1]));
                    break;
            }


            view.setOnClickListener(new InspectionItemClickListener(this,
                    inspection));
            llHolder.addView(view);
        }
    }

    final void renderReplies() {
        llHolder.removeAllViews();

        if (messages == null || messages.size() == 0) {
            emptyView.showEmpty(null);
            return;
        }

        emptyView.hide();
        // Only the first reply hides its connector line. INVISIBLE still keeps the line's space in
        // the layout.
        boolean firstReplyFlag = true;
        for (InspectionMsg msg : messages) {
            View view = View.inflate(mContext, R.layout.item_inspection_reply, null);

            ImageView ivAvatare = view.findViewById(R.id.ivAvatar);
            AvatarLoader.loadAvatar(mContext, ivAvatare, msg.userAvatar, msg.username, false);

            TextView tvName = view.findViewById(R.id.tvName);
            tvName.setText(msg.username);

            TextView tvContent = view.findViewById(R.id.tvContent);
            tvContent.setText(msg.content);

            TextView tvTime = view.findViewById(R.id.tvTime);
            tvTime.setText(DateUtil.formatTime(msg.createtime));

            if (firstReplyFlag) {
                view.findViewById(R.id.vLine).setVisibility(View.INVISIBLE);
                firstReplyFlag = false;
            }

            llHolder.addView(view);
        }
    }

    public void sendReply(View view) {
        // If the trimmed text is empty, a hint is shown and nothing is sent.
        String reply = etMsg.getText().toString().trim();
        if (reply.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.input_reply);
            return;
        }

        // The button is disabled and relabeled before the request, so further taps are ignored
        // while it is pending. SendMessageCallback receives the reply text.
        btnSend.setEnabled(false);
        btnSend.setText(R.string.waiting_send);

        InspectionMsgParams params = new InspectionMsgParams(taskId, reply,
                KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        Call<BaseResult> call = ApiClient.getApi().replyInspection(params);
        call.enqueue(new SendMessageCallback(this, reply));
        addCall(call);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void rightClicked() {

    }

    /**
     * Any HomeEvent, delivered on the main thread, re-requests the whole detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEvent event) {
        loadDetail();
    }

}
