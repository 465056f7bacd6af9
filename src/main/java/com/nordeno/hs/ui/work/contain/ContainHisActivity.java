/*
 * Shows a paged, pull-to-refresh history list filtered by an origin, a type, a date or date range,
 * and an optional room keyword. onCreate binds the views and asks ToastUtil.getServerDate for a
 * date. It then restores the saved origin and type choices from PrefStore and requests the site
 * list, passing this activity to helper listener and callback classes. loadHistory builds each
 * query from originCode, typeCode, dateBegin, dateEnd, keyword and pageNo. Dates come from
 * SheetDatePicker through onProgress, which caps them at maxDate and at 31 days before reloading.
 */
package com.nordeno.hs.ui.work.contain;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.ContainHisAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.result.ContainHisResult;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.SheetDatePicker;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ContainHisActivity extends BaseActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate, ProgressListener {

    /**
     * View fields are filled by ContainHisActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are set back to null by its unbind.
     */
    BGARefreshLayout pullHolder;
    ListView lvHis;
    TextView tvDate;
    ImageView ivArrow;
    SheetDatePicker datePicker;
    EditText etRoom;
    TextView tvOrigin;
    ImageView ivPop1;
    TextView tvType;
    ImageView ivPop2;
    ContainHisAdapter hisAdapter;
    /**
     * 1-based page index: 1 means a fresh load that shows the loading view, and each load-more
     * adds one.
     */
    int pageNo = 1;
    /**
     * The same list instance handed to the adapter, so changes to it show after the adapter is
     * notified.
     */
    List<ContainHisResult.ContainHis> records = new ArrayList<>();
    /**
     * Epoch milliseconds; while maxDate is 0, loadHistory returns without sending anything.
     */
    long maxDate, dateBegin, dateEnd;
    private String keyword;
    private boolean datePickerOpen = false;
    /**
     * In MODE_SINGLE_DAY, tvDate shows only dateBegin; any other mode shows begin and end on two
     * lines.
     */
    private int dateType = SheetDatePicker.MODE_SINGLE_DAY;
    /**
     * originCode holds two parts joined by '+': part 0 is sent as the site in loadHistory and part
     * 1 goes to getPackageList, e.g. "A+B" gives site "A" and package origin "B".
     */
    String originName, typeName, originCode, typeCode;
    List<KV> originList = new ArrayList<>();
    List<KV> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contain_his);
        ActivityHelper.addActivity(this);
        // Binding must follow setContentView and precede initViews, which uses the bound views
        // straight away.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.contain_his);

        hisAdapter = new ContainHisAdapter(mContext, records, R.layout.item_contain_his);
        lvHis.setAdapter(hisAdapter);

        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(normalRefreshViewHolder);
        pullHolder.setDelegate(this);

        // The empty view starts in loading mode over pullHolder, and its retry button is wired to
        // ContainHisEmptyRetryListener.
        emptyView.showLoading(null);
        emptyView.setCustomView(pullHolder);
        emptyView.setButtonListener(new ContainHisEmptyRetryListener(this));

        // No history request is sent here: loadHistory stays inert while maxDate is still 0.
        ToastUtil.getServerDate(this, new ContainHisDateListener(this));

        etRoom.setOnEditorActionListener(new ContainHisEditorActionListener(this));

        // This also starts loadTypeList, whether or not a saved choice exists.
        restoreSavedSelection();

    }

    /**
     * Blank or whitespace-only input only shows a hint toast and sends nothing; a real keyword
     * restarts at page 1 and is kept, because the search passes ifSearch true.
     */
    public void doFindRoom(View view) {
        keyword = etRoom.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtil.show(mContext, R.string.hint_input_room_no);
            return;
        }
        resetPageAndSearch();
    }

    private void resetPageAndSearch() {
        pageNo = 1;
        loadHistory(true);
    }

    /**
     * loadHistory returns early while this is false.
     */
    boolean loadingFlag = false;

    /**
     * With ifSearch false on page 1, the keyword and room box are cleared, so refreshes and date
     * changes fetch unfiltered results.
     */
    final void loadHistory(boolean ifSearch) {
        if (maxDate == 0) return;
        if (!loadingFlag) return;
        if (pageNo == 1) {
            emptyView.showLoading(null);
            if (!ifSearch) {
                keyword = null;
                etRoom.setText("");
            }
        }
        String site = originCode.split("\\+")[0];
        String room = typeCode;
        String dateBeginStr = DateUtil.format(dateBegin, "yyyy-MM-dd");
        String dateEndStr = DateUtil.format(dateEnd, "yyyy-MM-dd");
        // Page size is fixed at 20, and dates are sent as yyyy-MM-dd strings.
        Call<ContainHisResult> call = ApiClient.getApi().searchRecordList(site, room, dateBeginStr, dateEndStr, keyword, pageNo, 20);
        call.enqueue(new ContainHisListCallback(this));
        addCall(call);
    }

    /**
     * Sets ifDateFirst on index 0 and on each record whose recordDate differs from the one before
     * it. For example, dates d1, d1, d2 give true, false, true. An empty list is left untouched;
     * each earlier recordDate must be non-null, since equals is called on it.
     */
    final void markFirstOfDate() {
        int size = records.size();
        for (int i = 0; i < size; i++) {
            ContainHisResult.ContainHis curr = records.get(i);
            if (i == 0) {
                records.get(i).ifDateFirst = true;
            } else {
                ContainHisResult.ContainHis last = records.get(i - 1);
                if (last.recordDate.equals(curr.recordDate)) {
                    records.get(i).ifDateFirst = false;
                } else {
                    records.get(i).ifDateFirst = true;
                }
            }
        }
    }

    @Override
    public void rightClicked() {
    }

    /**
     * Pull-down refresh restarts at page 1 and drops any keyword.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageNo = 1;
        loadHistory(false);
    }

    /**
     * pageNo is increased before loading, and returning true tells the layout the load-more has
     * started.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        pageNo++;
        loadHistory(false);
        return true;
    }

    public void pickDate(View view) {
        toggleDatePicker();
    }

    /**
     * datePickerOpen tracks whether the sheet is shown, and the label colour and arrow icon switch
     * with it.
     */
    private void toggleDatePicker() {
        if (!datePickerOpen) {
            datePicker.slideIn();
            datePickerOpen = true;
            tvDate.setTextColor(getResources().getColor(R.color.colorLightBlue));
            ivArrow.setImageResource(R.drawable.ic_caret_top_blue);
        } else {
            datePicker.slideOut();
            datePickerOpen = false;
            tvDate.setTextColor(getResources().getColor(R.color.colorBlack3));
            ivArrow.setImageResource(R.drawable.ic_caret_down);
        }
    }

    /**
     * After updating the label, this reloads with ifSearch false at the current pageNo.
     */
    final void updateDateText() {
        if (dateType == SheetDatePicker.MODE_SINGLE_DAY) {
            tvDate.setText(DateUtil.format(dateBegin, "yyyy.MM.dd"));
        } else {
            tvDate.setText(DateUtil.format(dateBegin, "yyyy.MM.dd")
                    + "\n" + DateUtil.format(dateEnd, "yyyy.MM.dd"));
        }
        loadHistory(false);
    }

    /**
     * The picker is toggled first on every call; MODE_NONE then leaves the dates unchanged, and a
     * rejected range keeps the previous dates and mode.
     */
    @Override
    public void onProgress(int dateType, String typeHint, long dateBegin, long dateEnd) {
        toggleDatePicker();
        if (dateType != SheetDatePicker.MODE_NONE) {
            // 限制时间范围最多不超过一个月
            int days;
            // The end is clamped to maxDate before the span is measured; a begin after maxDate is
            // rejected outright.
            if (dateEnd > maxDate) dateEnd = maxDate;
            if (dateBegin > maxDate) {
                ToastUtil.show(mContext, R.string.contain_error_date1);
                return;
            }
            // Integer division truncates partial days. Day 1 to day 31 at midnight is 30 days plus
            // 1, giving 31 and passing; one more day gives 32 and shows an error.
            days = (int) ((dateEnd - dateBegin) / 86400000) + 1;
            if (days > 31) {
                ToastUtil.show(mContext, R.string.contain_error_date2);
                return;
            }
            this.dateBegin = dateBegin;
            this.dateEnd = dateEnd;
            this.dateType = dateType;
            updateDateText();
        }
    }

    /**
     * Keys are defaultHotelId + KvKeys.keySuffix + a fixed suffix, the same keys
     * OriginSelectListener and TypeSelectListener write. Only a non-null saved origin name
     * triggers reading the other three values.
     */
    private void restoreSavedSelection() {
        String name1 = PrefStore.getString(mContext,
                PrefStore.getUserInfo(mContext).defaultHotelId + KvKeys.keySuffix + "contain_name1");
        if (name1 != null) {
            originName = name1;
            typeName = PrefStore.getString(mContext,
                    PrefStore.getUserInfo(mContext).defaultHotelId + KvKeys.keySuffix + "contain_name2");
            originCode = PrefStore.getString(mContext,
                    PrefStore.getUserInfo(mContext).defaultHotelId + KvKeys.keySuffix + "contain_id1");
            typeCode = PrefStore.getString(mContext,
                    PrefStore.getUserInfo(mContext).defaultHotelId + KvKeys.keySuffix + "contain_id2");
            tvOrigin.setText(originName);
            tvType.setText(typeName);
        }
        loadTypeList();
    }

    /**
     * Does nothing while typeList is empty; menu entries are built in typeList order from each
     * name.
     */
    public void showTypes(View view) {
        if (typeList.size() == 0)
            return;
        ivPop2.setImageResource(R.drawable.ic_caret_top_gray);
        List<Menu> menuData = new ArrayList<>();
        for (KV kv : typeList) {
            Menu menu = new Menu();
            menu.menuname = kv.name;
            menuData.add(menu);
        }
        PopupDialogs.showMenuPopup(this, tvType, 0, 0, menuData, true, new ContainHisTypeSelectListener(this));
    }

    /**
     * Unlike showTypes, this opens the popup even when originList is empty.
     */
    public void showOrigin(View view) {
        ivPop1.setImageResource(R.drawable.ic_caret_top_gray);
        List<Menu> menuData = new ArrayList<>();
        for (KV kv : originList) {
            Menu menu = new Menu();
            menu.menuname = kv.name;
            menuData.add(menu);
        }
        PopupDialogs.showMenuPopup(this, tvOrigin, 0, 0, menuData, true, new ContainHisOriginSelectListener(this));
    }

    /**
     * Requests getSiteList; ContainHisOriginCallback receives the response.
     */
    private void loadTypeList() {
        showLoading();
        Call<KvListResult> call = ApiClient.getApi().getSiteList();
        call.enqueue(new ContainHisOriginCallback(this));
        addCall(call);
    }

    final void loadTypesByOrigin() {
        showLoading();
        // Needs a '+' in originCode, because index 1 of the split otherwise throws
        // ArrayIndexOutOfBoundsException.
        String originCode = this.originCode.split("\\+")[1];
        Call<KvListResult> call = ApiClient.getApi().getPackageList(originCode);
        call.enqueue(new ContainHisTypeCallback(this));
        addCall(call);
    }
}
