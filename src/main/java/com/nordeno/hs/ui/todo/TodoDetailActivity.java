package com.nordeno.hs.ui.todo;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.model.normal.Flow;
import com.nordeno.hs.model.params.CancelMissionParams;
import com.nordeno.hs.model.params.CommitCleanParams;
import com.nordeno.hs.model.params.CommitMaintenFailParams;
import com.nordeno.hs.model.params.TransfParams;
import com.nordeno.hs.model.result.AcceptResult;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.TodoResult;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.work.check.CheckActivity;
import com.nordeno.hs.ui.work.check.CheckDetailActivity;
import com.nordeno.hs.ui.work.check.CheckIndexActivity;
import com.nordeno.hs.ui.work.check.CleanDetailActivity;
import com.nordeno.hs.ui.work.check.CleanIndexActivity;
import com.nordeno.hs.ui.work.check.CleanRejectActivity;
import com.nordeno.hs.ui.work.check.CleanRoomActivity;
import com.nordeno.hs.ui.work.mainten.AddFixActivity;
import com.nordeno.hs.ui.work.mainten.MaintenLogActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.nordeno.hs.util.TodoVoiceHelper;

import retrofit2.Call;

/**
 * 描述：待办详情
 */

public class TodoDetailActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate. They are null until that call, so no field
     * below may touch them earlier.
     */
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_rej)
    Button btnRej;
    @BindView(R.id.btn_rec)
    Button btnRec;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.holder)
    LinearLayout holder;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_other)
    FrameLayout btnOther;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.sv_holder)
    ScrollView svHolder;

    /**
     * Ids taken from the launching intent. They are sent back unchanged in every API call and
     * forwarded in the bundles handed to follow-up screens.
     */
    String businessId;
    private String flowId;
    String taskId;
    /**
     * Two-character to-do category code that drives almost every branch below. It is read with
     * equals() without a null check, so callers must supply "key_type".
     */
    String type;
    private String subType;
    private String borrowAccount;
    private String stayStatus;
    /**
     * From "key_bool". When it is true, loadDetail sends done "1" and may use the intent's user
     * id. bindDetail also overrides its button setup, and doConfirm treats type "07" specially.
     */
    private boolean boolFlag;
    /**
     * Server-side detail that bindDetail, addFlowItem and every click handler dereference. Nothing
     * in this class assigns it, so it must be set before any of those methods run.
     */
    TodoResult.TodoDetail todoDetail;
    /**
     * Forwarded as "key_time" to the check and clean screens. It defaults to 0 when the intent
     * lacks it.
     */
    private long time;
    private boolean storeViewRecord;

    /**
     * Holds the id of the last type-07/10 flow whose status is "03" or "17". openMaintenLog
     * compares against it. It starts as "", so it matches no real id until bindDetail sets it.
     */
    private String lastFlowId = "";
    /**
     * Opened when the activity object is constructed and closed in onDestroy. It is passed into
     * PopupDialogs.showReasonPopup for the reject dialogs.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * Decides whether the hold entry and its divider appear in the popup menu. bindDetail resets
     * it for each status/type case that shows btnOther.
     */
    private boolean canHold = true;

    /**
     * The extras must be read before initViews, because loadDetail and bindDetail use these fields
     * straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427508);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        businessId = intent.getStringExtra("key_business_id");
        flowId = intent.getStringExtra("key_flow_id");
        taskId = intent.getStringExtra("key_task_id");
        time = intent.getLongExtra("key_time", 0);
        type = intent.getStringExtra("key_type");
        subType = intent.getStringExtra("key_sub_type");
        borrowAccount = intent.getStringExtra("key_borrow_account");
        stayStatus = intent.getStringExtra("key_stay_status");
        boolFlag = intent.getBooleanExtra("key_bool", false);
        storeViewRecord = intent.getBooleanExtra("store_view_record", false);

        // The bar is hidden at once for read-only launches. bindDetail makes llBtns visible again
        // and then re-applies this rule at its end.
        boolean readOnly = getIntent().getBooleanExtra("read_only", false);
        if (readOnly) {
            llBtns.setVisibility(View.GONE);
        }

        initViews();
    }

    private void initViews() {
        setTitle(2131689689);

        loadDetail();
    }

    /**
     * userId comes from the intent only when boolFlag is true and the extra exists. Otherwise the
     * current KvKeys.keySuffix is used. Example: boolFlag false with key_user_id "u1" sends
     * keySuffix and done "0". boolFlag true with "u1" sends "u1" and done "1".
     */
    final void loadDetail() {
        showLoading();
        String userId = getIntent().getStringExtra("key_user_id");
        if (userId == null || !boolFlag) {
            userId = KvKeys.keySuffix;
        }
        String done = "0";
        if (boolFlag) {
            done = "1";
        }
        Call<TodoResult> call = ApiClient.getApi().getAuditDetail(businessId,
                taskId, subType, type, userId, done, flowId, PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext), storeViewRecord);
        call.enqueue(new TodoDetailLoadCallback(this));
        addCall(call);
    }

    /**
     * Grey label prefixes placed in front of each line of the HTML summary. This class never
     * assigns them, so they must be set before bindDetail. Java string concatenation would print a
     * null prefix as the text "null".
     */
    String codeHint;
    String depHint;
    String typeHint;
    String addHint;
    String infoHint;

    final void bindDetail() {
        findViewById(2131230989).setVisibility(View.VISIBLE);
        String code = todoDetail.toDoNumber;
        String dep = todoDetail.deptName;
        String catg = TodoVoiceHelper.getTodoTypeTitle(mContext, type);
        String add = todoDetail.proposeUserName;
        String info = TodoVoiceHelper.getTodoTitle(mContext, 0, type,
                todoDetail.proposeUserName,
                todoDetail.roomNo, todoDetail.repairProjectName, false, "");
        // Example: missionReward "25" shows "￥25". A null, empty or exactly "0" value shows
        // resource text instead. A value such as "0.00" still shows with the currency sign,
        // because only "0" is matched.
        String money = "￥" + todoDetail.missionReward;
        if (todoDetail.missionReward == null || todoDetail.missionReward.isEmpty() ||
                todoDetail.missionReward.equals("0")) {
            money = mContext.getResources().getText(2131690689).toString();
        }

        // 按条件显示title
        String title = "<font color='#999999'>" + codeHint + "</font>" + code + "<br/>"
                + "<font color='#999999'>" + depHint + "</font>" + dep + "<br/>"
                + "<font color='#999999'>" + typeHint + "</font>" + catg + "<br/>"
                + "<font color='#999999'>" + addHint + "</font>" + add + "<br/>"
                + "<font color='#999999'>" + infoHint + "</font>" + info;
        // The mission detail line is added for every type except "05" and "01", and only when the
        // text is non-empty.
        if (todoDetail.missionDetail != null && !todoDetail.missionDetail.isEmpty() && !type.equals("05")
                && !type.equals("01")) {
            title += "<br/>" + "<font color='#999999'>" + getString(2131690673) + "</font>" + todoDetail.missionDetail;
        }
        // The optional address and duty-person lines are appended only when present, so the
        // summary can have five to eight lines.
        if (todoDetail.repairAddr != null && !todoDetail.repairAddr.isEmpty()) {
            title += "<br/>" + "<font color='#999999'>" + getString(2131690143) + ": " + "</font>" + todoDetail.repairAddr;
        }
        if (todoDetail.dutyPerson != null && !todoDetail.dutyPerson.isEmpty()) {
            title += "<br/>" + "<font color='#999999'>" + getString(2131690160) + ": " + "</font>" + todoDetail.dutyPerson;
        }
        tvDetail.setText(Html.fromHtml(title));

        tvMoney.setText(money);

        // Types "02" and "01" reveal the extra layout view 2131230820. It stays in its layout
        // default for the other types.
        if (type.equals("02") || type.equals("01")) {
            findViewById(2131230820).setVisibility(View.VISIBLE);
        }

        // Only the stay statuses "02" and "03" show a badge. A null or any other value leaves
        // tvStay as the layout defines it.
        if (stayStatus != null) {
            if (stayStatus.equals("02")) {
                tvStay.setVisibility(View.VISIBLE);
                tvStay.setText(2131690806);
                tvStay.setBackgroundResource(2131165314);
            } else if (stayStatus.equals("03")) {
                tvStay.setVisibility(View.VISIBLE);
                tvStay.setText(2131690807);
                tvStay.setBackgroundResource(2131165317);
            }
        }

        // 显示底部按钮
        llBtns.setVisibility(View.VISIBLE);

        // Exactly one branch of this chain runs, chosen by missionStatus. A status not listed
        // here, such as "15", keeps the layout's label and button texts.
        String status = todoDetail.missionStatus;
        // 按条件显示状态标签及底部按钮
        if (status.equals("01")
                || status.equals("05")
                || status.equals("00")) {
            tvStatus.setText(2131690709);
            btnRej.setText(2131690420);
            btnRec.setText(2131690406);
            // For these types a not-yet-accepted task offers only the accept button.
            if (type.equals("01") || type.equals("02")
                    || type.equals("06") || type.equals("07")) {
                btnRej.setVisibility(View.GONE);
            }
        } else if (status.equals("02")) {
            tvStatus.setText(2131689931);
            btnRej.setVisibility(View.VISIBLE);
            btnRej.setText(2131689711);
            btnRec.setText(2131690180);
            if (type.equals("06")
                    || type.equals("05")) {
                btnRej.setVisibility(View.GONE);
            } else if (type.equals("07")) {
                btnOther.setVisibility(View.VISIBLE);
                canHold = true;
            } else if (type.equals("10")) {
                btnOther.setVisibility(View.VISIBLE);
                canHold = false;
                btnRej.setText(2131689744);
                btnRec.setText(2131689746);
            }
        } else if (status.equals("03")
                || status.equals("04")
                || status.equals("11")) {
            if (status.equals("11")) {
                tvStatus.setText(2131689981);
                tvStatus.setBackgroundResource(2131165320);
            } else if (status.equals("04")) {
                tvStatus.setText(2131690680);
            } else {
                tvStatus.setText(2131689980);
            }
            // Finished states hide the bar. Types 01, 02 and 07 keep a single button labelled
            // 2131690748, which doConfirm routes to a detail or log screen.
            llBtns.setVisibility(View.GONE);
            if (type.equals("01") || type.equals("02")
                    || type.equals("07")) {
                llBtns.setVisibility(View.VISIBLE);
                btnRej.setVisibility(View.GONE);
                btnRec.setText(2131690748);
            }
        } else if (status.equals("06")) {
            tvStatus.setText(2131690693);
            llBtns.setVisibility(View.GONE);
        } else if (status.equals("07")) {
            tvStatus.setBackgroundResource(2131165320);
            tvStatus.setText(2131690311);
            llBtns.setVisibility(View.GONE);
        } else if (status.equals("08")) {
            tvStatus.setBackgroundResource(2131165320);
            tvStatus.setText(2131690259);
            llBtns.setVisibility(View.GONE);
        } else if (status.equals("12")) {
            // Status "12" keeps the bar as the earlier code left it. Types 02, 06 and 10 collapse
            // it to the single 2131690748 button.
            tvStatus.setText(2131689746);
            if (type.equals("02") || type.equals("06") ||
                    type.equals("10")) {
                btnRej.setVisibility(View.GONE);
                btnRec.setText(2131690748);
            }
        } else if (status.equals("13")) {
            tvStatus.setBackgroundResource(2131165320);
            tvStatus.setText(2131689744);
            tvStatus.setTextColor(getResources().getColor(2131034242));
            if (type.equals("02") || type.equals("06") ||
                    type.equals("07") || type.equals("10")) {
                btnRej.setVisibility(View.GONE);
                btnRec.setText(2131690748);
            }
        } else if (status.equals("09")) {
            // Status "09" mirrors the "02" setup. Only type "07" gets the popup, and canHold is
            // set back to true for it.
            tvStatus.setText(2131690667);
            btnRej.setVisibility(View.VISIBLE);
            btnRej.setText(2131689711);
            btnRec.setText(2131690180);
            if (type.equals("06")) {
                btnRej.setVisibility(View.GONE);
            }
            if (type.equals("07")) {
                btnOther.setVisibility(View.VISIBLE);
                canHold = true;
            }
        } else if (status.equals("10")) {
            tvStatus.setBackgroundResource(2131165320);
            tvStatus.setText(2131689727);
            llBtns.setVisibility(View.GONE);
        } else if (status.equals("14")) {
            // Status "14" leaves only the confirm button, which doConfirm turns into
            // completeMission for type "07".
            tvStatus.setText(2131690043);
            tvStatus.setTextColor(getResources().getColor(2131034242));
            btnRej.setVisibility(View.GONE);
            btnOther.setVisibility(View.GONE);
            btnRec.setText(2131690683);
        }

        // This block runs after the status chain, so its choices win. Example: status "02" with
        // boolFlag shows the popup without hold, whatever the type. Any status other than
        // 00/01/02/05 hides the bar.
        if (boolFlag) {
            if (status.equals("01")
                    || status.equals("05")
                    || status.equals("00")) {
                btnRec.setVisibility(View.VISIBLE);
                btnRej.setVisibility(View.GONE);
                btnRec.setText(2131690402);
            } else if (status.equals("02")) {
                btnOther.setVisibility(View.VISIBLE);
                canHold = false;
                btnRej.setText(2131689744);
                btnRec.setText(2131689746);
            } else {
                llBtns.setVisibility(View.GONE);
            }
        }

        // Clears the rows left by a previous bind, so that rebinding does not duplicate the
        // history.
        holder.removeAllViews();
        // 记录最后一条状态为 03 或 17 的流程 id
        if (type.equals("07") ||
                type.equals("10")) {
            // The loop keeps overwriting lastFlowId, so the last match wins. Example: flow
            // statuses ["03", "05", "17"] leave the id of the third flow.
            for (Flow flow : todoDetail.detailList) {
                if (flow.status.equals("03") ||
                        flow.status.equals("17")) {
                    lastFlowId = flow.id;
                }
            }
        }
        // With an empty detailList, last is -1 and no row is added. Otherwise only the final index
        // passes ifLast true.
        int last = todoDetail.detailList.size() - 1;
        boolean ifLast = false;
        for (int i = 0; i <= last; i++) {
            Flow flow = todoDetail.detailList.get(i);
            if (i == last) {
                ifLast = true;
            }
            addFlowItem(flow, ifLast);
        }

        // Posting the scroll defers it to a later turn of the main looper, after the rows just
        // added have been queued for layout.
        new Handler().post(new ScrollToBottomTask(this));

        // A read-only launch keeps the bar only when btnRec shows string 2131690748, the
        // detail/log button set above. Every other action stays hidden.
        if (getIntent().getBooleanExtra("read_only", false)) {
            if (!btnRec.getText().toString().equals(getString(2131690748))) {
                llBtns.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates one history row without a parent and fills it from the Flow. The button shown on
     * the row depends on the flow status and the to-do type. The row is added to holder last, so
     * the rows keep the list's order.
     */
    private void addFlowItem(Flow flow, boolean ifLast) {
        View view = LayoutInflater.from(mContext).inflate(2131427746, null);
        TextView tvName = (TextView) view.findViewById(2131231434);
        tvName.setText(flow.userName);
        if (ifLast) {
            // The final row gets a different background on view 2131231484, which marks where the
            // history ends.
            view.findViewById(2131231484)
                    .setBackgroundResource(2131165756);
        }
        TextView tvJob = (TextView) view.findViewById(2131231189);
        tvJob.setText(flow.job);
        // For type "05", the flow in status "00" shows text derived from the department in place
        // of the job title.
        if (type.equals("05") &&
                flow.status.equals("00")) {
            tvJob.setText(TodoVoiceHelper
                    .getTodoLogoText(mContext, type, todoDetail.deptName));
        }
        TextView tvTime = (TextView) view.findViewById(androidx.media.R.id.time);
        TextView tvFlow = (TextView) view.findViewById(2131231612);

        tvName.setText(flow.userName);
        tvTime.setText(flow.processTime);

        TodoVoiceHelper.setStatusText(tvFlow, mContext, type, flow.status);

        LinearLayout llDesc = (LinearLayout) view.findViewById(2131231259);
        // A comment is shown only when it is non-empty and the flow status is not "05" or "09".
        // For type "07" it is also shown only on status "10". Example: type 07, status 03, comment
        // "ok" stays hidden.
        if (flow.comment != null && !flow.comment.isEmpty()
                && !flow.status.equals("05") && !flow.status.equals("09")
                && (!type.equals("07") || flow.status.equals("10"))) {
            TextView tvDesc = (TextView) view.findViewById(2131230896);
            llDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(mContext.getResources().getString(2131690677, flow.comment));
        }

        Button btnDetail = (Button) view.findViewById(2131230826);
        // Status "13" rows get a button that opens FlowRejectClickListener for that specific flow.
        if (flow.status.equals("13")) {
            btnDetail.setVisibility(View.VISIBLE);
            btnDetail.setOnClickListener(new FlowRejectClickListener(this, flow));
        }

        // Maintenance-style types add per-row actions. "00" opens the maintenance detail, "15"
        // (type 07 only) opens messages with a relabelled button, and "03"/"17" open that flow's
        // detail.
        if (type.equals("07") ||
                type.equals("10")) {
            if (flow.status.equals("00")) {
                btnDetail.setVisibility(View.VISIBLE);
                btnDetail.setOnClickListener(new MaintenDetailClickListener(this));

            } else if (flow.status.equals("15") &&
                    type.equals("07")) {
                btnDetail.setVisibility(View.VISIBLE);
                btnDetail.setText(2131690749);
                btnDetail.setOnClickListener(new MaintenMsgClickListener(this));

            } else if (flow.status.equals("03") ||
                    flow.status.equals("17")) {
                btnDetail.setVisibility(View.VISIBLE);
                btnDetail.setOnClickListener(new FlowDetailClickListener(this, flow));
            }
        }

        holder.addView(view);
    }

    final void rejectTodo(String comment) {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().unAccept(taskId,
                KvKeys.keySuffix, flowId, comment, PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new TodoDetailCallback(this));
        addCall(call);
    }

    /**
     * Reached from doCancel for status "02"/"09". Type "05" only shows a toast, type "10" opens
     * the clean-reject screen, and every other type asks for a reason through
     * RejectReasonCallback.
     */
    private void confirmCancel() {
        String type_ = type;
        if (type_.equals("05")) {
            ToastUtil.show(mContext, 2131689723);
        } else if (type_.equals("10")) {
            openCleanReject();
        } else {
            PopupDialogs.showReasonPopup(mContext, 2131689720,
                    2131689712, 2131689713,
                    new RejectReasonCallback(this), false, root, realm);

        }
    }

    final void commitClean(String comment) {
        String groupId = ToastUtil.getGroupId(mContext);
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String userId = KvKeys.keySuffix;
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().submitArrange(
                new CommitCleanParams(
                        businessId, todoDetail.workflowId, false, comment,
                        taskId, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, 0, null, null,
                        null, null, null, null, null, userId, groupId,
                        hotelId, null, 0)
        );
        call.enqueue(new TodoSubmitCallback(this));
        addCall(call);
    }

    /**
     * Sends the same CancelMissionParams as withdrawMission, to a different endpoint and with a
     * different callback.
     */
    final void cancelMission(String reason) {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().cancelMission(
                new CancelMissionParams(
                        taskId, KvKeys.keySuffix,
                        flowId, reason, PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext)));
        call.enqueue(new TodoDetailCloseCallback(this));
        addCall(call);
    }

    final void withdrawMission(String reason) {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().cancelRepairMission(
                new CancelMissionParams(
                        taskId, KvKeys.keySuffix,
                        flowId, reason, PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext)));
        call.enqueue(new TodoDetailCloseRetryCallback(this));
        addCall(call);
    }

    /**
     * Reached only from doConfirm for type "07" with boolFlag set, after the user confirms the
     * dialog.
     */
    private void confirmFinish() {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().cancelProcess(
                flowId, businessId, KvKeys.keySuffix
        );
        call.enqueue(new TodoDetailCompleteCallback(this));
        addCall(call);
    }

    private void acceptMission() {
        showLoading();
        if (todoDetail.roomNo == null) {
            todoDetail.roomNo = "0";
        }
        Call<AcceptResult> call = ApiClient.getApi().accessMission(
                taskId, KvKeys.keySuffix, "09",
                TodoVoiceHelper.getWorkflowType(mContext, type), todoDetail.workflowId,
                businessId, todoDetail.roomNo, PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new TodoDetailAcceptCallback(this));
        addCall(call);
    }

    /**
     * The accept path for type "02". Unlike acceptMission it sends neither the workflow type nor
     * the room number.
     */
    private void acceptMissionDirect() {
        showLoading();
        Call<AcceptResult> call = ApiClient.getApi().singleAccessMission(
                taskId, KvKeys.keySuffix,
                "09", todoDetail.workflowId,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new TodoDetailForwardCallback(this));
        addCall(call);
    }

    /**
     * Reached from doConfirm when the status is "14" and the type is "07".
     */
    private void completeMission() {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().activateProcess(
                todoDetail.workflowId, businessId, KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext)
        );
        call.enqueue(new TodoDetailRefreshCallback(this));
        addCall(call);
    }

    public void confirmTransfer(final String userId, final String name) {
        PopupDialogs.showEditDialogFull(mContext,
                getString(2131690164) + name + "?", "",
                getString(2131690106), true, new TodoDetailReasonCallback(this, userId));
    }

    public void transferMission(String userId, String reason) {
        String cancelType = "";
        if (type.equals("07")) {
            cancelType = "0";
        } else if (type.equals("10")) {
            cancelType = "1";
        }
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().transferProcess(new TransfParams(
                todoDetail.workflowId, businessId, taskId, userId, reason, cancelType,
                KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext)
        ));
        call.enqueue(new TodoDetailRejectCallback(this));
        addCall(call);
    }

    public void signOff() {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().suspendProcess(
                todoDetail.workflowId, businessId, KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext)
        );
        call.enqueue(new TodoDetailUpdateCallback(this));
        addCall(call);
    }

    /**
     * Overridden as a no-op, so the base title bar's right action does nothing here.
     */
    @Override
    public void rightClicked() {
    }

    /**
     * key_type is hard-coded to "10", which matches its one caller, the type-10 branch of
     * confirmCancel.
     */
    public void openCleanReject() {
        Bundle bundle = new Bundle();
        bundle.putString("key_flow_id", flowId);
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_business_id", businessId);
        bundle.putString("key_type", "10");
        goActivity(CleanRejectActivity.class, bundle);
    }

    public void confirmCommit() {
        PopupDialogs.showConfirmByResId(mContext, 2131689747,
                new TodoDetailConfirmListener(this));
    }

    public void commitMaintenFail() {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().submitEngCheck(
                new CommitMaintenFailParams(
                        flowId, taskId, businessId,
                        KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId,
                        ToastUtil.getGroupId(mContext), true, null, null,
                        null, null, null, null, null,
                        null, null, null, null, 0));
        call.enqueue(new TodoDetailDoneCallback(this));
        addCall(call);
    }

    /**
     * Request code 0 is the only code onActivityResult handles, so it ties the picked contact back
     * to confirmTransfer.
     */
    public void pickContact() {
        Intent intent = new Intent(this, ContactsActivity.class);
        intent.putExtra("key_pick_chat", true);
        intent.putExtra("key_pick_single", true);
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.btn_rej)
    public void doCancel(View view) {
        String status = todoDetail.missionStatus;
        if (status.equals("01")
                || status.equals("05")) {
            PopupDialogs.showReasonPopup(mContext,
                    2131690424,
                    2131690409,
                    2131690410, new TodoDetailInputCallback(this), true, root, realm);
        } else if (status.equals("02")
                || status.equals("09")) {
            confirmCancel();
        }
    }

    /**
     * The type-07 plus boolFlag check runs first and returns early, so that combination never
     * reaches the status routing below. Example: type 07, boolFlag, status 02 asks to finish
     * rather than opening AddFix.
     */
    @OnClick(R.id.btn_rec)
    public void doConfirm(View view) {
        String status = todoDetail.missionStatus;

        if (type.equals("07") && boolFlag
                && !status.equals("03")) {
            PopupDialogs.showConfirmByResId(mContext, 2131689724,
                    new BoolResultListener() {
                        @Override
                        public void onResult(boolean ifSuccess) {
                            if (ifSuccess) {
                                confirmFinish();
                            }
                        }
                    });
            return;
        }

        // Pending statuses accept the task. Type "02" uses the single-accept endpoint.
        if (status.equals("01")
                || status.equals("05")
                || status.equals("00")) {
            if (type.equals("02")) {
                acceptMissionDirect();
            } else {
                acceptMission();
            }

        } else if (status.equals("02")
                || status.equals("09")) {
            if (type.equals("05")) {
                openTodoRegister();
            } else if (type.equals("01")) {
                openCheck();
            } else if (type.equals("02")) {
                openCleanRoom();
            } else if (type.equals("06")) {
                openCleanDetail(type);
            } else if (type.equals("07")) {
                openAddFix();
            } else if (type.equals("10")) {
                confirmCommit();
            }

        } else if (status.equals("03")
                || status.equals("04")
                || status.equals("11")) {
            if (type.equals("01")) {
                openCheckDetail();
            } else if (type.equals("02")) {
                openCleanDetail(null);
            } else if (type.equals("07")) {
                openMaintenLog(null);
            }

        } else if (status.equals("12")
                || status.equals("13")) {
            if (type.equals("02") ||
                    type.equals("06")) {
                openCleanDetail(null);
            } else if (type.equals("10")) {
                openMaintenLog(null);
            }

        } else if (status.equals("14")) {
            if (type.equals("07")) {
                completeMission();
            }
        }
    }

    final void openTodoRegister() {
        Bundle bundle = new Bundle();
        bundle.putString("key_business_id", businessId);
        bundle.putString("key_flow_id", flowId);
        bundle.putString("key_task_id", taskId);
        goActivity(TodoRegisterActivity.class, bundle);
    }

    private void openAddFix() {
        Bundle bundle = new Bundle();
        bundle.putString("key_business_id", businessId);
        bundle.putString("key_flow_id", flowId);
        bundle.putString("key_task_id", taskId);
        goActivity(AddFixActivity.class, bundle);
    }

    /**
     * The indexed check screen opens when a room entry is already stored for this task or the
     * status is "02". Otherwise the plain check screen opens. Both screens get the same extras,
     * and borrowAccount is added only when present.
     */
    final void openCheck() {
        if (PrefStore.isRoomEnter(mContext, taskId) ||
                todoDetail.missionStatus.equals("02")) {
            Bundle bundle = new Bundle();
            bundle.putString("key_task_id", taskId);
            bundle.putString("key_room_no", todoDetail.roomNo);
            bundle.putString("key_flow_id", flowId);
            bundle.putString("key_business_id", businessId);
            bundle.putLong("key_time", time);
            if (borrowAccount != null) {
                bundle.putString("key_borrow_account", borrowAccount);
            }
            goActivity(CheckIndexActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("key_room_no", todoDetail.roomNo);
            bundle.putString("key_flow_id", flowId);
            bundle.putString("key_business_id", businessId);
            bundle.putString("key_task_id", taskId);
            bundle.putLong("key_time", time);
            if (borrowAccount != null) {
                bundle.putString("key_borrow_account", borrowAccount);
            }
            goActivity(CheckActivity.class, bundle);
        }
    }

    private void openCheckDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("key_room_no", todoDetail.roomNo);
        bundle.putString("key_flow_id", flowId);
        bundle.putString("key_business_id", businessId);
        bundle.putString("key_task_id", taskId);
        goActivity(CheckDetailActivity.class, bundle);
    }

    /**
     * Follows the same rule as openCheck. The indexed path also passes whether a room-null flag is
     * stored for this task.
     */
    final void openCleanRoom() {
        if (PrefStore.isRoomEnter(mContext, taskId) ||
                todoDetail.missionStatus.equals("02")) {
            Bundle bundle = new Bundle();
            bundle.putString("key_task_id", taskId);
            bundle.putString("key_room_no", todoDetail.roomNo);
            bundle.putString("key_flow_id", flowId);
            bundle.putString("key_business_id", businessId);
            bundle.putBoolean("key_room_null",
                    PrefStore.isRoomNull(mContext, taskId));
            if (borrowAccount != null) {
                bundle.putString("key_borrow_account", borrowAccount);
            }
            bundle.putLong("key_time", time);
            goActivity(CleanIndexActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("key_room_no", todoDetail.roomNo);
            bundle.putString("key_flow_id", flowId);
            bundle.putString("key_business_id", businessId);
            bundle.putString("key_task_id", taskId);
            bundle.putLong("key_time", time);
            if (borrowAccount != null) {
                bundle.putString("key_borrow_account", borrowAccount);
            }
            goActivity(CleanRoomActivity.class, bundle);
        }
    }

    /**
     * The type parameter hides the field of the same name. Callers pass the field value "06" from
     * the in-progress route, or null for the detail views.
     */
    final void openCleanDetail(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("key_room_no", todoDetail.roomNo);
        bundle.putString("key_flow_id", flowId);
        bundle.putString("key_business_id", businessId);
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_type", type);

        goActivity(CleanDetailActivity.class, bundle);
    }

    /**
     * Reopens the room screen with key_bool true. It uses the clean-room screen for type "02" and
     * the check screen for every other type.
     */
    @OnClick(R.id.tv_show_man_reason)
    public void doShowMan(View view) {
        if (type.equals("02")) {
            Bundle bundle = new Bundle();
            bundle.putString("key_room_no", todoDetail.roomNo);
            bundle.putString("key_flow_id", flowId);
            bundle.putString("key_business_id", businessId);
            bundle.putString("key_task_id", taskId);
            bundle.putLong("key_time", time);
            bundle.putBoolean("key_bool", true);
            if (borrowAccount != null) {
                bundle.putString("key_borrow_account", borrowAccount);
            }
            goActivity(CleanRoomActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("key_room_no", todoDetail.roomNo);
            bundle.putString("key_flow_id", flowId);
            bundle.putString("key_business_id", businessId);
            bundle.putString("key_task_id", taskId);
            bundle.putLong("key_time", time);
            if (borrowAccount != null) {
                bundle.putString("key_borrow_account", borrowAccount);
            }
            bundle.putBoolean("key_bool", true);
            goActivity(CheckActivity.class, bundle);
        }
    }

    /**
     * key_bool is false for null or for the latest 03/17 flow id. Example: with lastFlowId "f9",
     * "f9" sends false and "f3" sends true. Both branches send the status and the business id.
     */
    final void openMaintenLog(String status) {
        if (status == null || status.equals(lastFlowId)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_bool", false);
            bundle.putString("key_status", status);
            bundle.putString("key_business_id", businessId);
            goActivity(MaintenLogActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_bool", true);
            bundle.putString("key_status", status);
            bundle.putString("key_business_id", businessId);
            goActivity(MaintenLogActivity.class, bundle);
        }
    }

    /**
     * Rotates the arrow 0°→180° over 300 ms, then opens the menu.
     */
    @OnClick(R.id.btn_other)
    public void showOther(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivOther, "rotation", 0f, 180f);
        animator.setDuration(300);
        animator.start();
        showPopupMenu();
    }

    /**
     * Dims the window to alpha 0.4 and shows the menu above llBtns. The height is 130dp, halved to
     * 65dp without hold. Example: the y offset is -(70+130)=-200dp, or -135dp when canHold is
     * false.
     */
    private void showPopupMenu() {
        View popupView = LayoutInflater.from(mContext).inflate(2131427761,
                null, false);
        final PopupWindow popupwindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        popupwindow.setAnimationStyle(2131755593);
        // A non-null background drawable lets PopupWindow close on outside touches.
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        popupView.setOnTouchListener(new TodoDetailPopupTouchListener(this, popupwindow));
        TextView tvHold = (TextView) popupView.findViewById(2131231026);
        TextView tvOther = (TextView) popupView.findViewById(2131231520);
        View line = popupView.findViewById(2131231204);
        int height = ToastUtil.dp2px(mContext, 130.0F);
        if (!canHold) {
            tvHold.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            height = height / 2;
        }
        tvHold.setOnClickListener(new TodoDetailPopupItemClickListener(this, popupwindow));
        tvOther.setOnClickListener(new TodoDetailPopupOtherClickListener(this, popupwindow));

        popupwindow.setOnDismissListener(new PopupDismissListener(this));
        popupwindow.showAsDropDown(llBtns, 10, -ToastUtil.dp2px(mContext, 70.0F) - height);
        popupwindow.update();
    }

    /**
     * Closes the Realm opened in the field initializer. Any reason popup using it must be gone by
     * this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Only a successful pick with request code 0 continues. It reads the picked id and name and
     * asks for a transfer reason.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                String id = data.getStringExtra("key_user_id");
                String name = data.getStringExtra("key_user_name");
                confirmTransfer(id, name);
            }
        }
    }
}
