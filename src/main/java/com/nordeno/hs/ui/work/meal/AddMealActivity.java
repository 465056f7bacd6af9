/*
 * Builds a new meal order for a room. It loads the hotel's meal categories and shows one tab with
 * a MealFragment per category in a ViewPager. It keeps a cart of chosen items keyed by specId, and
 * shows the cart totals in a bottom bar and in a popup where counts can be changed. A room search
 * fills in the room fields through RoomListCallback. doCommit needs both a room and a non-empty
 * cart, then hands off to MealConfirmActivity: the cart goes as JSON in PrefStore and the room and
 * client details go as Bundle extras.
 */
package com.nordeno.hs.ui.work.meal;

import android.app.Fragment;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.nordeno.hs.c.GoodsMealEvent;
import com.nordeno.hs.model.result.MealListResult;
import com.nordeno.hs.model.result.MealTypeResult;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddMealActivity extends BaseActivity {
    /**
     * 当前选中标签
     */
    int selectedTab = 0;
    /**
     * 保存所有标签
     */
    private List<TextView> tabViews;
    /**
     * Replaced in buildTabs so that fragment i always belongs to tab i and to mealTypes.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentViewPagerAdapter pagerAdapter;
    /**
     * 商品分类列表
     */
    List<MealTypeResult.MealType> mealTypes;

    /**
     * 购物车
     */
    private List<MealListResult.MealList> cartItems = new ArrayList<>();
    /**
     * totalPrice and totalCount are cached by refreshCartSummary; showChoose displays these cached
     * values instead of summing again.
     */
    float totalPrice;
    int totalCount;

    /**
     * 订房信息
     */
    String roomId;
    /**
     * searchRoom clears roomId, roomNo and borrowAccount before each search; doCommit treats a
     * null roomId as no room found.
     */
    String roomNo;
    String borrowAccount;
    String clientName;
    String clientPhoneNumber;
    boolean roomChosen = false;

    /**
     * These five label strings are filled from string resources by AddMealActivity_ViewBinding
     * during ButterKnife.bind, not by this class.
     */
    String clientRoom,clienName,clientAccount,clientPhone,clientAuth;

    // views
    LinearLayout llSearch;
    /**
     * The view fields are assigned by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind.
     */
    LinearLayout llHolder;
    LinearLayout linearLayout;
    LinearLayout root;
    LinearLayout llRoom;
    ScrollView svHolder;
    EditText etRoom;
    ViewPager vpOrder;
    TextView tvHint;
    TextView tvPrice;
    TextView tvCount;
    FrameLayout flCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meal);
        ActivityHelper.init(this);

        ButterKnife.bind(this);

        // initViews must run after bind because it dereferences llHolder and etRoom.
        initViews();
    }

    private void initViews() {
        setTitle(R.string.add_meal);

        emptyView.setCustomView(llHolder);
        emptyView.setButtonListener(null);

        // The category request is asynchronous; buildTabs reads mealTypes, so tabs can only be
        // built once that list is set.
        loadMealTypes();

        etRoom.setOnEditorActionListener(new MealSearchEditorActionListener(this));
    }

    /**
     * 查询房间
     */
    public void doFindRoom(View view) {
        String room = etRoom.getText().toString().trim();
        // The input is trimmed first, so a field holding only spaces counts as empty and no
        // request is sent.
        if (room.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.client_room_tip);
            return;
        }
        searchRoom(room);
    }

    private void searchRoom(String room) {
        // Clearing the previous room first means a pending or failed search leaves doCommit
        // refusing with room_not_found.
        roomId = null;
        roomNo = null;
        borrowAccount = null;
        showLoading();
        Call<RoomManResult> call = ApiClient.getApi().getMemberInfo(room);
        call.enqueue(new RoomListCallback(this));
        addCall(call);
    }

    /**
     * 选择添加或移除物品
     */
    public void addOrRemoveGoods(MealListResult.MealList mealList) {
        // Replaces an entry rather than merging into it: any cart entry with the same specId is
        // removed (the break keeps the index-based removal valid), then the incoming item is added
        // back only if its count is positive. Example: the cart holds spec A with count 2; passing
        // A with count 0 removes it, and passing A with count 3 leaves a single A entry with count
        // 3. Each cart entry's specId must be non-null for equals to work.
        for (int i = 0, len = cartItems.size(); i < len; i++) {
            MealListResult.MealList item = cartItems.get(i);
            if (item.specId.equals(mealList.specId)) {
                cartItems.remove(i);
                break;
            }
        }
        if (mealList.count > 0) {
            cartItems.add(mealList);
        }
        refreshCartSummary();
    }

    /**
     * 计算总价
     */
    private void refreshCartSummary() {
        // Sums price times count over every entry as floats. Example: entries 12.5×2 and 8×1 give
        // totalPrice 33.0 and totalCount 3.
        int countAbs = 0;
        totalCount = 0;
        totalPrice = 0;
        for (MealListResult.MealList item : cartItems) {
            countAbs+= Math.abs(item.count);
            totalCount+= item.count;
            totalPrice+= item.price * item.count;
        }
        // Price and count are shown only when the summed count is positive. Otherwise they are set
        // INVISIBLE, which keeps their layout space.
        if (totalCount > 0) {
            tvHint.setText(R.string.confirm);
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(String.valueOf(totalPrice));
            flCart.setBackgroundResource(R.drawable.listpg_selected_cart);
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(String.valueOf(totalCount));
        } else {
            tvHint.setText(R.string.str_empty);
            tvPrice.setVisibility(View.INVISIBLE);
            flCart.setBackgroundResource(R.drawable.listpg_empty_cart);
            tvCount.setVisibility(View.INVISIBLE);
        }
    }

    private void loadMealTypes() {
        // Categories are requested for the hotel stored as the user's defaultHotelId.
        Call<MealTypeResult> call = ApiClient.getApi().getMemberCommodityClass(
                PrefStore.getUserInfo(mContext).defaultHotelId);
        call.enqueue(new MealTypeCallback(this));
        addCall(call);
    }

    /**
     * Linear scan by specId. It returns 0 when the spec is not in the cart.
     */
    public int getGoodsCount(String specId) {
        for (MealListResult.MealList item : cartItems) {
            if (item.specId.equals(specId)) {
                return item.count;
            }
        }
        return 0;
    }

    /**
     * Rebuilds everything from mealTypes: old tab views are removed, and one tab TextView plus one
     * MealFragment are created per category at the same index.
     */
    final void buildTabs() {
        tabViews = new ArrayList<>();
        linearLayout.removeAllViews();

        fragments = new ArrayList<>();
        int len = mealTypes.size();
        for (int i = 0; i < len; i++) {
            TextView textView = (TextView) View.inflate(mContext, R.layout.tab_item, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every tab gets a 15dp left margin and only the last one also gets a 15dp right
            // margin, so both ends of the row are padded without doubling the gaps between tabs.
            layoutParams.leftMargin = ToastUtil.dp2px(mContext, 15.0F);
            if (i == len - 1) {
                layoutParams.rightMargin = ToastUtil.dp2px(mContext, 15.0F);
            }
            textView.setLayoutParams(layoutParams);
            textView.setText(mealTypes.get(i).commodityClassName);
            textView.setTextSize(15);
            linearLayout.addView(textView);
            tabViews.add(textView);
            int tag = i;
            textView.setOnClickListener(new MealActivityTabClickListener(this, tag));

            MealFragment meal = new MealFragment();
            // The fragment receives the same index as its tab, which is the value
            // adjustPagerHeight compares against selectedTab.
            meal.setCategory(mealTypes.get(i).commodityClass, i);
            fragments.add(meal);
        }
        pagerAdapter = new FragmentViewPagerAdapter(getFragmentManager(), vpOrder, fragments);
        pagerAdapter.setExtraPageListener(new MealActivityPageListener(this));
        // selectTab runs with the existing selectedTab, so a rebuild keeps the previous index.
        selectTab();
    }

    /**
     * Clears every tab's selected state and marks only the current tab. It then scrolls the pager
     * with animation and resizes the pager from the current fragment's goods count.
     */
    final void selectTab() {
        for (TextView textView : tabViews) {
            textView.setSelected(false);
        }
        tabViews.get(selectedTab).setSelected(true);
        vpOrder.setCurrentItem(selectedTab, true);
        adjustPagerHeight(((MealFragment) fragments.get(selectedTab)).getGoodsCount(), selectedTab);
    }

    /**
     * Calls tagged with a page other than the selected one are ignored, so off-screen pages cannot
     * resize the pager. The height is at least 5 rows of (85dp in px + 3). Example: if 85dp is
     * 255px, 3 goods become 5 rows for 258 × 5 = 1290px, and 8 goods give 2064px.
     */
    public void adjustPagerHeight(int count, int tag) {
        if (tag != selectedTab) {
            return;
        }
        if (count < 5) {
            count = 5;
        }
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vpOrder.getLayoutParams();
        linearParams.height = (ToastUtil.dp2px(mContext, 85.0F) + 3) * count;
        vpOrder.setLayoutParams(linearParams);
    }

    public void showChoose(View view) {
        // With an empty cart no popup is built at all.
        if (cartItems.size() == 0) return;

        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_goods_choose, null, false);
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        final WindowManager.LayoutParams lp = getWindow().getAttributes();//创建window窗口的属性
        // While the popup is created, the activity window's alpha is lowered to 0.4 and
        // FLAG_DIM_BEHIND is added.
        lp.alpha = 0.4f;//背景的透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);//设置背景

        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // A background drawable is set so that the outside-touch setting below can dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        /**
         *  设置允许在外点击使其消失
         */
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupView.setOnTouchListener(new PopupTouchDismissListener(this, popupWindow));

        popupWindow.setOnDismissListener(new PopupDismissListener(this));

        TextView tvPopupCount = (TextView) popupView.findViewById(R.id.tv_count);
        TextView tvPopupPrice = (TextView) popupView.findViewById(R.id.tv_price);
        TextView tvCommit = (TextView) popupView.findViewById(R.id.btn_ok);
        TextView tvClear = (TextView) popupView.findViewById(R.id.tv_clear);

        // 确认
        tvPopupPrice.setText(String.valueOf(totalPrice));
        // The popup starts from the cached totals of the last refreshCartSummary.
        tvPopupCount.setText(String.valueOf(totalCount));
        tvCommit.setOnClickListener(new PopupCommitClickListener(this, popupWindow));

        // 清空
        tvClear.setOnClickListener(new PopupCancelClickListener(this, popupWindow));
        LinearLayout llChoose = (LinearLayout) popupView.findViewById(R.id.ll_choose);
        ScrollView sl = (ScrollView) popupView.findViewById(R.id.sl_choose);
        // countList is a new list holding the same item objects as cartItems. Changes to an item's
        // fields show through both lists, but adding or removing entries in one list does not
        // change the other.
        List<MealListResult.MealList> countList = new ArrayList<>();
        for (MealListResult.MealList item : cartItems) {
            countList.add(item);
        }
        // Builds one row per cart entry, showing its spec name, formatted price and current count.
        int len = cartItems.size();
        for (int i = 0; i < len; i++) {
            MealListResult.MealList item = cartItems.get(i);
            View line = View.inflate(mContext, R.layout.order_tan_line, null);
            View line2 = line.findViewById(R.id.view3);
            TextView tvGoodsName = (TextView) line.findViewById(R.id.tv_goods_name);
            TextView tvGoodsPrice = (TextView) line.findViewById(R.id.tv_goods_price);
            TextView tvCount = (TextView) line.findViewById(R.id.tv_count);
            tvGoodsName.setText(item.specName);
            tvGoodsPrice.setText(String.format(mContext.getString(R.string.goods_price), String.valueOf(item.price)));
            tvCount.setText(String.valueOf(item.count));
            ImageView ivSub = (ImageView) line.findViewById(R.id.iv_sub);
            ImageView ivAdd = (ImageView) line.findViewById(R.id.iv_add);
            // The row index is stored as a tag, under the key the minus and plus listeners read it by
            // (2131690620, tag_key_user), so they can find their item in countList.
            ivSub.setTag(R.string.tag_key_user, i);
            // Both the minus and plus listeners get the same countList, this row's count view and
            // the popup's total views.
            ivSub.setOnClickListener(new MealCountMinusListener(this, countList, tvCount, tvPopupPrice, tvPopupCount));
            ivAdd.setTag(R.string.tag_key_user, i);
            ivAdd.setOnClickListener(new MealCountPlusListener(this, countList, tvCount, tvPopupPrice, tvPopupCount));

            // 隐藏最后下划线
            if (i == len - 1) {
                // The last row's divider is made INVISIBLE rather than GONE, so all rows keep the
                // same height.
                line2.setVisibility(View.INVISIBLE);
            } else {
                line2.setVisibility(View.VISIBLE);
            }
            llChoose.addView(line);
        }

        // 设置高度
        int count = cartItems.size();
        // The list area shows at most 4 rows of (85dp in px + 3), and exactly 4 rows are cut by
        // 50px. Example with 85dp = 255px: 2 items give 516px, and 6 items are capped at 4, giving
        // 1032 − 50 = 982px.
        if (count > 4) {
            count = 4;
        }
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sl.getLayoutParams();
        linearParams.height = (ToastUtil.dp2px(mContext, 85.0F) + 3) * count;
        if (count == 4) {
            linearParams.height-= 50;
        }
        sl.setLayoutParams(linearParams);
        /**设置显示的位置*/
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.update();
    }

    @Override
    public void rightClicked() {
    }

    /**
     * 购物车
     */
    public void doCommit(View view) {
        // Checks run in order, missing room first and then empty cart. The cart is saved as JSON
        // in PrefStore because MealConfirmActivity reads it from there. The room and client
        // details go as extras whose key_* names must match MealConfirmActivity.loadIntentData.
        if (roomId == null) {
            ToastUtil.showToast(mContext, R.string.room_not_found);
            return;
        }

        if(cartItems.size() == 0) {
            ToastUtil.showToast(mContext, R.string.no_goods);
            return;
        }
        PrefStore.setMealOrder(mContext, new Gson().toJson(cartItems));

        Bundle bundle = new Bundle();
        bundle.putString("key_id", roomId);
        bundle.putString("key_room_no", roomNo);
        bundle.putString("key_name", clientName);
        bundle.putString("key_phone", clientPhoneNumber);
        bundle.putString("key_borrow_account", borrowAccount);
        goActivity(MealConfirmActivity.class, bundle);
    }

    /**
     * Swaps in a new empty list, so the old item objects are no longer in the cart. It posts a
     * GoodsMealEvent with null values on the default EventBus and puts the bar in its empty state
     * directly. totalPrice and totalCount keep their old values until the next refreshCartSummary.
     */
    public void clearCart() {
        cartItems = new ArrayList<>();
        EventBus.getDefault().post(new GoodsMealEvent(null, null));
        tvHint.setText(R.string.str_empty);
        tvPrice.setVisibility(View.INVISIBLE);
        flCart.setBackgroundResource(R.drawable.listpg_empty_cart);
        tvCount.setVisibility(View.INVISIBLE);
    }
}
