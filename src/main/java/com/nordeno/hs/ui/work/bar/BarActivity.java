/*
 * Runs a sales screen for goods grouped by category. Groups load from the server, and buildTabs
 * turns each into a tab label and a BarFragment page in a ViewPager. cartGoods holds at most one
 * BarGoods per id, replaced or dropped through updateCartGoods, and every change recomputes the
 * footer totals. With a task id the cart is restored from preferences and saved back on commit;
 * otherwise a guest room must be found first and the cart is posted as comma-joined lists.
 */
package com.nordeno.hs.ui.work.bar;

import android.app.Fragment;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.FragmentViewPagerAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.api.HotelApi;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.GoodsMealEvent;
import com.nordeno.hs.model.normal.BarGoods;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.params.CommitBarParam;
import com.nordeno.hs.model.params.RoomSearchParam;
import com.nordeno.hs.model.result.BarResult;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BarActivity extends BaseActivity {
    LinearLayout root;
    LinearLayout llSearch;
    ScrollView svHolder;
    LinearLayout linearLayout;
    LinearLayout llHolder;
    LinearLayout llRoom;
    EditText etRoom;
    ViewPager vpOrder;
    TextView tvHint;
    TextView tvPrice;
    TextView tvCount;
    FrameLayout flCart;

    /**
     * Tab labels, index-aligned with groups and fragments; rebuilt by buildTabs and read by
     * selectCurrentTab.
     */
    private List<TextView> tvList;
    /**
     * When set, the cart belongs to a task: initView restores it from preferences, doCommit saves
     * it there instead of submitting, and the history menu is not offered.
     */
    private String taskId;

    private boolean noRoom;

    int currentTab = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentViewPagerAdapter adapter;

    /**
     * Each id appears at most once, because updateCartGoods removes the old entry before adding
     * the new one.
     */
    private List<BarGoods> cartGoods = new ArrayList<>();// 在购物车里面的商品集合

    String clientRoom;
    String clienName;
    String clientAccount;
    String clientPhone;
    String clientAuth;

    /**
     * Comes from the intent; when present, the room search row is hidden. searchRoom clears it
     * together with roomId and guestId before each search, and doCommit sends all three.
     */
    public String roomNo;
    public String roomId;

    String guestId;// 标识有无选择客情房客人对象
    boolean hasRoomLock;

    float totalPrice;
    int totalCount;

    boolean dataLoaded = false;


    /**
     * The layout must be set before ButterKnife binds the view fields, and binding must happen
     * before initView touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads the launch extras and picks the mode. Without a room it shows a no-room message and
     * stops before any request; otherwise it shows loading over llHolder, requests the goods and
     * listens for the keyboard action on the room field.
     */
    private void initView() {
        setTitle(R.string.bar_title);
        emptyView.setCustomView(llHolder);
        taskId = getIntent().getStringExtra("key_task_id");
        noRoom = getIntent().getBooleanExtra("key_room_null", false);// 是否是没有房间号的
        roomNo = getIntent().getStringExtra("key_room_no");
        if (noRoom) {
            emptyView.showEmptyResource(R.string.no_room);
            return;
        }
        if (roomNo != null) {
            llSearch.setVisibility(View.GONE);
        }
        // A task cart is parsed from the JSON saved under this task id; the history menu is
        // offered only outside a task.
        if (taskId != null) {
            String json = PrefStore.getCheckBar(mContext, taskId);
            cartGoods = JsonUtil.parseList(json, BarGoods.class);
        } else {
            setRightMenuRes(R.drawable.ic_menu_history);
        }
        emptyView.showLoading(null);
        loadBarGoods();
        etRoom.setOnEditorActionListener(new FindRoomEditorListener(this));
    }

    /**
     * The room text is trimmed first, so input of only spaces shows the prompt toast and sends
     * nothing.
     */
    public void doFindRoom(View v) {
        String name = etRoom.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.show(mContext, R.string.room_no_please_input);
            return;
        }
        searchRoom(name);
    }

    /**
     * 根据输入的房号查询房间客人信息
     */
    private void searchRoom(String name) {
        // Clears the previous room and guest first, so a guest from an earlier search is not kept
        // while the new search runs.
        guestId = null;
        roomNo = null;
        roomId = null;
        showLoading();
        String groupId = ToastUtil.getGroupId(mContext);
        RoomSearchParam param = new RoomSearchParam(name, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        Call<RoomManResult> call = ApiClient.getApi().getDailyCustomerInfoList(param);
        call.enqueue(new RoomListCallback(this));
        addCall(call);
    }

    /**
     * Puts barGoods itself in place of any cart entry with the same id, or leaves it out when its
     * count no longer qualifies, then recomputes the footer.
     */
    public void updateCartGoods(BarGoods barGoods) {
        // 1,更新购物车信息
        int size = cartGoods.size();
        // Stops at the first match: remove shifts later items down and size was read before the
        // loop, so continuing could run past the end.
        for (int i = 0; i < size; i++) {
            BarGoods curr = cartGoods.get(i);
            if (curr.id.equals(barGoods.id)) {
                cartGoods.remove(i);
                break;
            }
        }
        // With app_dailydown any non-zero count is kept, so a count of -1 stays in the cart;
        // without it only positive counts are kept, so -1 and 0 both drop the item.
        if (PrefStore.isAuth(mContext, "app_dailydown")) {
            if (barGoods.count != 0) {
                cartGoods.add(barGoods);
            }
        } else {
            if (barGoods.count > 0) {
                cartGoods.add(barGoods);
            }
        }
        refreshCartView();
    }

    /**
     * totalCount and totalPrice are signed sums of count and of pretium times count; totalCounts
     * sums absolute counts. Example: counts 2 and -2 give totalCount 0 but totalCounts 4. With
     * app_dailydown the footer then still shows the cart, with count 0; without it, the footer
     * shows the empty hint.
     */
    private void refreshCartView() {
        // 2,更新页面信息
        totalCount = 0;
        totalPrice = 0;
        int totalCounts = 0;
        for (BarGoods curr : cartGoods) {
            totalCounts += Math.abs(curr.count);
            totalCount += curr.count;
            totalPrice += curr.pretium * curr.count;
        }
        boolean hasGoods = false;
        if (PrefStore.isAuth(mContext, "app_dailydown")) {
            if (totalCounts > 0) hasGoods = true;
        } else {
            if (totalCount > 0) hasGoods = true;
        }
        if (hasGoods) {
            tvHint.setText(R.string.auto_area_choose_has);
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.valueOf(totalPrice));
            flCart.setBackgroundResource(R.drawable.bg_cart_rect_ok);
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(String.valueOf(totalCount));
        } else {
            tvHint.setText(R.string.auto_area_choose);
            tvPrice.setVisibility(View.INVISIBLE);
            flCart.setBackgroundResource(R.drawable.bg_cart_rect);
            tvCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requests the goods groups for the stored default hotel and the group id, with
     * BarListCallback handling the reply, and registers the call through addCall.
     */
    private void loadBarGoods() {
        String groupId = ToastUtil.getGroupId(mContext);
        BaseInfoParams param = new BaseInfoParams(KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        Call<BarResult> call = ApiClient.getApi().getSaleDetailInfo(param);
        call.enqueue(new BarListCallback(this));
        addCall(call);
    }

    /**
     * 重新对购物车已有的商品进行赋值
     *
     */
    final void restoreGoodsCounts() {
        // Needs groups loaded. Each loaded goods item takes the cart count for its id, or 0. For a
        // non-zero count, updateCartGoods swaps the old cart entry for the loaded object, so the
        // cart and the group lists share one instance per id. Example: a restored cart entry with
        // id "7" and count 2 sets item 7's count to 2 and replaces the parsed entry.
        int groupCount = groups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            int childrenCount = groups.get(groupIndex).goodsCodeList.size();
            for (int childIndex = 0; childIndex < childrenCount; childIndex++) {
                int count = countOfGoods(groups.get(groupIndex).goodsCodeList.get(childIndex).id);
                BarGoods barGoods = groups.get(groupIndex).goodsCodeList.get(childIndex);
                barGoods.count = count;
                if (count != 0) // 如果有货的话，就刷新页面，只需要处理这种情况；没货的情况前面已经包含了，不需要再处理了
                    updateCartGoods(barGoods);
            }
        }
    }

    private int countOfGoods(String id) {
        for (BarGoods goods : cartGoods) {
            if (goods.id.equals(id)) {
                return goods.count;
            }
        }
        return 0;
    }

    /**
     * Goods groups in tab order; index i gives the label in tvList and the page in fragments. Must
     * be set before buildTabs, restoreGoodsCounts or selectCurrentTab run.
     */
    List<BarResult.BarGroup> groups;
    /**
     * Rebuilds the whole tab row and page list from groups, discarding the earlier labels and
     * fragments, then creates a new pager adapter over vpOrder and selects currentTab.
     */
    final void buildTabs() {
        tvList = new ArrayList<>();
        linearLayout.removeAllViews();
        fragments = new ArrayList<>();
        int size = groups.size();
        List<Fragment> fs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            TextView tv = (TextView) View.inflate(mContext, R.layout.item_text, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ToastUtil.dp2px(mContext, 15);
            // Every label has a 15 dp left margin; only the last one also gets a right margin, so
            // the row ends with the same gap.
            if (i == size - 1) params.rightMargin = ToastUtil.dp2px(mContext, 15);
            tv.setLayoutParams(params);
            tv.setText(groups.get(i).saleName);
            tv.setTextSize(15);
            linearLayout.addView(tv);
            tvList.add(tv);
            int pos = i;
            tv.setOnClickListener(new TabClickListener(this, pos));
            BarFragment fragment = new BarFragment();
            fragment.setGoodsList(groups.get(i).goodsCodeList, groups.get(i).saleCode);
            fragments.add(fragment);

        }

        adapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        adapter.setExtraPageListener(new TabPageListener(this));
        selectCurrentTab();
    }

    /**
     * Selects only the current label and pages to it. The pager height is set from that tab's item
     * count, with a minimum of 5: (dp2px(85) + 3) × count. Example: with 3 items the count becomes
     * 5, and if dp2px(85) were 170 the height would be 173 × 5 = 865 px.
     */
    final void selectCurrentTab() {
        for (TextView t : tvList) {
            t.setSelected(false);
        }
        tvList.get(currentTab).setSelected(true);
        vpOrder.setCurrentItem(currentTab, true);
        int max = groups.get(currentTab).goodsCodeList.size();
        if (max < 5) max = 5;
        LinearLayout.LayoutParams vpOrderParams = (LinearLayout.LayoutParams) vpOrder.getLayoutParams();
        vpOrderParams.height = (ToastUtil.dp2px(mContext, 85) + 3) * max;
        vpOrder.setLayoutParams(vpOrderParams);
    }

    /**
     * Does nothing on an empty cart. Otherwise it dims the window to alpha 0.4, adds one row per
     * cart item showing name plus spec, unit price and count, and shows the popup at the bottom of
     * root.
     */
    public void showChoose(View v) {
        if (cartGoods.size() == 0) return;
        View rootView = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_area_choose, null, false);// 关联popupWindow的布局文件
        PopupWindow popupwindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popupwindow.setAnimationStyle(R.style.AnimationPreview);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        rootView.setOnTouchListener(new PopupDismissTouchListener(this, popupwindow));
        popupwindow.setOnDismissListener(new WindowAlphaResetListener(this));
        TextView tv_count = (TextView) rootView.findViewById(R.id.tv_count);
        TextView tv_price = (TextView) rootView.findViewById(R.id.tv_price);
        TextView btnOk = (TextView) rootView.findViewById(R.id.btn_commit);
        TextView tvClear = (TextView) rootView.findViewById(R.id.tv_clear);
        tv_price.setText(String.valueOf(totalPrice));
        tv_count.setText(String.valueOf(totalCount));
        btnOk.setOnClickListener(new PopupCommitClickListener(this, popupwindow));
        tvClear.setOnClickListener(new PopupConfirmClickListener(this, popupwindow));
        LinearLayout llChoose = (LinearLayout) rootView.findViewById(R.id.ll_choose);
        ScrollView slChoose = (ScrollView) rootView.findViewById(R.id.sl_choose);
        // A separate list holding the same item objects as the cart at this moment; the minus and
        // plus listeners receive it, and each button's tag_position tag is the row index i into
        // both lists.
        final List<BarGoods> currChoose = new ArrayList<>(); // 当前显示购物套餐
        for (BarGoods curr : cartGoods) {
            currChoose.add(curr);
        }
        int size = cartGoods.size();
        for (int i = 0; i < size; i++) {
            final BarGoods good = cartGoods.get(i);
            View view = View.inflate(mContext, R.layout.item_area_choose, null);
            View line = view.findViewById(R.id.line);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_price_single);
            TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
            String str = good.nameCn + ((good.spec == null) ? "" : good.spec);
            tvName.setText(str);
            tvPrice.setText(String.format(mContext.getString(R.string.price), String.valueOf(good.pretium)));
            tvCount.setText(String.valueOf(good.count));
            ImageView btnMinus = (ImageView) view.findViewById(R.id.btn_sub);
            ImageView btnAdd = (ImageView) view.findViewById(R.id.btn_plus);
            btnMinus.setTag(R.string.tag_position, i);
            btnMinus.setOnClickListener(new MinusClickListener(this, currChoose, tvCount, tv_price, tv_count));
            btnAdd.setTag(R.string.tag_position, i);
            btnAdd.setOnClickListener(new PlusClickListener(this, currChoose, tvCount, tv_price, tv_count));
            if (i == size - 1) line.setVisibility(View.INVISIBLE);
            else line.setVisibility(View.VISIBLE);
            llChoose.addView(view);
        }

        // Shows at most 4 rows at (dp2px(80) + 3) px each, and at the cap 50 px is taken off; with
        // 6 items the height is 4 × (dp2px(80) + 3) − 50.
        int max = cartGoods.size();
        if (max > 4) max = 4;
        LinearLayout.LayoutParams vpOrderParams = (LinearLayout.LayoutParams) slChoose.getLayoutParams();
        vpOrderParams.height = (ToastUtil.dp2px(mContext, 80) + 3) * max;
        if (max == 4) {
            vpOrderParams.height -= 50;
        }
        slChoose.setLayoutParams(vpOrderParams);
        popupwindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupwindow.update();
    }

    /**
     * In task mode the cart, even an empty one, is written as JSON under taskId and the activity
     * closes with no server call. Otherwise a guest must be chosen and the cart must be non-empty.
     */
    public void doCommit(View v) {
        if (taskId != null) { // 是从任务单入口进来的，保存结果即可
            PrefStore.setCheckBar(mContext, taskId, new Gson().toJson(cartGoods));
            finish();
            return;
        }

        if (guestId == null) {
            ToastUtil.show(mContext, R.string.bar_room_check);
            return;
        }
        int size = cartGoods.size();
        if (size == 0) {
            ToastUtil.show(mContext, R.string.bar_goods_empty);
            return;
        }
        // Builds three parallel comma-joined lists in cart order. Example: items (saleCode A,
        // count 2, id 5) and (B, -1, 9) give "A,B", "2,-1" and "5,9"; a single item gives its
        // values with no comma.
        String goodCodes = null;
        String counts = null;
        String ids = null;
        boolean isFirst = true;
        for (BarGoods good : cartGoods) {
            if (isFirst) {
                isFirst = false;
                goodCodes = good.saleCode;
                counts = String.valueOf(good.count);
                ids = good.id;
                continue;
            }
            goodCodes = goodCodes + "," + good.saleCode;
            counts = counts + "," + good.count;
            ids = ids + "," + good.id;
        }
        showLoading();
        String groupId = ToastUtil.getGroupId(mContext);
        HotelApi api = ApiClient.getApi();
        CommitBarParam param = new CommitBarParam(KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId, groupId, goodCodes, counts, ids,
                roomId, guestId, roomNo);
        Call<BaseResult> call = api.cashAcc(param);
        call.enqueue(new CheckoutCallback(this));
        addCall(call);
    }


    /**
     * Empties the cart with a new list, posts a GoodsMealEvent with two nulls on the default
     * EventBus for its subscribers, and resets the footer to its empty look.
     */
    public void clearCart() {
        cartGoods = new ArrayList<>();
        EventBus.getDefault().post(new GoodsMealEvent(null, null));
        tvHint.setText(R.string.auto_area_choose);
        tvPrice.setVisibility(View.INVISIBLE);
        flCart.setBackgroundResource(R.drawable.bg_cart_rect);
        tvCount.setVisibility(View.INVISIBLE);
    }

    /**
     * History is reachable only outside task mode, matching initView, which adds the menu only
     * when taskId is null.
     */
    @Override
    public void rightClicked() {
        if (taskId == null) {
            goActivity(BarHistoryActivity.class);
        }
    }
}
