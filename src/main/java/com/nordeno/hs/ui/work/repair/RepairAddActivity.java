/*
 * Builds a screen for filing a repair request. On creation it requests building data and
 * maintenance rooms, asks for the server date, and sets up three tabs. The tabs pick rooms one by
 * one, as a range of the known room list, or as floors of a chosen building. Switches, date
 * pickers, the reason popup, the status chips and contact picking fill fields of the activity.
 * commitRepair later reads those fields, checks them in a fixed order and packs them into
 * RegisterRepairParams for the addRepair call. Network results and many view events go to helper
 * classes built with this activity, and the package-visible methods and fields here are what those
 * helpers can reach. A Realm instance opened with the activity supplies picked contacts and is
 * closed in onDestroy.
 */
package com.nordeno.hs.ui.work.repair;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KvAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.c.LogoutEvent;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.model.params.RegisterRepairParams;
import com.nordeno.hs.model.result.AddRepairResult;
import com.nordeno.hs.model.result.BuildingResult;
import com.nordeno.hs.model.result.FloorResult;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
import com.nordeno.hs.ui.account.ContactsActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AutoLinefeedLayout;
import com.nordeno.hs.ui.view.InScrollGridView;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 添加维修
 */
public class RepairAddActivity extends BaseActivity {
    LinearLayout linearLayout;
    HorizontalScrollView horizontalScrollView;
    ScrollView svHolder;

    InScrollGridView gvBuildings;
    InScrollGridView gvFloors;
    InScrollGridView gvMaintenanceRoom;

    List<TextView> tabTitles;
    List<LinearLayout> tabHolders;

    EditText etRoom;
    EditText etMsg;
    EditText etDesc;
    TextView tvDateBegin;
    TextView tvDateEnd;
    EditText etRoomBegin;
    EditText etRoomEnd;

    TextView tvReason;
    LinearLayout root;

    TextView tvStatusD;
    TextView tvStatusC;
    TextView tvStatusP;
    TextView tvStatusI;

    private final int maxCount = 3;

    EaseSwitchButton timeSwitch;
    EaseSwitchButton msgSwitch;
    EaseSwitchButton calSwitch;
    LinearLayout llMsg;
    LinearLayout llDateBegin;

    AutoLinefeedLayout alPersons;

    // 0为单个，1为区间，2为楼层
    int selectMode = 0;

    // 选楼栋/区域数据
    List<KV> buildings = null;
    /**
     * Sent as the building for the floor query in loadFloors and as the first field of the repair
     * request; it stays null until assigned.
     */
    String buildingId;

    // 维修性质
    List<KV> reasons;

    AutoLinefeedLayout alRooms;

    LayoutInflater inflater;
    List<KV> extraKvs = null;
    // 选房间列表
    List<String> selectedRooms = new ArrayList<>();
    // 全房间信息
    String[] allRooms;
    /**
     * Passed into both area slots of RegisterRepairParams.
     */
    String areaId;

    // 楼层列表
    List<KV> floors = null;
    /**
     * Copy of pickedTime, adjusted in commitRepair; the begin and end times are checked against
     * it.
     */
    private long serviceTime;

    // 联系人列表
    List<People> pickedPersons = new ArrayList<>();
    // 用户id
    private String personIds = "";

    // 时间戳
    long pickedTime;
    // 开始时间
    long dateBegin;
    // 结束时间
    long dateEnd;
    // 维修性质
    String reasonId;
    // 默认维修状态
    String repairStatus = "D";

    /**
     * Opened when the activity object is constructed and closed in onDestroy; onActivityResult
     * reads picked contacts from it.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    public void rightClicked() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_add);

        ActivityHelper.setup(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.repair_add);

        inflater = getLayoutInflater();

        // Both loads show the loading indicator and register their calls with addCall before any
        // result arrives.
        loadBuildings();
        loadMaintenanceRooms();

        setupTabs();

        // Requests the server date; the answer arrives later in RepairTimestampCallback, which
        // holds this activity.
        ToastUtil.getServerDate(this, new RepairTimestampCallback(this));
    }

    private void setupTabs() {
        String[] cates = new String[3];
        cates[0] = mContext.getResources().getString(R.string.repair_mode_1);
        cates[1] = mContext.getResources().getString(R.string.repair_mode_2);
        cates[2] = mContext.getResources().getString(R.string.repair_mode_3);

        tabTitles = new ArrayList<>();

        ViewTreeObserver mViewTreeObserver = horizontalScrollView.getViewTreeObserver();
        // Tab creation waits for a global layout listener on the scroll strip; cates holds the
        // titles in selectMode order 0, 1, 2.
        mViewTreeObserver.addOnGlobalLayoutListener(new RepairTabLayoutListener(this, cates));
    }

    public void switchMsg(View view) {
        if (msgSwitch.isSwitchOpen()) {
            msgSwitch.closeSwitch();
            llMsg.setVisibility(View.GONE);
        } else {
            msgSwitch.openSwitch();
            llMsg.setVisibility(View.VISIBLE);
            // The scroll is posted so that it runs after the newly visible message block has gone
            // through layout.
            new Handler().post(new RepairScrollToBottomTask(this));
        }
    }

    /**
     * Opening the timer switch hides the begin-date row, because commitRepair then uses
     * serviceTime as the begin time; closing the switch shows the row again.
     */
    public void switchTime(View view) {
        if (timeSwitch.isSwitchOpen()) {
            timeSwitch.closeSwitch();
            llDateBegin.setVisibility(View.VISIBLE);
        } else {
            timeSwitch.openSwitch();
            llDateBegin.setVisibility(View.GONE);
        }
    }

    /**
     * Calendar mode keeps only the day: turning it on truncates dateBegin to midnight and shows a
     * date-only label, and turning it off only reformats the label with hours and minutes. A zero
     * dateBegin means nothing has been picked, so the label is left alone.
     */
    public void switchCal(View view) {
        if (calSwitch.isSwitchOpen()) {
            calSwitch.closeSwitch();
            if (dateBegin != 0) {
                tvDateBegin.setText(DateUtil.format(dateBegin, "yyyy/MM/dd HH:mm"));
            }
        } else {
            calSwitch.openSwitch();
            if (dateBegin != 0) {
                dateBegin = DateUtil.toDayStart(dateBegin);
                tvDateBegin.setText(DateUtil.format(dateBegin, "yyyy/MM/dd"));
            }
        }
    }

    public void pickPerson(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_pick_person", true);
        // Request code 0 is the one onActivityResult checks for.
        goActivityForResult(ContactsActivity.class, bundle, 0);
    }


    public void getDateBegin(View view) {
        // The picker follows calSwitch: a single-day picker in calendar mode, otherwise a
        // date-time picker; each listener gets this activity so it can store the choice.
        if (calSwitch.isSwitchOpen()) {
            PopupDialogs.showSingleDayPicker(mContext, true, new RepairBeginDateListener(this));
        } else {
            PopupDialogs.showDateTimePicker(mContext, false, new RepairDateStringCallback(this));
        }
    }

    public void getDateEnd(View view) {

        PopupDialogs.showDateTimePicker(mContext, false, new RepairAddDateEndListener(this));
    }

    /**
     * Selects exactly one title and shows exactly one holder, both at index selectMode. tabTitles
     * and tabHolders must list entries in the same mode order and hold at least selectMode + 1
     * items.
     */
    final void refreshTabs() {
        // tabs
        for (TextView tv : tabTitles) {
            tv.setSelected(false);
        }

        tabTitles.get(selectMode).setSelected(true);

        for (LinearLayout layout : tabHolders) {
            layout.setVisibility(View.GONE);
        }

        tabHolders.get(selectMode).setVisibility(View.VISIBLE);
    }

    /**
     * Adds a typed room to the single-room selection. Blank input is ignored, a room absent from
     * allRooms gets a dialog, and a room already selected gets a toast, so selectedRooms stays a
     * duplicate-free subset of allRooms.
     */
    public void addNewRoom(View view) {
        String roomId = etRoom.getText().toString().trim();
        if (roomId.isEmpty()) return;

        if (!isRoomInAll(roomId)) {
            PopupDialogs.showConfirmNoCancel(mContext,
                    mContext.getResources().getString(R.string.room_not_in_list), null);
            return;
        }
        // 查找是否重复
        for (String curr : selectedRooms) {
            if (curr.equals(roomId)) {
                ToastUtil.show(this.mContext, R.string.room_already_exists);
                return;
            }
        }

        // 添加到view
        View roomView = inflater.inflate(R.layout.layout_picked_item, null);
        TextView tvRoom = roomView.findViewById(R.id.tv_txt);
        tvRoom.setText(roomId);
        View close = roomView.findViewById(R.id.iv_remove);
        // The room id is stored in the remove button's tag so the shared remove listener can tell
        // which chip and which list entry to drop.
        close.setTag(R.string.id_room, roomId);
        close.setOnClickListener(new RepairAddRoomRemoveListener(this));
        alRooms.addView(roomView);

        etRoom.setText("");

        selectedRooms.add(roomId);
    }

    private void loadBuildings() {
        showLoading();
        Call<BuildingResult> call = ApiClient.getApi().getRepairMdataAndEnum(
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext));
        call.enqueue(new RepairAddBuildingCallback(this));
        addCall(call);
    }

    private void loadMaintenanceRooms() {
        showLoading();
        Call<MaintenanceRoomResult> call = ApiClient.getApi().searchRepairList();
        call.enqueue(new RepairAddMaintenanceCallback(this));
        addCall(call);
    }

    void setupMaintenanceRooms(List<KV> dataRooms) {
        KvAdapter maintenanceRoomAdapter = new KvAdapter(mContext, dataRooms, R.layout.grid_item_kv);
        // The listener is given the same list and adapter that the grid shows.
        gvMaintenanceRoom.setOnItemClickListener(new RepairAddSingleChoiceListener(this, dataRooms, maintenanceRoomAdapter));
        gvMaintenanceRoom.setAdapter(maintenanceRoomAdapter);
    }

    final void setupBuildings() {
        KvAdapter buildingAdapter = new KvAdapter(mContext, buildings, R.layout.grid_item_kv);
        gvBuildings.setOnItemClickListener(new RepairAddAreaChoiceListener(this, buildingAdapter));

        gvBuildings.setAdapter(buildingAdapter);
    }

    /**
     * Needs buildingId to be set; the floors for that building come back through
     * RepairFloorCallback.
     */
    final void loadFloors() {
        // 加载楼层
        String groupId = ToastUtil.getGroupId(mContext);
        showLoading();
        Call<FloorResult> call = ApiClient.getApi().getBuingInfo(
                buildingId, PrefStore.getUserInfo(mContext).defaultHotelId,
                groupId);
        call.enqueue(new RepairFloorCallback(this));

        addCall(call);
    }

    final void setupFloors() {
        // 建构adapter
        KvAdapter floorAdapter = new KvAdapter(mContext, floors, R.layout.grid_item_kv);
        // Floors allow multiple selection; commitRepair later reads the choose flag of each KV in
        // this same floors list.
        gvFloors.setOnItemClickListener(new RepairAddMultiChoiceListener(this, floorAdapter));

        gvFloors.setAdapter(floorAdapter);
    }

    public void chooseReason(View view) {
        // Does nothing until reasons holds at least one entry.
        if (reasons == null || reasons.size() <= 0) return;

        PopupDialogs.showSortPopup(
                mContext, 0,
                R.string.choose_reason,
                reasons,
                new RepairReasonSelectListener(this),
                root);
    }

    /**
     * A null or empty allRooms rejects every room, so neither single rooms nor ranges pass before
     * the room list exists.
     */
    private boolean isRoomInAll(String roomId) {
        if (null == allRooms || allRooms.length == 0) return false;

        for (String room : allRooms) {
            if (room.equals(roomId)) return true;
        }
        return false;
    }

    /**
     * Assumes allRooms is non-null. Callers first pass isRoomInAll, so they never get the -1
     * result.
     */
    private int indexOfRoom(String roomId) {
        for (int i = 0, size = allRooms.length; i < size; i++) {
            String room = allRooms[i];
            if (room.equals(roomId)) return i;
        }

        return -1;
    }

    /**
     * 提交
     */
    public void doCommit(View view) {
        // A plain submit never filters; the filtered path instead passes an already joined room
        // string.
        commitRepair(false, null);
    }

    /**
     * Checks run in order: rooms or floors for the current mode, then the time, begin, end, reason
     * and reminder fields. The first failure shows a message and returns before any request is
     * made. With needFilter true the mode checks are skipped, remainRooms is sent as is, and
     * floorIds stays null.
     */
    final void commitRepair(boolean needFilter, String remainRooms) {
        // 房间号处理
        String roomNumbers = null;

        String floorIds = null;
        if (needFilter) {
            roomNumbers = remainRooms;
        } else {
            // 根据最新的模式把字符串先拼好
            if (selectMode == 0) {
                // 预设
                // 检查房间列表
                if (selectedRooms.size() == 0) {
                    ToastUtil.show(this.mContext, R.string.select_at_least_one_room);
                    return;
                }

                // Joins the selected rooms in insertion order; for example, 101 then 105 gives
                // "101,105".
                boolean isFirst = true;
                for (String roomId : selectedRooms) {
                    if (isFirst) {
                        isFirst = false;
                        roomNumbers = roomId;
                    } else {
                        roomNumbers += "," + roomId;
                    }
                }
            }

            if (selectMode == 1) {
                String beginRoomId = etRoomBegin.getText().toString().trim();
                String endRoomId = etRoomEnd.getText().toString().trim();
                if (beginRoomId.isEmpty() || endRoomId.isEmpty()) {
                    ToastUtil.show(this.mContext, R.string.must_input_room_range);
                    return;
                }

                if (beginRoomId.equals(endRoomId)) {
                    ToastUtil.show(this.mContext, R.string.room_cannot_be_same);
                    return;
                }

                if (!isRoomInAll(beginRoomId) || !isRoomInAll(endRoomId)) {
                    PopupDialogs.showConfirmNoCancel(mContext,
                            mContext.getResources().getString(R.string.room_not_in_range_please_input_again), null);
                    return;
                }

                // 构造房间列表
                int min = indexOfRoom(beginRoomId);
                int max = indexOfRoom(endRoomId);
                // Entry order does not matter. With allRooms {101,102,103,104}, begin 103 and end
                // 101 give indexes 2 and 0, which are swapped to 0..2, so "101,102,103" is sent.
                // Equal ends were rejected above, so a range always spans at least two rooms.
                if (min > max) {
                    int transfer = min;
                    min = max;
                    max = transfer;
                }

                boolean isFirst = true;
                for (int i = min; i <= max; i++) {
                    String room = allRooms[i];
                    if (isFirst) {
                        isFirst = false;
                        roomNumbers = room;
                    } else {
                        roomNumbers += "," + room;
                    }
                }

            }

            if (selectMode == 2) {
                int chooseSize = 0;
                boolean isFirst = true;
                // A null floors list counts as empty and then fails the chooseSize check; keys of
                // chosen floors are joined in list order.
                for (KV kv : floors != null ? floors : new ArrayList<KV>()) {
                    if (kv.choose) {
                        chooseSize++;
                        if (isFirst) {
                            isFirst = false;
                            floorIds = kv.key;
                        } else {
                            floorIds += "," + kv.key;
                        }
                    }
                }

                if (chooseSize == 0) {
                    ToastUtil.show(this.mContext, R.string.please_choose_floor);
                    return;
                }
            }
        }
        // 开始时间
        if (pickedTime == 0) {
            ToastUtil.show(this.mContext, R.string.please_choose_repair_time);
            return;
        }

        // A pickedTime before today's midnight is moved forward by 86,399,999 ms, so yesterday
        // 00:00 becomes yesterday 23:59:59.999. A time exactly at today's midnight becomes now,
        // and later times stay as picked.
        serviceTime = pickedTime;
        long now = System.currentTimeMillis();
        long today = DateUtil.toDayStart(now);

        if (today > serviceTime) {
            // 早于今天零点：加一天减一毫秒
            serviceTime += 1000 * 60 * 60 * 24 - 1;
        } else if (today >= serviceTime) {
            // 正好是今天零点：改为当前时间
            serviceTime = now;
        }


        // 记录日历报修类型
        short effectiveImmediately;
        // The request type is 1 for the timer switch, 2 for calendar mode and 3 otherwise; in
        // timer mode the begin time is overwritten with serviceTime.
        if (timeSwitch.isSwitchOpen()) {  // 定时
            dateBegin = serviceTime;
            effectiveImmediately = 1;
        } else {
            if (calSwitch.isSwitchOpen()) { // 日历
                effectiveImmediately = 2;
            } else {
                effectiveImmediately = 3;
            }
        }

        // In timer mode the begin checks below are skipped. The end time is required in every mode
        // and must not be before serviceTime.
        if (0 == dateBegin) {
            if (!timeSwitch.isSwitchOpen()) {//如果定时维修开关没有打开
                // 时间待定
                ToastUtil.show(this.mContext, R.string.date_begin_cannot_be_none);
                return;
            }
        }

        if (0 == dateEnd) {
            // 时间待定
            ToastUtil.show(this.mContext, R.string.date_end_cannot_be_none);
            return;
        }

        if (dateBegin > dateEnd) {
            if (!timeSwitch.isSwitchOpen()) {//如果定时维修开关没有打开
                // 结束时间不能早于开始时间
                ToastUtil.show(this.mContext, R.string.end_cannot_before_begin);
                return;
            }
        }

        // 开始时间不能早于服务时间
        if (dateBegin < serviceTime) {
            if (!timeSwitch.isSwitchOpen()) {//如果定时维修开关没有打开
                ToastUtil.show(this.mContext, R.string.can_not_earlier_two_days);
                return;
            }
        }

        if (dateEnd < serviceTime) {
            ToastUtil.show(this.mContext, R.string.end_time_never_past);
            return;
        }

        // reasonId stays null until a reason is picked from the popup.
        if (null == reasonId) {
            // 维修性质
            ToastUtil.show(this.mContext, R.string.please_choose_repair_reson);
            return;
        }

        String msg = etMsg.getText().toString().trim();

        // 判断是否提醒
        if (msgSwitch.isSwitchOpen()) {
            if (pickedPersons.size() == 0) {
                ToastUtil.show(this.mContext, R.string.choose_least_one_person);
                return;
            }

            if (msg.isEmpty()) {
                ToastUtil.show(this.mContext, R.string.msg_cannot_be_empty);
                return;
            }
        }


        showLoading();
        String grpId = ToastUtil.getGroupId(this.mContext);
        String hotelId = PrefStore.getUserInfo(this.mContext).defaultHotelId;
        // KvKeys.keySuffix is sent as the user id; it also marks the current user when picked
        // contacts are filtered.
        String userId = KvKeys.keySuffix;

        RegisterRepairParams params = new RegisterRepairParams(
                buildingId, roomNumbers, floorIds, areaId, areaId,
                dateBegin, dateEnd, repairStatus, reasonId,
                etDesc.getText().toString(), msgSwitch.isSwitchOpen(),
                personIds, msg, hotelId, grpId, userId, needFilter, effectiveImmediately
        );
        Call<AddRepairResult> call = ApiClient.getApi().addRepair(params);
        // msg is handed to the callback so the reminder text is still available once the request
        // answers.
        call.enqueue(new RepairAddCallback(this, msg));
        addCall(call);
    }

    /**
     * Comma-joins the array in order. An empty array gives an empty string, and a single element
     * is returned unchanged.
     */
    String joinRooms(String[] array) {
        String ret = "";
        boolean isFirst = true;
        for (String curr : array) {
            if (isFirst) {
                isFirst = false;
                ret = curr;
            } else {
                ret += "," + curr;
            }
        }

        return ret;
    }

    final void sendMessages(String msg) {
        UserInfo userInfo = PrefStore.getUserInfo(mContext);
        // 准备要发的人的名字
        String[] sendIds = personIds.split(",");
        // 拼内容
        for (String id : sendIds) {
            // One text message is built per id in personIds. The text goes through
            // ToastUtil.decode, and each message carries the sender's name, avatar, phone,
            // department and job as attributes. Each message is saved locally, sent, then passed
            // to ImManager.rewriteTextMessage.
            EMMessage message = EMMessage.createTxtSendMessage(ToastUtil.decode(msg), id);
            message.setAttribute("username", userInfo.familyName + userInfo.name);
            message.setAttribute("avatar", userInfo.avatar);
            message.setAttribute("phone", userInfo.mobilePhone);
            message.setAttribute("dep", userInfo.depName);
            message.setAttribute("job", userInfo.jobName);
            EMClient.getInstance().chatManager().saveMessage(message);
            EMClient.getInstance().chatManager().sendMessage(message);
            ImManager.rewriteTextMessage(message);
        }

        // After the loop the screen posts a LogoutEvent on the event bus, shows the success toast
        // and closes.
        dismissLoading();
        EventBus.getDefault().post(new LogoutEvent());
        ToastUtil.show(mContext, R.string.repair_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 0) {
            List<People> pickedPeople = RealmDao.getAllPeople(realm);
            // Walks backward so that removing index i does not shift entries not yet visited. A
            // person is dropped if it is the current user (userId equals KvKeys.keySuffix) or if
            // its userId is already in pickedPersons.
            for (int i = pickedPeople.size() - 1; i >= 0; i--) {
                People people = pickedPeople.get(i);
                boolean ifRemove = false;
                if (people.userId != null && people.userId.equals(KvKeys.keySuffix)) {
                    ifRemove = true;
                }
                for (People currPeople : pickedPersons) {
                    // 如果重复直接跳过，不需要再添加
                    if (currPeople.userId.equals(people.userId)) {
                        ifRemove = true;
                        break;
                    }
                }

                if (people.userId != null && people.userId.equals(KvKeys.keySuffix)) {
                    ifRemove = true;
                }

                if (ifRemove) {
                    pickedPeople.remove(i);
                }
            }

            // Each remaining person gets a chip whose remove button carries the userId in its tag.
            for (People currPeople : pickedPeople) {
                View roomView = inflater.inflate(R.layout.layout_picked_person, null);
                ImageView ivAvatare = roomView.findViewById(R.id.iv_avatar);
                com.nordeno.hs.ui.view.AvatarLoader.loadAvatar(mContext, ivAvatare,
                        currPeople.avatar, currPeople.userName, false);
                TextView tvName = roomView.findViewById(R.id.tv_name);
                tvName.setText(currPeople.userName);
                View close = roomView.findViewById(R.id.iv_remove);
                close.setTag(R.string.id_room, currPeople.userId);
                close.setOnClickListener(new RepairPersonRemoveListener(this));
                alPersons.addView(roomView);
            }

            // New people are appended after the existing ones, and personIds is then rebuilt from
            // the whole list.
            pickedPersons.addAll(pickedPeople);
            // 构造接收的id
            updatePersonIds();
        }
    }

    /**
     * Rebuilds personIds from scratch in pickedPersons order; users a and b give "a,b", and an
     * empty list leaves an empty string. Each person is also registered with ImManager.
     */
    final void updatePersonIds() {
        boolean ifFirst = true;
        personIds = "";
        for (People people : pickedPersons) {
            if (ifFirst) {
                personIds = people.userId;
                ifFirst = false;
            } else {
                personIds += "," + people.userId;
            }

            ImManager.saveImUser(people.userId, people.userName,
                    people.avatar, people.phone, null,
                    people.job);
        }
    }

    /**
     * The status chips are exclusive. Each chooser highlights its own chip, resets the other
     * three, and sets repairStatus to its letter, which commitRepair sends; D is the default.
     */
    public void chooseStatusD(View view) {
        tvStatusD.setBackgroundResource(R.drawable.common_round_selected_bg);
        tvStatusC.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusP.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusI.setBackgroundResource(R.drawable.common_round_bg);

        tvStatusD.setTextColor(getResources().getColor(R.color.f02d8ff));
        tvStatusC.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusP.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusI.setTextColor(getResources().getColor(R.color.color_878081));

        repairStatus = "D";
    }

    public void chooseStatusC(View view) {
        tvStatusD.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusC.setBackgroundResource(R.drawable.common_round_selected_bg);
        tvStatusP.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusI.setBackgroundResource(R.drawable.common_round_bg);

        tvStatusC.setTextColor(getResources().getColor(R.color.f02d8ff));
        tvStatusD.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusP.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusI.setTextColor(getResources().getColor(R.color.color_878081));

        repairStatus = "C";
    }

    public void chooseStatusP(View view) {
        tvStatusD.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusC.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusP.setBackgroundResource(R.drawable.common_round_selected_bg);
        tvStatusI.setBackgroundResource(R.drawable.common_round_bg);

        tvStatusC.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusD.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusP.setTextColor(getResources().getColor(R.color.f02d8ff));
        tvStatusI.setTextColor(getResources().getColor(R.color.color_878081));

        repairStatus = "P";
    }

    public void chooseStatusI(View view) {
        tvStatusD.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusC.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusP.setBackgroundResource(R.drawable.common_round_bg);
        tvStatusI.setBackgroundResource(R.drawable.common_round_selected_bg);

        tvStatusC.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusD.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusP.setTextColor(getResources().getColor(R.color.color_878081));
        tvStatusI.setTextColor(getResources().getColor(R.color.f02d8ff));

        repairStatus = "I";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened when this activity was created.
        realm.close();
    }
}
