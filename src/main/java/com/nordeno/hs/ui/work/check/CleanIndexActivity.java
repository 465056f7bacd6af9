/*
 * Shows the room-check hub for one room: a grid of up to eight check steps, filtered by the user's
 * permissions, whose cards are shown or hidden by whether each section has recorded data. Intent
 * extras are read at creation and trigger a room lookup. The first resume fetches server temp data
 * for the business id. Later resumes re-read the per-task records that PrefStore holds under
 * taskId and update the cards. A global-layout listener is registered on the grid, and
 * bindCardViews maps each slot to its card and click listener. Committing joins the flagged steps,
 * uploads the voice file when there is one, then gathers every stored section into one submit
 * request.
 */
package com.nordeno.hs.ui.work.check;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.StepAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.model.normal.BarGoods;
import com.nordeno.hs.model.normal.BarLife;
import com.nordeno.hs.model.normal.CheckBorrow;
import com.nordeno.hs.model.normal.CheckCompen;
import com.nordeno.hs.model.normal.CheckLost;
import com.nordeno.hs.model.normal.CheckVoice;
import com.nordeno.hs.model.normal.CleanRepair;
import com.nordeno.hs.model.normal.CleanStep;
import com.nordeno.hs.model.normal.Step;
import com.nordeno.hs.model.params.CleanTempParams;
import com.nordeno.hs.model.params.CommitCleanParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.model.result.CleanTempResult;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.NineView;
import com.nordeno.hs.ui.work.bar.BarActivity;
import com.nordeno.hs.ui.work.lose.AddLoseActivity;
import com.nordeno.hs.ui.work.mainten.AddMaintenActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 查房
 */
public class CleanIndexActivity extends BaseActivity {
    @BindView(R.id.grid_view)
    NineView gridView;
    /**
     * Key for every per-task PrefStore read in this screen, and passed on to each child screen.
     */
    String taskId;
    /**
     * Read from the intent and only passed on to the bar and compensation screens.
     */
    boolean roomNull;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private String roomNo; //房号
    private String businessId;
    private String flowId; //查房流程id
    /**
     * Reset to null and rebuilt on every doCommit from the steps that carry a flag.
     */
    private String commitIds; //已标记步骤的id 多个逗号分开
    private String commitFlags; //已标记步骤的标识 多个逗号分开
    private String borrowAccount; //借入住客账号
    private List<CleanStep> cleanSteps; //查房流程
    private List<BarGoods> barGoods; //吧台清点
    private List<BarLife> barLifes; //生活用品
    private CheckLost lostInfo; //拾遗
    private CleanRepair repairInfo; //报修
    private CheckCompen compenInfo; //赔偿
    //语音
    CheckVoice voiceInfo;

    /**
     * One card per slot, in slot order 0 to 7. A slot the user may not see gets a detached
     * inflated card, so refreshStatus can set visibility without null checks.
     */
    CardView stepCard;
    CardView loseCard;
    CardView barCard;
    CardView cleanCard;
    CardView repairCard;
    CardView compenCard;
    CardView lifeCard;
    CardView voiceCard;

    /**
     * Maps a fixed slot (0 to 7) to its position in the grid, or -1 when the slot is not
     * authorized. Example: only slot 1 denied gives {0,-1,1,2,3,4,5,6}.
     */
    private int[] stepIndexes = {-1, -1, -1, -1, -1, -1, -1, -1};
    /**
     * Makes only the first onResume load server temp data; every later one just refreshes from
     * local data.
     */
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caln_index);
        ActivityHelper.initActivity(this);
        ButterKnife.bind(this);
        loadArguments();
    }

    @Override
    public void rightClicked() {
    }

    /**
     * initGrid does not use any intent extra, so it can run before the extras are read.
     */
    private void loadArguments() {
        initGrid();
        roomNo = getIntent().getStringExtra("key_room_no");
        taskId = getIntent().getStringExtra("key_task_id");
        businessId = getIntent().getStringExtra("key_business_id");
        flowId = getIntent().getStringExtra("key_flow_id");
        roomNull = getIntent().getBooleanExtra("key_room_null", false);
        borrowAccount = getIntent().getStringExtra("key_borrow_account");
        // Title is the room number followed by the index string, e.g. room "803" gives "803" plus
        // that text.
        setTitle(roomNo + getResources().getString(R.string.index));
        requestRoomInfo();
    }

    /**
     * Builds the step list from the authorized slots only and assigns consecutive grid positions,
     * so positions have no gaps even when slots are skipped.
     */
    private void initGrid() {
        ViewTreeObserver mViewTreeObserver = gridView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new CleanIndexGlobalLayoutListener(this));

        // texts, names, icons, colors and auth are parallel arrays indexed by slot. Reordering one
        // without the others would give a step the wrong label, icon, color or permission, and
        // each needs at least auth.length entries.
        int[] texts = {R.string.look_step, R.string.need_clear, R.string.look_barcount, R.string.clean_start, R.string.arrange_repair,
                R.string.arrange_compen, R.string.arrange_lose, R.string.arrange_lang};
        int[] names = {R.string.look_step_full, R.string.need_clear_full,
                R.string.look_barcount_full, R.string.clean_room, R.string.repair_full, R.string.compen_full, R.string.lose_full, R.string.voice_contral};
        int[] icons = {R.drawable.ic_examin_step, R.drawable.ic_examin_cars, R.drawable.ic_examin, R.drawable.ic_examin_start, R.drawable.ic_examin_repairs, R.drawable.ic_examin_compen, R.drawable.ic_examin_lose, R.drawable.ic_examin_lang};

        int[] colors = {Color.parseColor("#00a400"), Color.parseColor("#fabe00"), Color.parseColor("#FF8700"), Color.parseColor("#99ce43"), Color.parseColor("#17a3ed"), Color.parseColor("#f84683"),
                Color.parseColor("#00cbac"), Color.parseColor("#758bfc")};

        // A null permission marks slot 0 as always shown; see isStepAuthorized.
        String[] auth = {null, "app_arrangegoods", "app_arrangedaily", "app_arrangeborrow",
                "app_arrangerepair", "app_arrangecompen", "app_arrangelose", "app_arrangevoice"};

        int size = auth.length;
        int startIndex = 0;
        final List<Step> steps = new ArrayList<>();
        // Indexed by grid position, not by slot. When slots are skipped, the trailing entries stay
        // 0.
        int[] stepColors = new int[size];
        for (int i = 0; i < size; i++) {
            if (isStepAuthorized(auth[i])) {
                // Worked example: auth for slots 1 and 2 denied. Slot 0 gets position 0, slots 3
                // to 7 get positions 1 to 5, and stepColors[1] takes colors[3].
                stepIndexes[i] = startIndex++;
                Step step = new Step(icons[i], texts[i], names[i], stepIndexes[i]);
                steps.add(step);
                stepColors[stepIndexes[i]] = colors[i];
            }
        }

        StepAdapter stepAdapter = new StepAdapter(mContext, steps, R.layout.item_step_index, stepColors);
        gridView.setAdapter(stepAdapter);
    }

    /**
     * 取得各卡片控件并设置点击事件
     */
    final void bindCardViews() {
        // 未授权的步骤没有对应的卡片，用inflate出来的卡片代替
        if (stepIndexes[0] != -1) {
            // Needs the grid to already hold a child at each stored position: getChildAt returns
            // null out of range, and findViewById would then fail. Slot 1 fills loseCard and slot
            // 6 fills lifeCard. refreshStatus drives loseCard from the life-goods list and
            // lifeCard from the lost-item record.
            View view = gridView.getChildAt(stepIndexes[0]);
            stepCard = (CardView) view.findViewById(R.id.card);
            view.setOnClickListener(new CleanIndexActionClickListener(this));
        } else {
            stepCard = (CardView) View.inflate(mContext, R.layout.item_step_index, null).findViewById(R.id.card);
        }
        if (stepIndexes[1] != -1) {
            View view = gridView.getChildAt(stepIndexes[1]);
            loseCard = (CardView) view.findViewById(R.id.card);
            view.setOnClickListener(new CleanIndexRefreshClickListener2(this));
        } else {
            loseCard = (CardView) View.inflate(mContext, R.layout.item_step_index, null).findViewById(R.id.card);
        }
        if (stepIndexes[2] != -1) {
            View view = gridView.getChildAt(stepIndexes[2]);
            barCard = (CardView) view.findViewById(R.id.card);
            view.setOnClickListener(new CleanIndexOkClickListener(this));
        } else {
            barCard = (CardView) View.inflate(mContext, R.layout.item_step_index, null).findViewById(R.id.card);
        }

        if (stepIndexes[3] != -1) {
            View view = gridView.getChildAt(stepIndexes[3]);
            cleanCard = (CardView) view.findViewById(R.id.card);
            view.setOnClickListener(new CleanIndexSubmitClickListener(this));
        } else {
            cleanCard = (CardView) View.inflate(mContext, R.layout.item_step_index, null).findViewById(R.id.card);
        }

        if (stepIndexes[4] != -1) {
            View view = gridView.getChildAt(stepIndexes[4]);
            repairCard = (CardView) view.findViewById(R.id.card);
            view.setOnClickListener(new CleanIndexRefreshClickListener(this));
        } else {
            repairCard = (CardView) View.inflate(mContext, R.layout.item_step_index, null).findViewById(R.id.card);
        }

        if (stepIndexes[5] != -1) {
            View view = gridView.getChildAt(stepIndexes[5]);
            compenCard = (CardView) view.findViewById(R.id.card);
            view.setOnClickListener(new CleanIndexResetClickListener(this));
        } else {
            compenCard = (CardView) View.inflate(mContext, R.layout.item_step_index, null).findViewById(R.id.card);
        }

        if (stepIndexes[6] != -1) {
            View view = gridView.getChildAt(stepIndexes[6]);
            lifeCard = (CardView) view.findViewById(R.id.card);
            view.setOnClickListener(new CleanIndexFirstClickListener(this));
        } else {
            lifeCard = (CardView) View.inflate(mContext, R.layout.item_step_index, null).findViewById(R.id.card);
        }

        if (stepIndexes[7] != -1) {
            View view = gridView.getChildAt(stepIndexes[7]);
            voiceCard = (CardView) view.findViewById(R.id.card);
            view.setOnClickListener(new CleanIndexSecondClickListener(this));
        } else {
            voiceCard = (CardView) View.inflate(mContext, R.layout.item_step_index, null).findViewById(R.id.card);
        }
    }

    /**
     * Null means no permission is needed. Any other code is checked against the permissions
     * PrefStore holds for this context.
     */
    private boolean isStepAuthorized(String auth) {
        if (auth == null) return true;
        return PrefStore.isAuth(mContext, auth);
    }

    //获取房间信息
    private void requestRoomInfo() {
        // Shows loading before the async lookup. The hotel id comes from the stored user info and
        // the group id from ToastUtil, the same pair the borrow and commit requests use.
        showLoading();
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String groupId = ToastUtil.getGroupId(mContext);
        Call<RoomManResult> call = ApiClient.getApi().getCleanCustomerByRoomNo(hotelId, groupId, roomNo);
        call.enqueue(new CleanIndexRoomCallback(this));
        addCall(call);
    }

    /**
     * 首次进入时请求缓存数据，之后返回本界面时直接刷新状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads server temp data. Returning from a child screen re-reads the
        // local per-task records instead.
        if (firstResume) {
            requestCleanTemp();
            firstResume = false;
        } else {
            refreshStatus();
        }
    }

    private void requestCleanTemp() {
        showLoading();
        // The temp data is looked up by businessId, not by taskId.
        Call<CleanTempResult> call = ApiClient.getApi().getTempDataByBusinessKey(new CleanTempParams(businessId));
        call.enqueue(new CleanIndexTempCallback(this));
        addCall(call);
    }

    final void refreshStatus() {
        lib.log.core.Logger.log("initData taskId: " + taskId);
        // Needs bindCardViews to have run, because cleanCard and the other cards are used without
        // null checks.
        TextView tvCalnContent = (TextView) cleanCard.findViewById(R.id.tvContent);
        // Resets the clean card text on each refresh.
        tvCalnContent.setText(R.string.clean_room);

        //初始化查房流程
        cleanSteps = JsonUtil.parseList(PrefStore.getCleanStep(mContext, taskId), CleanStep.class);
        // The step card is only ever made visible here, never hidden, so once shown it stays shown
        // for this screen instance.
        if (cleanSteps != null && cleanSteps.size() > 0) stepCard.setVisibility(View.VISIBLE);
        //初始化吧台
        barGoods = JsonUtil.parseList(PrefStore.getCheckBar(mContext, taskId), BarGoods.class);
        // Visible only if some item has a nonzero count; negative counts also count. Example:
        // counts {0,-1} show the card, counts {0,0} hide it.
        if (barGoods != null && barGoods.size() > 0) {
            boolean ifhasBar = false;
            for (BarGoods goods : barGoods)
                if (goods.count != 0) {
                    ifhasBar = true;
                    break;
                }
            if (ifhasBar) barCard.setVisibility(View.VISIBLE);
            else barCard.setVisibility(View.INVISIBLE);
        } else barCard.setVisibility(View.INVISIBLE);
        //初始化生活用品
        barLifes = JsonUtil.parseList(PrefStore.getLifeBar(mContext, taskId), BarLife.class);
        // When the life list is null or empty, loseCard is hidden.
        if (barLifes != null && barLifes.size() > 0) {
            boolean ifhasBar = false;
            for (BarLife goods : barLifes)
                if (goods.count > 0) {
                    ifhasBar = true;
                    break;
                }
            if (ifhasBar) loseCard.setVisibility(View.VISIBLE);
            else loseCard.setVisibility(View.INVISIBLE);
        } else loseCard.setVisibility(View.INVISIBLE);
        //初始化语音
        voiceInfo = JsonUtil.parseObject(PrefStore.getCheckVoice(mContext, taskId), CheckVoice.class);
        // Voice, repair, compensation and lost items are single records: a card is shown exactly
        // when its record parses to non-null.
        if (voiceInfo != null) voiceCard.setVisibility(View.VISIBLE);
        else voiceCard.setVisibility(View.INVISIBLE);
        //初始化报修
        repairInfo = JsonUtil.parseObject(PrefStore.getCleanRepair(mContext, taskId), CleanRepair.class);
        if (repairInfo == null) repairCard.setVisibility(View.INVISIBLE);
        else repairCard.setVisibility(View.VISIBLE);
        //初始化赔偿
        compenInfo = JsonUtil.parseObject(PrefStore.getCheckCompen(mContext, taskId), CheckCompen.class);
        if (compenInfo == null) compenCard.setVisibility(View.INVISIBLE);
        else compenCard.setVisibility(View.VISIBLE);
        //初始化拾遗
        lostInfo = JsonUtil.parseObject(PrefStore.getCheckLost(mContext, taskId), CheckLost.class);
        if (lostInfo == null) lifeCard.setVisibility(View.INVISIBLE);
        else lifeCard.setVisibility(View.VISIBLE);
        //获取借用信息
        requestBorrowList();
    }

    /**
     * Runs at the end of every refreshStatus, so each return to this screen fetches borrow details
     * again. borrowAccount is null when the intent had no such extra.
     */
    private void requestBorrowList() {
        String groupId = ToastUtil.getGroupId(mContext);
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        Call<BorrowListResult> call = ApiClient.getApi().getWardDetailByRoomNo(borrowAccount,
                roomNo, hotelId, groupId);
        call.enqueue(new CleanIndexBorrowCallback(this));
        addCall(call);

    }

    /**
     * 去吧台
     */
    public void goBarActivity() {
        Bundle bundle = new Bundle();
        // Only the bar and compensation screens also get roomNull.
        bundle.putString("key_task_id", taskId);
        bundle.putBoolean("key_room_null", roomNull);
        bundle.putString("key_room_no", roomNo);
        goActivity(BarActivity.class, bundle);
    }

    public void goAddLoseActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);
        goActivity(AddLoseActivity.class, bundle);
    }

    public void goCheckBorrowActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);
        bundle.putBoolean("from_clean", true);
        // The borrow account is added only when the intent supplied one. from_clean is always true
        // from this screen.
        if (borrowAccount != null) bundle.putString("key_borrow_account", borrowAccount);
        goActivity(CheckBorrowActivity.class, bundle);
    }

    public void goCheckCompenActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);
        bundle.putBoolean("key_room_null", roomNull);
        goActivity(CheckCompenActivity.class, bundle);
    }

    public void goCleanActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);
        goActivity(CleanActivity.class, bundle);
    }

    public void goCleanLifeActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);
        goActivity(CleanLifeActivity.class, bundle);
    }

    public void goAddMaintenActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);
        goActivity(AddMaintenActivity.class, bundle);
    }

    public void goCheckVoiceActivity() {
        Bundle bundle = new Bundle();
        // The voice screen gets only the task id, not the room number.
        bundle.putString("key_task_id", taskId);
        goActivity(CheckVoiceActivity.class, bundle);
    }

    /**
     * Bound to the commit button. Only steps with a non-null stepFlag take part. Example: ids
     * a,b,c with flags "1",null,"0" give commitIds "a,c" and commitFlags "1,0".
     */
    public void doCommit(View view) {
        commitIds = null;
        commitFlags = null;
        boolean ifStepFirst = true;
        if (cleanSteps != null) {
            for (CleanStep cs : cleanSteps) {
                String stepFlag = cs.stepFlag;
                if (stepFlag != null) {
                    if (ifStepFirst) {
                        ifStepFirst = false;
                        commitIds = cs.id;
                        commitFlags = stepFlag;
                    } else {
                        commitIds += "," + cs.id;
                        commitFlags += "," + cs.stepFlag;
                    }
                }
            }
        }
        // No flagged step at all shows a failure toast and stops before any loading indicator or
        // network call.
        if (commitIds == null) {
            ToastUtil.showToast(mContext, R.string.commit_fail);
            return;
        }
        showLoading();
        // With a stored voice record, the file at its path is uploaded first. Otherwise the submit
        // goes straight out with no voice path and a note time of 0.
        if (voiceInfo != null) uploadVoice(new File(voiceInfo.path));
        else commitClean(null, 0);
    }

    /**
     * Multipart POST of the single file, tagged with this activity. The name and type are taken
     * from the file's absolute path by the ToastUtil helpers.
     */
    private void uploadVoice(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);
        PostRequest builder = OkGo.post(HotelApi.uploadMsgUrl);
        builder.tag(this)
                .headers("token", KvKeys.tag)
                .params("fileName", fileName, new boolean[0])
                .params("fileType", fileType, new boolean[0])
                .addFileParams("file", files)
                .execute(new CleanIndexUploadCallback(this));
    }

    final void commitClean(final String upedVoicePath, final int noteTime) {
        // Disables the button before building the request, so another tap cannot start a second
        // submit while this one is pending.
        btnOk.setEnabled(false);
        String grpId = ToastUtil.getGroupId(mContext);
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        String userId = KvKeys.keySuffix;
        /**
         * 吧台清点
         */
        String goodId = null, count = null;
        // Bar items with a nonzero count become parallel comma lists. Example: {g1:2, g2:0, g3:-1}
        // gives goodId "g1,g3" and count "2,-1". With no such items both stay null.
        boolean ifBarFirst = true;
        if (barGoods != null) {
            for (BarGoods goods : barGoods) {
                int count1 = goods.count;
                if (count1 != 0) {
                    if (ifBarFirst) {
                        ifBarFirst = false;
                        goodId = goods.id;
                        count = String.valueOf(count1);
                    } else {
                        goodId += "," + goods.id;
                        count += "," + goods.count;
                    }
                }
            }
        }
        /**
         * 借用归还
         */
        CheckBorrow dataBorrow = JsonUtil.parseObject(PrefStore.getCheckBorrow(mContext, taskId), CheckBorrow.class);
        // Borrow returns are read from PrefStore at commit time, not kept in a field. With no
        // stored record, all six borrow values stay null.
        String borrowIds = null, backCounts = null, realAmounts = null, backRemarks = null, borrowAccounts = null, isAddTodayCharges = null;
        if (dataBorrow != null) {
            borrowIds = dataBorrow.borrowIds;
            backCounts = dataBorrow.backCounts;
            realAmounts = dataBorrow.realAmounts;
            backRemarks = dataBorrow.backRemarks;
            borrowAccounts = dataBorrow.borrowAccounts;
            isAddTodayCharges = dataBorrow.isAddTodayCharges;
        }
        // Lost-item fields stay null when no lost record was loaded by refreshStatus.
        String gleanGoodName = null, gleanImgOne = null, gleanImgTwo = null, gleanImgThree = null, gleanImgFour = null, gleanRemark = null;
        if (lostInfo != null) {
            gleanGoodName = lostInfo.name;
            gleanImgOne = lostInfo.imgUrlOne;
            gleanImgTwo = lostInfo.imgUrlTwo;
            gleanImgThree = lostInfo.imgUrlThree;
            gleanImgFour = lostInfo.imgUrlFour;
            gleanRemark = lostInfo.desc;
        }
        String repairContent = null, repairDept = null, repairRemark = null, repairUrlOne = null, repairUrlTwo = null, repairUrlThree = null, repairUrlFour = null, repairAddr = null, repairPhone = null, repairNote = null, repairUrgent = null, repairProjectId = null;
        // Defaults to 0 when there is no repair record, since it is an int.
        int repairNoteTime = 0;
        if (repairInfo != null) {
            // The repair form keeps the repair item as repairProjectValue; the temp data maps it back the same way.
            repairContent = repairInfo.repairProjectValue;
            repairDept = repairInfo.repairDept;
            repairRemark = repairInfo.repairRemark;
            repairUrlOne = repairInfo.repairUrlOne;
            repairUrlTwo = repairInfo.repairUrlTwo;
            repairUrlThree = repairInfo.repairUrlThree;
            repairUrlFour = repairInfo.repairUrlFour;
            repairAddr = repairInfo.repairAddr;
            repairPhone = repairInfo.repairPhone;
            repairNote = repairInfo.repairNote;
            repairNoteTime = repairInfo.repairNoteTime;
            repairProjectId = repairInfo.repairProjectId;
            repairUrgent = repairInfo.repairUrgent;
        }
        String customGoodIds = null, customGoodCodes = null, customGoodCount = null;
        // Same joining as the bar items but with a > 0 test, and item codes as a third list.
        // Example: {L1 code c1:3, L2:0} gives ids "L1", codes "c1", counts "3".
        boolean ifLifeFirst = true;
        if (barLifes != null) {
            for (BarLife goods : barLifes) {
                int count1 = goods.count;
                if (count1 > 0) {
                    if (ifLifeFirst) {
                        ifLifeFirst = false;
                        customGoodIds = goods.id;
                        customGoodCodes = goods.code;
                        customGoodCount = String.valueOf(count1);
                    } else {
                        customGoodIds += "," + goods.id;
                        customGoodCodes += "," + goods.code;
                        customGoodCount += "," + goods.count;
                    }
                }
            }
        }
        /**
         * 赔偿登记
         */
        String comAccount = null, comGoodName = null, comImgOne = null, comImgTwo = null, comImgThree = null, comImgFour = null, compensateRegistAmount = null, comRemark = null;
        // Stays false unless the compensation record has pick set.
        boolean comIsAlreadyComp = false;
        if (compenInfo != null) {
            comAccount = compenInfo.compenAccount;
            comGoodName = compenInfo.name;
            ArrayList<String> imgUrl = compenInfo.imgUrl;
            // Only the first four image URLs are sent; any beyond the fourth are dropped, and
            // fewer leave the rest null.
            if (imgUrl != null) {
                int imgSize = imgUrl.size();
                if (imgSize > 0) comImgOne = compenInfo.imgUrl.get(0);
                if (imgSize > 1) comImgTwo = compenInfo.imgUrl.get(1);
                if (imgSize > 2) comImgThree = compenInfo.imgUrl.get(2);
                if (imgSize > 3) comImgFour = compenInfo.imgUrl.get(3);
            }
            if (compenInfo.pick) comIsAlreadyComp = true;
            compensateRegistAmount = compenInfo.price;
            comRemark = compenInfo.desc;
        }
        // The event is tracked before the request is sent, so it is logged whatever the outcome.
        ToastUtil.trackEvent(mContext, "commit_clean_room");
        // The arguments are positional, and many are Strings, so swapping two of them still
        // compiles. Their order must match the CommitCleanParams constructor exactly.
        Call<BaseResult> call = ApiClient.getApi().submitArrange(new CommitCleanParams(businessId,
                flowId, true, null, taskId, upedVoicePath, comAccount, comGoodName, comImgOne,
                comImgTwo, comImgThree, comImgFour, comIsAlreadyComp, compensateRegistAmount,
                comRemark, borrowIds, backCounts, realAmounts, backRemarks, borrowAccounts,
                isAddTodayCharges, goodId, count, gleanGoodName, gleanImgOne, gleanImgTwo,
                gleanImgThree, gleanImgFour, gleanRemark, repairContent, repairDept, repairRemark,
                repairUrlOne, repairUrlTwo, repairUrlThree, repairUrlFour, repairAddr, repairPhone,
                repairNote, repairNoteTime, repairProjectId, repairUrgent, customGoodIds, customGoodCodes,
                customGoodCount, commitIds, commitFlags, userId, grpId, hotelId, roomNo, noteTime));
        call.enqueue(new CleanIndexSubmitCallback(this));
        addCall(call);
    }
}
