/*
 * Shows a table of market visits for a date range. On creation it asks for the server date;
 * MarketDateCallback then sets the default range and calls loadMarketList, and MarketListCallback
 * fills marketList and the table through showMarketList. The right menu opens
 * MarketComeFilterActivity, and onActivityResult applies its returned range, count and market ids,
 * or the defaults when the common-filter flag is off, before requesting again. beginDate, endDate,
 * keySize and keyName are the request parameters these steps share.
 */
package com.nordeno.hs.ui.datacenter.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.MarketComeListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.freeScroll.DividerItemDecoration;
import com.nordeno.hs.ui.view.freeScroll.FreeRecyclerView;
import com.nordeno.hs.ui.view.freeScroll.adapter.HeaderWrapper;
import com.nordeno.hs.ui.view.freeScroll.adapter.TabAdapter;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MarketComeActivity extends BaseActivity {
    /**
     * Server time returned by getServerDate; the default range is derived from it.
     */
    long currentDate;
    long beginDate;
    long endDate;
    List<MarketComeListResult.MarketCome> marketList;
    TextView tvDate;
    TextView tvHint;
    FreeRecyclerView frContent;
    private final int defaultType = 0;
    /**
     * Count sent as the key size parameter and shown in the hint. It defaults to 2, the same as
     * the filter screen's default count.
     */
    private int keySize = 2;
    /**
     * Comma-joined market ids from the filter, or null when none are chosen.
     */
    private String keyName;
    private TabAdapter tabAdapter;
    private HeaderWrapper headerWrapper;
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427452);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle(2131690183);
        setRightMenuRes(2131165762);
        // Clearing the flag on each open means the filter screen restores no saved values. A
        // returned result also resets to defaults until a filter is submitted again.
        PrefStore.setCommonFilter(mContext, false);

        showLoading();
        // The list request waits for the server date, which MarketDateCallback uses to set the
        // range.
        ToastUtil.getServerDate(this, new MarketDateCallback(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        frContent.setLayoutManager(layoutManager);
        tabAdapter = new TabAdapter(frContent, mContext);
        headerWrapper = new HeaderWrapper(frContent, tabAdapter);

        // Must run before addHeaderView, because it inflates headerView.
        initPlaceholderList();
        // The dates are still 0 here; MarketDateCallback calls this again once the range is known.
        updateDateHint();

        headerWrapper.addHeaderView(headerView);
        frContent.setAdapter(headerWrapper);
        frContent.addItemDecoration(new DividerItemDecoration(this, 0));
    }

    /**
     * Shows the range as begin~end in yyyy/MM/dd. It also builds an HTML hint with keySize
     * highlighted between two string resources.
     */
    final void updateDateHint() {
        String beginString = DateUtil.format(beginDate, "yyyy/MM/dd");
        String endString = DateUtil.format(endDate, "yyyy/MM/dd");
        tvDate.setText(beginString + "~" + endString);
        String hint = getString(2131689813) + "<font color='#6286f5'> " + keySize + " </font>" + getString(2131690654);
        tvHint.setText(Html.fromHtml(hint));
    }

    /**
     * Fills the table with ten rows of "..." so it has a layout before data arrives, and inflates
     * the header view.
     */
    private void initPlaceholderList() {
        List<com.nordeno.hs.ui.view.freeScroll.bean.Data> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            com.nordeno.hs.ui.view.freeScroll.model.MarketRowData data = new com.nordeno.hs.ui.view.freeScroll.model.MarketRowData();
            data.setKey("...");  // id
            String[] strings = {"...", "...", "...", "...", "...", "...", "...", "..."};
            data.setValues(strings);
            dataList.add(data);
        }
        headerView = View.inflate(this, 2131427782, null);

        tabAdapter.setData(dataList);
        headerWrapper.notifyDataSetChanged();
        frContent.refresh();
    }

    /**
     * Rebuilds the table from marketList, one row per entry keyed by market code, with seven text
     * columns in fixed order.
     */
    final void showMarketList() {
        List<com.nordeno.hs.ui.view.freeScroll.bean.Data> dataList = new ArrayList<>();
        for (MarketComeListResult.MarketCome marketCome : marketList) {
            com.nordeno.hs.ui.view.freeScroll.model.MarketRowData data = new com.nordeno.hs.ui.view.freeScroll.model.MarketRowData();
            data.setKey(marketCome.marketCode);  // id
            String[] strings = {marketCome.marketName, marketCome.archivesNo, marketCome.nameCn, marketCome.sex, marketCome.titleCode,
                    marketCome.phoneNumber, marketCome.times};
            data.setValues(strings);
            dataList.add(data);
        }

        tabAdapter.setData(dataList);
        headerWrapper.notifyDataSetChanged();
        frContent.refresh();
    }

    /**
     * Requests the list for the current range, formatted yyyy-MM-dd, with keySize and keyName. The
     * call is registered with the activity through addCall.
     */
    final void loadMarketList() {
        Call<MarketComeListResult> call = ApiClient.getApi().getMarketToShopList(DateUtil.format(beginDate, "yyyy-MM-dd"), DateUtil.format(endDate, "yyyy-MM-dd"), keySize, keyName);
        call.enqueue(new MarketListCallback(this));
        ((BaseActivity) mContext).addCall(call);
    }

    final void showContent() {
        tvHint.setVisibility(View.VISIBLE);
        frContent.setVisibility(View.VISIBLE);
    }

    final void hideContent() {
        tvHint.setVisibility(View.GONE);
        frContent.setVisibility(View.GONE);
    }

    @Override
    public void rightClicked() {
        // Request code 0 is the one onActivityResult checks for.
        goActivityForResult(MarketComeFilterActivity.class, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Back navigation from the filter yields RESULT_CANCELED, so only submit or cancel reach
        // this branch.
        if (resultCode == RESULT_OK && requestCode == 0) {
            // The flag is set by submitFilter and cleared by doCancel.
            if (PrefStore.isCommonFilter(mContext)) {
                long beginDateCurr = data.getLongExtra("begin_date", 0);
                long endDateCurr = data.getLongExtra("end_date", 0);
                // A zero in either extra keeps the current range, but the count and ids are still
                // taken.
                if (beginDateCurr != 0 && endDateCurr != 0) {
                    beginDate = beginDateCurr;
                    endDate = endDateCurr;
                }
                // 2 is used when the extra is missing.
                keySize = data.getIntExtra("key_size", 2);
                keyName = data.getStringExtra("key_name");
            } else {
                // Same defaults as MarketDateCallback: end one day (86,400,000 ms) before the
                // server time, and begin from DateUtil.beginDateOf.
                endDate = currentDate - 86400000L;
                beginDate = DateUtil.beginDateOf(currentDate);
                keySize = 2;
                keyName = null;
            }
            showLoading();
            loadMarketList();
        }
    }
}
