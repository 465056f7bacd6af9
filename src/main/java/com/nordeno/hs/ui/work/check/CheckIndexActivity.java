/*
 * Runs the room check screen for one task. It reads the room number, the task, business and flow
 * ids, a time and an optional borrower account from the intent, then fills a grid with up to five
 * step tiles, keeping only those the user has permission for. On each resume after the first,
 * refreshData shows the bar, lost, compensation and voice cards only when that step has saved data
 * for the task in PrefStore, and reloads the borrow list. Committing uploads a saved voice note
 * first when one exists, then packs the saved data of every step into one submitWard request.
 */
package com.nordeno.hs.ui.work.check;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lib.log.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.StepAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.BarGoods;
import com.nordeno.hs.model.normal.CheckBorrow;
import com.nordeno.hs.model.normal.CheckCompen;
import com.nordeno.hs.model.normal.CheckLost;
import com.nordeno.hs.model.normal.CheckVoice;
import com.nordeno.hs.model.normal.Step;
import com.nordeno.hs.model.params.CommitCheckParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BorrowListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.NineView;
import com.nordeno.hs.ui.work.bar.BarActivity;
import com.nordeno.hs.ui.work.lose.AddLoseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 查房，由上个页面传入 房号 任务id businessId flowId
 */

public class CheckIndexActivity extends BaseActivity {

    /**
     * Both are bound by CheckIndexActivity_ViewBinding from R.id.gridView and R.id.btn_ok during
     * ButterKnife.bind.
     */
    NineView gridView;
    Button btnOk;
    //是否是第一次执行onResume
    private boolean firstResume = true;
    /**
     * Card views inside the step tiles, assigned only in bindCards; refreshData dereferences them,
     * so it must not run before bindCards.
     */
    private CardView barCard, lostCard, compenCard, voiceCard;
    CardView  borrowCard;

    //底部cardview的位置顺序 数组，对应上面5个按钮
    // 若某个按钮不显示，则对应的点击对应值保持-1
    private int[] stepIndexes = new int[]{-1, -1, -1, -1, -1};

    /**
     * Filled from the intent in readIntentExtras; taskId keys every per-task PrefStore read and is
     * handed to every child screen.
     */
    private String roomNo;
    String taskId;
    private String businessId;
    private String flowId;
    /**
     * Defaults to 0 when the intent has no key_time, and is sent unchanged as the next-to-last
     * field of the submit params.
     */
    private long time;
    /**
     * May be null; it is passed as-is to getWardDetailByRoomNo and forwarded to the borrow screen
     * only when set.
     */
    private String borrowAccount;//租借人账号

    /**
     * Cached by refreshData and read later by doCommit and commitCheck, so a commit sends what the
     * last refresh loaded; these stay null until refreshData runs.
     */
    private List<BarGoods> barGoods;
    private CheckLost lostData;
    private CheckCompen compenData;

    CheckVoice voiceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_check_index);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        // readIntentExtras must come after ButterKnife.bind, because setupGrid, its first step,
        // uses gridView.
        readIntentExtras();
    }

    private void readIntentExtras() {
        // The grid depends only on permissions, not on intent values, so it can be built before
        // the extras are read.
        setupGrid();

        roomNo = getIntent().getStringExtra("key_room_no");
        taskId = getIntent().getStringExtra("key_task_id");
        businessId = getIntent().getStringExtra("key_business_id");
        flowId = getIntent().getStringExtra("key_flow_id");
        time = getIntent().getLongExtra("key_time", 0);
        borrowAccount = getIntent().getStringExtra("key_borrow_account");
        // The title is the room number followed by the work_check_room string; a missing room
        // extra makes the text begin with null.
        setTitle(roomNo + getResources().getString(R.string.work_check_room));
    }

    private void setupGrid() {
        // The listener is registered before the adapter is attached, so it is in place for the
        // first layout pass that creates the tile views.
        ViewTreeObserver mViewTreeObserver = gridView.getViewTreeObserver();
        CheckIndexLayoutListener listener= new CheckIndexLayoutListener(this);
        mViewTreeObserver.addOnGlobalLayoutListener(listener);

        // The five arrays below are parallel: index i is the same step in icons, names, tips,
        // colors, ids and stepIndexes.
        int[] icons = {
                R.drawable.dailywork_dairy,//日常呼叫
                R.drawable.dailywork_wulost,//遗留物品
                R.drawable.dailywork_borrow,//房间租借
                R.drawable.dailywork_compens,//房间赔偿
                R.drawable.dailywork_voice,//语音留言
        };
        int[] names = {
                R.string.work_daily_call,
                R.string.work_daily_lost,
                R.string.work_lend,
                R.string.work_check_compen,
                R.string.work_daily_voice,
        };
        int[] tips = {
                R.string.daily_call_tip,
                R.string.daily_lost_tip,
                R.string.daily_borrow_tip,
                R.string.daily_compens_tip,
                R.string.daily_voice_tip,
        };
        // Packed like the steps before reaching the adapter, skipping entries without permission.
        int[] colors = {
                Color.parseColor("#FF8700"),
                Color.parseColor("#00cbac"),
                Color.parseColor("#99ce43"),
                Color.parseColor("#f84683"),
                Color.parseColor("#758bfc"),
        };
        // Permission keys checked through PrefStore.isAuth, one per slot.
        String[] ids = {
                "app_warddaily",
                "app_wardlose",
                "app_wardborrow",
                "app_wardcompen",
                "app_wardvoice",
        };
        int len = icons.length;
        //总共有的权限数
        int totalAuth = 0;
        List<Step> steps = new ArrayList<>();
        int[] stepColors = new int[len];
        // Maps each permitted slot to the next packed grid position and leaves the rest at -1.
        // Example: if only ids 0 and 2 are denied, stepIndexes becomes {-1, 0, -1, 1, 2}, steps
        // holds slots 1, 3 and 4, and stepColors is {colors[1], colors[3], colors[4], 0, 0}.
        for (int i = 0; i < len; i++) {
            if (hasPermission(ids[i])) {
                stepIndexes[i] = totalAuth;
                steps.add(new Step(icons[i], names[i], tips[i], stepIndexes[i]));
                stepColors[totalAuth] = colors[i];
                totalAuth++;
            }
            // Logs every id with its permission, granted or not, by querying PrefStore a second
            // time.
            Logger.log(ids[i] + " " + hasPermission(ids[i]));
        }

        // stepColors always has five entries, but only the first totalAuth of them are filled; the
        // rest stay 0.
        StepAdapter adapter = new StepAdapter(mContext, steps, R.layout.item_grid_step, stepColors);
        gridView.setAdapter(adapter);
    }

    //如果某个gridview item没有权限，stepIndexes里就是-1，那么跳过这个索引
    final void bindCards() {
        // Precondition: the grid must already hold its laid-out children. getChildAt at a packed
        // position returns null before layout, and findViewById on the next line would then fail.
        if (stepIndexes[0] != -1) {
            View mView = gridView.getChildAt(stepIndexes[0]);
            barCard = mView.findViewById(R.id.card);
            mView.setOnClickListener(new CheckIndexFirstClickListener(this));
        } else {
            // A denied slot gets a detached inflated tile, so the card field is never null.
            // refreshData can then set its visibility without that card ever appearing on screen.
            View mView = View.inflate(mContext, R.layout.item_grid_step, null);
            barCard = mView.findViewById(R.id.card);
        }

        if (stepIndexes[1] != -1) {
            View mView = gridView.getChildAt(stepIndexes[1]);
            lostCard = mView.findViewById(R.id.card);
            mView.setOnClickListener(new CheckIndexSecondClickListener(this));
        } else {
            View mView = View.inflate(mContext, R.layout.item_grid_step, null);
            lostCard = mView.findViewById(R.id.card);
        }

        // The borrow card is the one refreshData touches without any visibility check: it resets
        // the tile's tv_context text instead.
        if (stepIndexes[2] != -1) {
            View mView = gridView.getChildAt(stepIndexes[2]);
            borrowCard = mView.findViewById(R.id.card);
            mView.setOnClickListener(new CheckIndexThirdClickListener(this));
        } else {
            View mView = View.inflate(mContext, R.layout.item_grid_step, null);
            borrowCard = mView.findViewById(R.id.card);
        }

        if (stepIndexes[3] != -1) {
            View mView = gridView.getChildAt(stepIndexes[3]);
            compenCard = mView.findViewById(R.id.card);
            mView.setOnClickListener(new CheckIndexFourthClickListener(this));
        } else {
            View mView = View.inflate(mContext, R.layout.item_grid_step, null);
            compenCard = mView.findViewById(R.id.card);
        }

        if (stepIndexes[4] != -1) {
            View mView = gridView.getChildAt(stepIndexes[4]);
            voiceCard = mView.findViewById(R.id.card);
            mView.setOnClickListener(new CheckIndexFifthClickListener(this));
        } else {
            View mView = View.inflate(mContext, R.layout.item_grid_step, null);
            voiceCard = mView.findViewById(R.id.card);
        }
    }


    /**
     * Reads the stored grant for the id through PrefStore.isAuth.
     */
    private boolean hasPermission(String id) {
        return PrefStore.isAuth(mContext, id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because the card fields are null until bindCards runs. Later
        // resumes, such as returning from a sub-screen, reload the saved step data.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
    }

    /**
     * Reloads each step's per-task JSON from PrefStore into the cached fields. It switches the
     * matching card between VISIBLE and INVISIBLE, and INVISIBLE keeps the tile's space. A null
     * result from JsonUtil counts as no data.
     */
    final void refreshData() {
        Logger.log("initData taskId: " + taskId);

        ((TextView) borrowCard.findViewById(R.id.tv_context)).setText(R.string.daily_borrow_tip);

        //查看是否点了查房-设备
        barGoods = JsonUtil.parseList(PrefStore.getCheckBar(mContext, taskId), BarGoods.class);
        // The bar card counts as filled only if at least one saved item has a non-zero count.
        // Counts {0, 0, 3} show it; {0, 0} or an empty list hide it.
        if (barGoods != null &&barGoods.size() > 0) {
            boolean ifhasBar = false;
            for (BarGoods bar : barGoods) {
                if (bar.count != 0) {
                    ifhasBar = true;
                    break;
                }
            }
            if (ifhasBar) barCard.setVisibility(View.VISIBLE);
            else barCard.setVisibility(View.INVISIBLE);
        } else barCard.setVisibility(View.INVISIBLE);

        //如果查房-遗留物品有数据，说明添加过物品
        lostData = JsonUtil.parseObject(PrefStore.getCheckLost(mContext, taskId), CheckLost.class);
        // Any non-null lost record counts as added, whatever its fields contain.
        if (lostData == null) lostCard.setVisibility(View.INVISIBLE);
        else lostCard.setVisibility(View.VISIBLE);

        //如果查房-赔偿有数据，说明添加过赔偿
        compenData = JsonUtil.parseObject(PrefStore.getCheckCompen(mContext, taskId), CheckCompen.class);
        if (compenData == null) compenCard.setVisibility(View.INVISIBLE);
        else compenCard.setVisibility(View.VISIBLE);

        //如果语音留言有数据，说明添加过留言
        voiceData = JsonUtil.parseObject(PrefStore.getCheckVoice(mContext, taskId), CheckVoice.class);
        if (voiceData != null) voiceCard.setVisibility(View.VISIBLE);
        else voiceCard.setVisibility(View.INVISIBLE);

        // Borrow state comes from the server rather than from PrefStore.
        loadBorrowList();//刷新详情
    }

    //刷新租借页面
    private void loadBorrowList() {
        // Queries the room's borrow detail by borrower account, room number, the user's default
        // hotel id and group id; the response goes to BorrowListCallback.
        String grpId = ToastUtil.getGroupId(mContext);
        Call<BorrowListResult> call = ApiClient.getApi().getWardDetailByRoomNo(borrowAccount, roomNo,
                PrefStore.getUserInfo(mContext).defaultHotelId, grpId);
        call.enqueue(new BorrowListCallback(this));
        // Handed to addCall from BaseActivity, as commitCheck also does with its own call.
        addCall(call);
    }

    /**
     * 查房-设备
     */
    public void openBarActivity() {
        // Each open method passes key_task_id, so the child screen works on the same task id that
        // keys the PrefStore entries read here.
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);

        goActivity(BarActivity.class, bundle);
    }

    /**
     * 遗留物品
     */
    public void openLoseActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);
        goActivity(AddLoseActivity.class, bundle);
    }

    /**
     * 查房-租借
     */
    public void openBorrowActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);
        // The borrower account is added only when the intent supplied one.
        if(borrowAccount!=null)bundle.putString("key_borrow_account", borrowAccount);

        goActivity(CheckBorrowActivity.class, bundle);
    }

    /**
     * 查房-赔偿
     */
    public void openCompenActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);
        bundle.putString("key_room_no", roomNo);

        goActivity(CheckCompenActivity.class, bundle);
    }

    public void openVoiceActivity() {
        // Only the task id is passed; CheckVoiceActivity reads nothing else from its intent.
        Bundle bundle = new Bundle();
        bundle.putString("key_task_id", taskId);

        goActivity(CheckVoiceActivity.class, bundle);
    }

    @Override
    public void rightClicked() {

    }

    public void doCommit(View btn) {
        // Loading is shown before branching, and commitCheck disables btnOk once it runs.
        showLoading();
        // With a saved voice note, the file upload starts first with a FileUploadCallback on this
        // activity. Without one, commitCheck runs at once with a null upload path and 0 seconds.
        if (voiceData != null) {
            //先提交语音，再提交所有数据
            uploadVoice(new File(voiceData.path));
        } else {
            //直接提交所有数据
            commitCheck(null, 0);
        }
    }


    /**
     * 先提交录制好的语音
     */
    private void uploadVoice(File file) {
        // The one recorded file is sent as a one-element list under the multipart field named
        // file.
        List<File> files = new ArrayList<>();
        files.add(file);

        // The file name and type are derived from the absolute path through ToastUtil helpers.
        String fileName = ToastUtil.getFileName(file.getAbsolutePath());
        String fileType = ToastUtil.getFileType(fileName);

        PostRequest builder = OkGo.post(HotelApi.uploadMsgUrl);
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        builder.tag(this);
        builder.headers("token", KvKeys.tag);
        // The empty boolean array fills the optional replace-flag argument of OkGo's params.
        builder.params("fileName", fileName, new boolean[0]);
        builder.params("fileType", fileType, new boolean[0]);
        builder.addFileParams("file", files);
        builder.execute(new FileUploadCallback(this));
    }

    /**
     * 提交整个表单
     */
    final void commitCheck(String uploadPath, int voiceTime) {
        // Disabled first, so repeated taps do not send a second submission while this one is
        // pending.
        btnOk.setEnabled(false);
        String grpId = ToastUtil.getGroupId(mContext);
        String hotelId = PrefStore.getUserInfo(mContext).defaultHotelId;
        // computerName is taken from KvKeys.keySuffix.
        String computerName = KvKeys.keySuffix;

        String barProductIds = null;
        String barProductCount = null;
        //设备
        boolean ifBarFirst = true;
        // Joins the ids and counts of items with a non-zero count into two parallel comma lists,
        // in list order. Items a×2, b×0 and c×1 give ids "a,c" and counts "2,1"; if no item
        // qualifies, both stay null.
        if (null != barGoods) {
            for (BarGoods bar : barGoods) {
                if (bar.count != 0) {
                    if (ifBarFirst) {
                        ifBarFirst = false;
                        barProductIds = bar.id;
                        barProductCount = String.valueOf(bar.count);
                    } else {//不是第一个就要加逗号
                        barProductIds += "," + bar.id;//某个物品ID
                        barProductCount += "," + bar.count;//某个物品数量
                    }
                }
            }
        }
        //遗留物品
        String gleanGoodName = null;
        String gleanGoodUrlOne = null;
        String gleanGoodUrlTwo = null;
        String gleanGoodUrlThree = null;
        String gleanGoodUrlFour = null;
        String gleanRemark = null;

        // The lost fields stay null when nothing was added; otherwise they are copied as they are.
        if (lostData != null) {
            gleanGoodName = lostData.name;
            gleanGoodUrlOne = lostData.imgUrlOne;
            gleanGoodUrlTwo = lostData.imgUrlTwo;
            gleanGoodUrlThree = lostData.imgUrlThree;
            gleanGoodUrlFour = lostData.imgUrlFour;
            gleanRemark = lostData.desc;
        }
        //租借信息 4 Strings
        String borrowIds = null;
        String backCounts = null;
        String realAmounts = null;
        String backRemarks = null;
        //谁的租借
        String account = null;
        String isAddTodayCharges = null;

        // Borrow data is re-read from PrefStore here rather than cached by refreshData.
        CheckBorrow borrowData = JsonUtil.parseObject(PrefStore.getCheckBorrow(mContext, taskId), CheckBorrow.class);
        if (borrowData != null) {
            borrowIds = borrowData.borrowIds;
            backCounts = borrowData.backCounts;
            realAmounts = borrowData.realAmounts;
            backRemarks = borrowData.backRemarks;
            account = borrowData.borrowAccounts;
            isAddTodayCharges = borrowData.isAddTodayCharges;
        }

        //赔偿信息
        String compenAccount = null;
        String compenRegulation = null;
        String compenImageUrlOne = null;
        String compenImageUrlTwo = null;
        String compenImageUrlThree = null;
        String compenImageUrlFour = null;
        boolean compenIsPick = false;
        String compenEscapeAmount = null;
        String compenRemark = null;
        //赔偿信息
        if (compenData != null) {
            compenAccount = compenData.compenAccount;
            compenRegulation = compenData.name;
            // Only the first four compensation image URLs are sent. A list of six fills all four
            // slots and drops the last two; a list of two leaves slots three and four null.
            if (compenData.imgUrl != null && compenData.imgUrl.size() > 0) {
                int picSize = compenData.imgUrl.size();
                if (picSize > 0)
                    compenImageUrlOne = compenData.imgUrl.get(0);
                if (picSize > 1)
                    compenImageUrlTwo = compenData.imgUrl.get(1);
                if (picSize > 2)
                    compenImageUrlThree = compenData.imgUrl.get(2);
                if (picSize > 3)
                    compenImageUrlFour = compenData.imgUrl.get(3);
            }
            // compenIsPick stays false unless compensation data exists and its pick flag is set.
            if (compenData.pick) compenIsPick = true;
            compenEscapeAmount = compenData.price;
            compenRemark = compenData.desc;
        }

        // The event is tracked before the request is built, so it is recorded even if the call
        // later fails.
        ToastUtil.trackEvent(mContext, "commit_check_room");
        // The argument order must match the CommitCheckParams constructor, since most fields are
        // Strings and a swap would still compile. uploadPath and voiceTime are null and 0 on the
        // direct path from doCommit.
        Call<BaseResult> call = ApiClient.getApi().submitWard(
                new CommitCheckParams(businessId, flowId, taskId, true, null,
                        barProductIds, barProductCount,
                        gleanGoodName, gleanGoodUrlOne, gleanGoodUrlTwo, gleanGoodUrlThree, gleanGoodUrlFour, gleanRemark,
                        borrowIds, backCounts, realAmounts, backRemarks, account, isAddTodayCharges,//account 租借任务的房客account
                        compenAccount, compenRegulation, compenImageUrlOne, compenImageUrlTwo, compenImageUrlThree,
                        compenImageUrlFour, compenIsPick, compenEscapeAmount, compenRemark, computerName, grpId, hotelId,
                        uploadPath, roomNo, time, voiceTime));
        call.enqueue(new CheckIndexSubmitCallback(this));
        addCall(call);
    }


}
