/*
 * Screen for editing an existing repair order. loadIntentData fills the form from intent extras:
 * dates, status, remark, reason, room number and the startyet flag. init then starts two requests
 * to the same master-data endpoint, a maintenance-room request and a server-date lookup; each
 * reply goes to a separate listener or callback that is handed this activity. The user sets
 * status, dates, reason, calendar mode and an optional chat message to people picked through
 * ContactsActivity, and the picks come back through Realm. doCommit checks the dates against a
 * limit taken from pickedDate, sends EditRepairParams, and gives the trimmed message to
 * RepairEditSubmitCallback; sendMessages takes that same text and sends it to every id in
 * personIds.
 */
package com.nordeno.hs.ui.work.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.c.LogoutEvent;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.params.EditRepairParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BuildingResult;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 工程单，修改工程单
 */
public class RepairEditActivity extends BaseActivity {

    /**
     * Anchor view for the reason popup opened in chooseReason.
     */
    @BindView(R.id.root)
    LinearLayout root;
    // 维修开始时间
    @BindView(R.id.ll_date_begin)
    LinearLayout llDateBegin;
    /**
     * Shows beginTime with date and time, or with the date only after switchCal turns calendar
     * mode on.
     */
    @BindView(R.id.tv_date_begin)
    TextView tvDateBegin;
    /**
     * Filled from the endTime extra in loadIntentData.
     */
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    /**
     * Starts with the repairReason extra; chooseReason offers new values from reasons.
     */
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * Its text is sent unchanged as the description in doCommit.
     */
    @BindView(R.id.et_desc)
    EditText etDesc;
    /**
     * A plain View; switchMsg swaps its background drawable to show on or off.
     */
    @BindView(R.id.switch_message)
    View msgSwitch;
    /**
     * Message area, shown only while msgEnabled is true.
     */
    @BindView(R.id.ll_message)
    LinearLayout llMsg;
    /**
     * Holds one item_person view for each person added in onActivityResult.
     */
    @BindView(R.id.al_persons)
    AutoLinefeedLayout alPersons;
    /**
     * Its trimmed text must be non-empty at commit when msgEnabled is true.
     */
    @BindView(R.id.et_message)
    EditText etMsg;
    /**
     * The four status views act as one single-choice group; each chooseStatus method makes its own
     * view green with white text and the others gray.
     */
    @BindView(R.id.tv_status_d)
    TextView tvStatusD;
    @BindView(R.id.tv_status_c)
    TextView tvStatusC;
    @BindView(R.id.tv_status_p)
    TextView tvStatusP;
    @BindView(R.id.tv_status_i)
    TextView tvStatusI;
    // 开启日历选
    @BindView(R.id.switch_cal)
    EaseSwitchButton calSwitch;

    List<KV> rooms = null;
    /**
     * While this is null or empty, chooseReason returns without opening the popup.
     */
    List<KV> reasons;
    /**
     * Passed to EditRepairParams in doCommit.
     */
    String roomId;

    /**
     * Flipped by switchMsg; when true, doCommit requires at least one picked person and a message.
     */
    boolean msgEnabled = false;
    private LayoutInflater inflater;
    /**
     * Grows as people are picked; onActivityResult appends only people not already in it.
     */
    List<People> pickedPeople = new ArrayList<>();
    /**
     * Comma-joined user ids rebuilt from pickedPeople, for example "a,b"; empty string while
     * nobody is picked.
     */
    private String personIds = "";
    /**
     * Default instance opened when the activity is constructed, read in onActivityResult and
     * closed in onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Epoch millis from the intent, 0 when the extra is absent; switchCal cuts it to the start of
     * its day.
     */
    long beginTime;
    long endTime;
    String repairReasonId;
    private String roomNo;
    private String keyId;
    String keyType;
    /**
     * doCommit refuses to submit while this is 0.
     */
    long pickedDate;
    /**
     * Lower limit for the dates, derived from pickedDate in doCommit.
     */
    private long commitBeginTime;
    /**
     * Compared with equals directly in loadIntentData, so the startyet extra must be present; "01"
     * hides the begin-date row and skips the begin checks in doCommit.
     */
    String startYet;
    // 维护房间列表
    @BindView(R.id.gv_maintenance_room)
    InScrollGridView gvMaintenanceRoom;
    /**
     * Starts as "D", is replaced by the removeStatus extra, then by whichever chooseStatus method
     * runs last.
     */
    String status = "D";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the bound views exist, and init runs
        // last because it reads those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_edit);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        inflater = getLayoutInflater();
        // The intent fields are read first, then the requests start; their replies arrive in no
        // fixed order.
        loadIntentData();
        loadBuildings();
        loadBuildingOptions();
        loadMaintenanceRooms();
        ToastUtil.getServerDate(this, new RepairEditIdListener(this));
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        keyId = intent.getStringExtra("key_id");
        keyType = intent.getStringExtra("key_type");
        startYet = intent.getStringExtra("startyet");

        // "02" only opens the switch here and does not go through switchCal, so beginTime keeps
        // its time and is shown with hours and minutes below.
        if (startYet.equals("01")) {
            llDateBegin.setVisibility(View.GONE);
        } else if (startYet.equals("02")) {
            calSwitch.openSwitch();
        }

        // 开始时间
        beginTime = intent.getLongExtra("beginTime", 0);
        // 结束时间
        endTime = intent.getLongExtra("endTime", 0);

        tvDateBegin.setText(DateUtil.format(beginTime, "yyyy/MM/dd HH:mm"));
        tvDateBegin.setTextColor(getResources().getColor(R.color.color_content));
        tvDateEnd.setText(DateUtil.format(endTime, "yyyy/MM/dd HH:mm"));
        tvDateEnd.setTextColor(getResources().getColor(R.color.color_content));
        // 状态
        status = intent.getStringExtra("removeStatus");
        // 说明
        etDesc.setText(intent.getStringExtra("remark"));
        // 维修原因
        tvReason.setText(intent.getStringExtra("repairReason"));
        tvReason.setTextColor(getResources().getColor(R.color.color_content));

        repairReasonId = intent.getStringExtra("repairReasonId");

        roomNo = intent.getStringExtra("roomNo");
        // Title is the room number followed by the edit-title string.
        setTitle(roomNo + getResources().getString(R.string.title_edit_e_list));
    }

    private void loadBuildings() {
        showLoading();
        Call<BuildingResult> call = ApiClient.getApi().getRepairMdataAndEnum(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        // The reply goes to RepairEditStatusCallback, unlike loadBuildingOptions, which sends the
        // same request to a different callback.
        call.enqueue(new RepairEditStatusCallback(this));
        addCall(call);
    }

    public void switchMsg(View view) {
        // The flag, the drawable and the visibility of the message area change together so they
        // stay in step.
        if (msgEnabled) {
            msgEnabled = false;
            msgSwitch.setBackgroundResource(R.drawable.switch_off);
            llMsg.setVisibility(View.GONE);
        } else {
            msgEnabled = true;
            msgSwitch.setBackgroundResource(R.drawable.switch_on);
            llMsg.setVisibility(View.VISIBLE);
        }
    }

    public void switchCal(View view) {
        // Turning calendar mode on moves beginTime to the start of its day; for example 14:30
        // becomes 00:00. Turning it off only re-shows beginTime with a time, which is then 00:00.
        if (calSwitch.isSwitchOpen()) {
            // switch关闭
            calSwitch.closeSwitch();

            if (beginTime != 0) {
                tvDateBegin.setText(DateUtil.format(beginTime, "yyyy/MM/dd HH:mm"));
            }
        } else {
// 日历选打开
            calSwitch.openSwitch();
            if (beginTime != 0) {
                beginTime = DateUtil.getDayStart(beginTime);
                tvDateBegin.setText(DateUtil.format(beginTime, "yyyy/MM/dd"));
            }
        }
    }

    public void pickPerson(View view) {
        // 人员选择
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_pick_person", true);
        // Request code 0 is the one onActivityResult checks.
        goActivityForResult(ContactsActivity.class, bundle, 0);
    }

    public void getDateBegin(View view) {
        // In calendar mode a single-day picker is shown; otherwise a date-and-time picker.
        if (calSwitch.isSwitchOpen()) {
            PopupDialogs.showSingleDayPicker(mContext, true, new RepairEditBeginDateListener(this));
        } else {
            PopupDialogs.showDateTimePicker(mContext, false, new RepairEditBeginDateCallback(this));
        }
    }

    public void getDateEnd(View view) {
        PopupDialogs.showDateTimePicker(mContext, false, new RepairEditEndDateCallback(this));
    }

    private void loadBuildingOptions() {
        // 获得楼栋
        Call<BuildingResult> call = ApiClient.getApi().getRepairMdataAndEnum(PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        // No showLoading here, unlike loadBuildings and loadMaintenanceRooms.
        call.enqueue(new RepairEditReasonCallback(this));
        addCall(call);
    }

    private void loadMaintenanceRooms() {
        showLoading();
        Call<MaintenanceRoomResult> call = ApiClient.getApi().searchRepairList();
        call.enqueue(new RepairEditMaintenanceCallback(this));
        addCall(call);
    }

    void showMaintenanceRooms(final List<KV> dataRooms) {
        KvAdapter maintenanceRoomAdapter = new KvAdapter(mContext, dataRooms, R.layout.gv_item_room);
        // The listener gets the same list and adapter that the grid shows, so a click can act on
        // them.
        gvMaintenanceRoom.setOnItemClickListener(new RepairEditItemClickListener(this, dataRooms, maintenanceRoomAdapter));
        gvMaintenanceRoom.setAdapter(maintenanceRoomAdapter);
    }

    public void chooseReason(View view) {
        if (reasons == null || reasons.size() <= 0) {
            return;
        }
        PopupDialogs.showSortPopup(mContext, 0, R.string.repair_reason_hint, reasons, new ReasonSelectListener(this), root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 人员选择返回
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // The picker's result is read from every People row in Realm, not from the returned
            // Intent.
            List<People> list = RealmDao.getAllPeople(realm);
            int size = list.size();
            // The loop runs backwards so that list.remove(i) does not shift entries that are still
            // to be checked.
            for (int i = size - 1; i >= 0; i--) {
                People people = list.get(i);
                boolean ifRemove = false;
                // People whose userId equals KvKeys.keySuffix are dropped, as are people already
                // in pickedPeople, so repeated picks add no duplicates.
                if (people.userId != null && people.userId.equals(KvKeys.keySuffix)) {
                    ifRemove = true;
                }
                for (People currPeople : pickedPeople) {
                    if (currPeople.userId.equals(people.userId)) {
                        ifRemove = true;
                        break;
                    }
                }
                if (people.userId != null && people.userId.equals(KvKeys.keySuffix)) {
                    ifRemove = true;
                }
                if (ifRemove) {
                    list.remove(i);
                }
            }
            for (People currPeople : list) {
                View roomView = inflater.inflate(R.layout.item_person, null);
                ImageView ivAvatare = (ImageView) roomView.findViewById(R.id.iv_avatar);
                AvatarLoader.loadAvatar(mContext, ivAvatare, currPeople.avatar, currPeople.userName, false);
                TextView tvName = (TextView) roomView.findViewById(R.id.tv_person);
                tvName.setText(currPeople.userName);
                View close = roomView.findViewById(R.id.iv_close);
                // The close icon carries the user id in a tag so RepairEditPersonRemoveListener
                // can tell which person to remove.
                close.setTag(R.string.tag_user_id, currPeople.userId);
                close.setOnClickListener(new RepairEditPersonRemoveListener(this));
                alPersons.addView(roomView);
            }
            pickedPeople.addAll(list);
            // personIds must be rebuilt after every change to pickedPeople, because doCommit and
            // sendMessages read only personIds.
            refreshPersonIds();
        }
    }

    /**
     * Joins the ids in list order, for example a, b, c gives "a,b,c", and stores each person's
     * name, avatar, phone and job through ImManager.saveImUser.
     */
    final void refreshPersonIds() {
        personIds = "";
        boolean ifFirst = true;
        for (People people : pickedPeople) {
            if (ifFirst) {
                personIds = people.userId;
                ifFirst = false;
            } else {
                personIds += "," + people.userId;
            }
            ImManager.saveImUser(people.userId,
                    people.userName,
                    people.avatar,
                    people.phone, null,
                    people.job);
        }
    }

    public void chooseStatusD(View view) {
        tvStatusD.setBackgroundResource(R.drawable.btn_green);
        tvStatusC.setBackgroundResource(R.drawable.btn_gray);
        tvStatusP.setBackgroundResource(R.drawable.btn_gray);
        tvStatusI.setBackgroundResource(R.drawable.btn_gray);
        tvStatusD.setTextColor(getResources().getColor(R.color.white));
        tvStatusC.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusP.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusI.setTextColor(getResources().getColor(R.color.color_content));
        status = "D";
    }

    public void chooseStatusC(View view) {
        tvStatusD.setBackgroundResource(R.drawable.btn_gray);
        tvStatusC.setBackgroundResource(R.drawable.btn_green);
        tvStatusP.setBackgroundResource(R.drawable.btn_gray);
        tvStatusI.setBackgroundResource(R.drawable.btn_gray);
        tvStatusC.setTextColor(getResources().getColor(R.color.white));
        tvStatusD.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusP.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusI.setTextColor(getResources().getColor(R.color.color_content));
        status = "C";
    }

    public void chooseStatusP(View view) {
        tvStatusD.setBackgroundResource(R.drawable.btn_gray);
        tvStatusC.setBackgroundResource(R.drawable.btn_gray);
        tvStatusP.setBackgroundResource(R.drawable.btn_green);
        tvStatusI.setBackgroundResource(R.drawable.btn_gray);
        tvStatusC.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusD.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusP.setTextColor(getResources().getColor(R.color.white));
        tvStatusI.setTextColor(getResources().getColor(R.color.color_content));
        status = "P";
    }

    public void chooseStatusI(View view) {
        tvStatusD.setBackgroundResource(R.drawable.btn_gray);
        tvStatusC.setBackgroundResource(R.drawable.btn_gray);
        tvStatusP.setBackgroundResource(R.drawable.btn_gray);
        tvStatusI.setBackgroundResource(R.drawable.btn_green);
        tvStatusC.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusD.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusP.setTextColor(getResources().getColor(R.color.color_content));
        tvStatusI.setTextColor(getResources().getColor(R.color.white));
        status = "I";
    }

    /**
     * Left empty, so the title bar's right button does nothing on this screen.
     */
    @Override
    public void rightClicked() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm instance opened with the activity is closed here, after super.onDestroy.
        realm.close();
    }

    public void doCommit(View view) {
        // pickedDate is not assigned in this class; until it is set, commit stops with the
        // hint_status toast.
        if (pickedDate == 0) {
            ToastUtil.show(mContext, R.string.hint_status);
            return;
        }
        commitBeginTime = pickedDate;
        // 计算一个经过修正的日期
        long today = System.currentTimeMillis();
        long todayDate = DateUtil.getDayStart(today);
        // If the picked day is before today, 86399999 ms is added; for a day start D this gives
        // the last millisecond of D. The else branch runs only when the picked date equals today's
        // start and uses the current time. A later picked date is kept as it is.
        if (todayDate > commitBeginTime) {
            commitBeginTime += 86400000L - 1;
        } else if (todayDate >= commitBeginTime) {
            commitBeginTime = today;
        }

        // With startyet "01" both begin checks are skipped; the end-time check below applies in
        // every case.
        if (beginTime > endTime
                && !startYet.equals("01")
                ) {
            ToastUtil.show(mContext, R.string.need_begin_before_end);
            return;
        }
        if (beginTime < commitBeginTime
                && !startYet.equals("01")
                ) {
            ToastUtil.show(mContext, R.string.error_inner_real_begin);
            return;
        }
        if (endTime < commitBeginTime) {
            ToastUtil.show(mContext, R.string.a_end_not_past);
            return;
        }
        final String msg = etMsg.getText().toString().trim();
        // Message and recipient checks apply only when the message switch is on.
        if (msgEnabled) {
            if (pickedPeople.size() == 0) {
                ToastUtil.show(mContext, R.string.no_one_chosen);
                return;
            } else if (msg.isEmpty()) {
                ToastUtil.show(mContext, R.string.no_message);
                return;
            }
        }
        showLoading();
        String fakeToken = ToastUtil.getGroupId(mContext);
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String remark = KvKeys.keySuffix;
        String description = etDesc.getText().toString();
        // Sent as "1" in calendar mode and as null otherwise.
        String followFlag = null;
        if (calSwitch.isSwitchOpen()) {
            followFlag = "1";
        }
        Call<BaseResult> call = ApiClient.getApi().updateRepairDetail(new EditRepairParams(keyId,
                roomId, beginTime, endTime, status, repairReasonId, description,
                msgEnabled, msg, personIds, remark, fakeToken, hotelId, followFlag));
        // The callback gets the trimmed message, which sendMessages needs after a successful
        // update.
        call.enqueue(new RepairEditSubmitCallback(this, msg));
        addCall(call);
    }

    /**
     * Sends the same text to every id in personIds, tagged with the current user's details. Each
     * message is saved locally, sent, then rewritten through ImManager. Afterwards loading ends,
     * LogoutEvent is posted and the screen closes.
     */
    void sendMessages(final String msgString) {
        UserInfo userInfo = PrefStore.getUserInfo(mContext);
        String[] sendIds = personIds.split(",");
        for (String id : sendIds) {
            EMMessage message = EMMessage.createTxtSendMessage(msgString, id);
            // Each attribute copies one field of the stored UserInfo; username is familyName
            // followed directly by name, with no separator.
            message.setAttribute("username", userInfo.familyName + userInfo.name);
            message.setAttribute("avatar", userInfo.avatar);
            message.setAttribute("phone", userInfo.mobilePhone);
            message.setAttribute("dep", userInfo.depName);
            message.setAttribute("job", userInfo.jobName);

            // The message is saved to the local conversation before it is sent.
            EMClient.getInstance().chatManager().saveMessage(message);
            EMClient.getInstance().chatManager().sendMessage(message);

            ImManager.rewriteTextMessage(message);
        }
        dismissLoading();
        EventBus.getDefault().post(new LogoutEvent());
        ToastUtil.show(mContext, R.string.commit_success);
        finish();
    }
}
