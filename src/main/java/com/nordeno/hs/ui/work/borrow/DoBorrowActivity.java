/*
 * Drives lending goods to a guest room. Startup fetches the server date, then charge types, and
 * then goods types in that chain. doFindRoom looks up the accounts of a room, and choosing one
 * sets accountNo and roomId. Tabs come from tabTypes, each with its own stock list. Selecting a
 * tab fetches its stock, and showStocks renders rows whose price and count edits change the Stock
 * objects. doCommit gathers every stock with a count above zero from all tabs and submits them
 * through BorrowCommitCallback.
 */
package com.nordeno.hs.ui.work.borrow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.Stock;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BorrowTypeResult;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.model.result.StockListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 商品借还
 */
public class DoBorrowActivity extends BaseActivity {

    LinearLayout root;

    HorizontalScrollView horizontalScrollView;
    LinearLayout linearLayout; // 容纳所有tab的容器

    EditText etRoom; // 房号编辑框
    TextView tvDate; // 日期选择按钮
    LinearLayout llRoom; // 房间信息的容器

    LinearLayout llThing; // 借用物品信息或商品信息
    EditText etDays;

    private List<TextView> tabViews;
    LayoutInflater inflater;

    private final int defaultType = 1;

    /**
     * Label strings filled from resources by the view binding and used by RoomQueryCallback when
     * it builds the account info text.
     */
    String clienName, clientAccount, clientPhone, clientAuth;

    /**
     * Index into tabTypes, tabViews and stockGroups, which setupTabs keeps aligned one to one.
     */
    int selectedTab = 0;

    List<BorrowTypeResult.BorrowType> tabTypes = new ArrayList<>();
    List<BorrowTypeResult.BorrowType> chargeTypes = new ArrayList<>();
    List<KV> typeKvList = new ArrayList<>();
    /**
     * Holds one list per tab, in tabTypes order; doCommit walks every group, so counts set on tabs
     * other than the current one are submitted too.
     */
    List<List<Stock>> stockGroups = new ArrayList<>(); // 各标签物品组

    String roomId;      // 房间id
    long startDate;           // 开始日期
    long selectedDate;          // 用户临时选择的日期
    String dateText;
    /**
     * Set only when an account row is chosen and reset by doFindRoom; doCommit refuses to submit
     * while it is null.
     */
    String accountNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chekin);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(R.string.txt_do_borrow);
        inflater = getLayoutInflater();

        // Starts the date request and the charge-type request; both replies arrive later through
        // their callbacks.
        initDatePicker();

        loadBorrowTypes();

        etRoom.addTextChangedListener(new RoomTextWatcher(this));
        etRoom.setOnEditorActionListener(new RoomSearchEditorListener(this));
    }

    @Override
    public void rightClicked() {

    }

    /**
     * 执行根据房号获取关联的账号操作
     * @param view view
     */
    public void doFindRoom(View view) {
        String roomNumber = etRoom.getText().toString().trim();
        if (roomNumber.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.txt_please_input_room_number);
            return;
        }

        // Clears the previous search results and choice, so a new room number always requires
        // choosing an account again before submitting.
        llRoom.removeAllViews();
        accountNo = null;
        roomId = null;
        etDays.setText("");

        showLoading();

        // 根据房号请求获取客人信息
        Call<RoomManResult> call = ApiClient.getApi().getBorrowCustomerByRoomNo(roomNumber, PrefStore.getUserInfo(mContext).defaultHotelId);
        // The room number is passed to the callback, which uses it for the title row and later as
        // roomId.
        call.enqueue(new RoomQueryCallback(this, roomNumber));
        addCall(call);
    }

    /**
     * 读取收费类型
     */
    private void loadBorrowTypes() {
        Call<BorrowTypeResult> call = ApiClient.getApi().getChargeType(PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new BorrowTypeCallback(this));
        addCall(call);
    }

    /**
     * Requests goods types via getGoodType; BorrowTypeCallback calls this only after charge types
     * have been stored.
     */
    final void loadChargeTypes() {
        Call<BorrowTypeResult> call = ApiClient.getApi().getGoodType(PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new DoBorrowTypeCallback(this));
        addCall(call);
    }

    ///////////////////////////////////////////////////////////////////
    // 标签及物品列表
    ///////////////////////////////////////////////////////////////////

    /**
     * 根据分页信息创建tab
     */
    final void setupTabs() {
        // tabTypes must already be filled; each pass adds one empty stock group and one tab view,
        // so indexes stay aligned.
        int count = tabTypes.size();
        tabViews = new ArrayList<>();
        stockGroups = new ArrayList<>();

        for (int j = 0; j < count; j++) {
            List<Stock> dataStockItem = new ArrayList<>();
            stockGroups.add(dataStockItem);

            TextView tvTab = (TextView) inflater.inflate(R.layout.item_tab, null);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ToastUtil.dp2px(mContext, 20.0F);
            params.rightMargin = ToastUtil.dp2px(mContext, 20.0F);
            tvTab.setLayoutParams(params);

            tvTab.setText(tabTypes.get(j).StrVal2);
            linearLayout.addView(tvTab);
            tabViews.add(tvTab);

            final int position = j;
            // The listener gets the tab index, not the type id, so it must match the order of
            // tabTypes.
            tvTab.setOnClickListener(new DoBorrowTabClickListener(this, position));
        }
        // Shows the tab at the saved selectedTab, 0 at first, which starts its stock request.
        selectTab(selectedTab);
    }

    /**
     * 切换标签
     * @param position 标签索引
     */
    final void selectTab(int position) {
        // 使所有tab变为未选择状态
        for (TextView tvTab : tabViews) {
            tvTab.setSelected(false);
        }
        // 使当前tab变为选择状态
        tabViews.get(position).setSelected(true);

        // 清空物品列表
        llThing.removeAllViews();

        String groupId = ToastUtil.getGroupId(mContext);
        // 根据标签类型请求商品列表
        Call<StockListResult> call = ApiClient.getApi().getStockDetail(tabTypes.get(position).StrVal1,
                PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
        // The callback is given the tab index so that the reply can be stored in the matching
        // stock group.
        call.enqueue(new DoBorrowStockCallback(this, position));
        addCall(call);
    }

    /**
     * 显示当前选择标签下的物品
     */
    final void showStocks() {
        int count = stockGroups.get(selectedTab).size();
        for (int j = 0; j < count; j++) {
            Stock stock = stockGroups.get(selectedTab).get(j);

            View view = inflater.inflate(R.layout.item_borrow, null);
            // The row layout is the lending list's too; its price, type and count line is shown here only.
            view.findViewById(R.id.ll_lend).setVisibility(View.VISIBLE);
            // 商品名称
            TextView tvName = (TextView) view.findViewById(R.id.tvName);
            // Shows the name followed by the count in brackets, for example "Towel(5)" for a
            // leaverCount of 5.
            tvName.setText(stock.goodName + "(" + stock.leaverCount + ")");
            // 应收价格
            EditText etPrice = (EditText) view.findViewById(R.id.etPrice);
            etPrice.addTextChangedListener(new PriceTextWatcher(this, stock));

            if (chargeTypes == null || chargeTypes.size() == 0)
                return;
            // 收费类型
            TextView tvType = (TextView) view.findViewById(R.id.tvType);
            // An item with no charge type gets the first loaded type, so getPrice and doCommit
            // always have a type to match.
            if (stock.chargeType == null) stock.chargeType = chargeTypes.get(0).StrVal1;
            tvType.setText(getChargeName(stock.chargeType));
            float price = getPrice(stock);
            etPrice.setText(String.valueOf(price));
            // Writes the shown price back into the matching charge detail, so getPrice returns it
            // at submit time.
            applyPrice(stock, price);

            // For type "002" getPrice gives 0 and the field is locked, so the 0 cannot be edited.
            if (stock.chargeType.equals("002")) {
                etPrice.setEnabled(false);
            }else{
                etPrice.setEnabled(true);

            }

            // 设置收费类型
            tvType.setOnClickListener(new ChargeTypeClickListener(this, tvType, stock, etPrice));

            // 借用数量
            TextView tvNum = (TextView) view.findViewById(R.id.tvNum);
            ImageView tvLess = (ImageView) view.findViewById(R.id.tvLess);
            ImageView tvMore = (ImageView) view.findViewById(R.id.tvMore);

            tvNum.setText(String.valueOf(stock.currCount));
            // 减少数量
            tvLess.setOnClickListener(new StockCountListener(this, stock, tvNum));
            // 增加数量
            tvMore.setOnClickListener(new StockIncreaseListener(this, stock, tvNum));

            llThing.addView(view);
        }
    }

    /**
     * 根据收费类型id获取其名称
     */
    private String getChargeName(String type) {
        // Linear search by id; with no match it returns null, and the type label is then set to
        // null.
        for (int j = 0, count = chargeTypes.size(); j < count; j++) {
            if (type.equals(chargeTypes.get(j).StrVal1)) {
                return chargeTypes.get(j).StrVal2;
            }
        }
        return null;
    }

    /**免费类型返回0，否则取对应收费类型的价格*/
    float getPrice(Stock stock) {
        if (stock.chargeType.equals("002"))
            return 0;
        // Returns the price of the first charge detail whose type matches the stock's current
        // type, and 0 if none matches.
        for (int j = 0, count = stock.chargeDetailList.size(); j < count; j++) {
            if (stock.chargeType.equals(stock.chargeDetailList.get(j).chargeType)) {
                return stock.chargeDetailList.get(j).chargePrice;
            }
        }
        return 0;
    }

    /**应收金额:设置价格*/
    final void applyPrice(Stock stock, float price) {
        // Updates every matching detail, not just the first, so getPrice sees the new value
        // whichever entry it finds.
        for (int j = 0, count = stock.chargeDetailList.size(); j < count; j++) {
            if (stock.chargeType.equals(stock.chargeDetailList.get(j).chargeType)) {
                stock.chargeDetailList.get(j).chargePrice = price;
            }
        }
    }

    ///////////////////////////////////////////////////////////////////
    // DatePicker
    ///////////////////////////////////////////////////////////////////

    public void getDate(View view) {
        // The picker result goes to BorrowDatePickListener.
        PopupDialogs.showSingleDayPicker(mContext, true, new BorrowDatePickListener(this));
    }

    private void initDatePicker() {
        // The server date, not the device clock, sets the default start date through
        // DateSelectListener.
        ToastUtil.getServerDate(this, new DateSelectListener(this));
    }

    // 请求借出
    public void doCommit(View view){
        if(accountNo == null) {
            ToastUtil.showToast(mContext, R.string.txt_input_room_number);
            return;
        }

        String strDays = etDays.getText().toString();
        if(strDays.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.txt_please_input_return_date);
            return;
        }

        // Days are turned into milliseconds with long arithmetic (24L) to avoid int overflow: 3
        // days gives startDate + 259,200,000 ms. The text in etDays must parse as an int.
        long returnBack = startDate + (Integer.parseInt(strDays) * 24L * 3600 * 1000);

        boolean isFirst = true;
        String goods = "";      // 物品id
        String chargeTypeStr = "";
        String goodCounts = ""; // 数量
        String goodPrices = ""; // 单价

        // 遍历Stock中的所有商品
        for (List<Stock> stocks : stockGroups) {
            for (Stock stock : stocks) {
                int count = stock.currCount;
                // 借出物品数量大于0
                if(count > 0) {
                    if(isFirst) {
                        goods = stock.goodId;   // 商品id
                        chargeTypeStr = stock.chargeType;
                        goodCounts = String.valueOf(count);
                        goodPrices = String.valueOf(getPrice(stock));
                        isFirst = false;
                    } else {
                        goods += ("," + stock.goodId);
                        chargeTypeStr += ("," + stock.chargeType);
                        goodCounts += ("," + stock.currCount);
                        goodPrices += ("," + getPrice(stock));
                    }
                }
            }
        }
        // An empty goods string means no stock in any tab had a count above zero.
        if(goods.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.please_choose_your_borrow_goods);
            return;
        }

        showLoading();

        String groupId = ToastUtil.getGroupId(mContext);

        // 开始借出
        Call<BaseResult> call = ApiClient.getApi().borrowGoods(goods, chargeTypeStr,
                goodCounts, goodPrices, roomId, startDate,
                strDays, returnBack, accountNo, KvKeys.keySuffix,
                null, groupId, PrefStore.getUserInfo(mContext).defaultHotelId);
        call.enqueue(new BorrowCommitCallback(this));
        addCall(call);
    }
}
