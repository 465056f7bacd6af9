/*
 * Lets the user pick a date range, a count and a set of markets, then returns them to
 * MarketComeActivity. On creation it restores the values saved by the last submit when the
 * common-filter flag is set, requests the market list and wires the count buttons; KvListCallback
 * renders the markets and enables the submit button. submitFilter joins the chosen ids, checks the
 * range length, saves everything to PrefStore and returns it as extras. doCancel clears the flag
 * instead.
 */
package com.nordeno.hs.ui.datacenter.market;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import retrofit2.Call;

public class MarketComeFilterActivity extends BaseActivity implements View.OnClickListener{
    View left;
    LinearLayout llMarket;
    TextView tvDateBegin;
    TextView tvDateEnd;
    ImageView btnMinus;
    Button btnReception;
    ImageView btnAdd;
    TextView tvCount;
    /**
     * Stays 0 until a date is picked or restored; MarketComeActivity keeps its own range when
     * either extra is 0.
     */
    long beginDate;
    long endDate;
    /**
     * The default count matches MarketComeActivity's default keySize of 2.
     */
    int count = 2;
    List<KV> markets;
    /**
     * Comma-joined ids of the chosen markets as saved by submitFilter; used to preselect rows.
     */
    private String selectedIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427453);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        initListeners();
    }

    private void initListeners() {
        if (PrefStore.isCommonFilter(mContext)) {
            // Restoring first lets renderMarkets preselect rows from selectedIds when the list
            // arrives.
            restoreSavedFilter();
        }
        loadKvList();
        btnMinus.setOnClickListener(new CountMinusListener(this));
        btnAdd.setOnClickListener(new CountPlusListener(this));
    }

    private void loadKvList() {
        Call<KvListResult> call = ApiClient.getApi().getMarketData();
        call.enqueue(new KvListCallback(this));
        BaseActivity activity = (BaseActivity) mContext;
        activity.addCall(call);
    }

    final void renderMarkets() {
        // A null or empty list shows a fixed message and adds no rows.
        if (markets == null || markets.size() <= 0) {
            ToastUtil.showMessage(mContext, "你还没有市场还不能筛选哦");
        } else {
            int size = markets.size();
            for (int i = 0; i < size; i++) {
                KV kv = markets.get(i);
                View view = View.inflate(mContext, 2131427721, null);
                TextView tvMarket = view.findViewById(2131231825);
                tvMarket.setText(kv.name);
                ImageView choose = view.findViewById(2131230858);
                // Wrapping both sides in commas matches whole ids only: with saved "3,12", the
                // text ",3,12," contains ",12," but not ",1,".
                if (selectedIds != null && ("," + selectedIds + ",").contains("," + kv.id + ",")) {
                    markets.get(i).choose = true;
                    choose.setImageResource(2131165392);
                }
                // Copy of i captured by the row's click listener.
                int index = i;
                view.setOnClickListener(new KvItemClickListener(this, index, choose));
                llMarket.addView(view);
            }
        }
    }

    private void restoreSavedFilter() {
        // Zero means nothing was saved, so the label keeps its default text.
        beginDate = PrefStore.getLong(mContext, "market_begin_date");
        endDate = PrefStore.getLong(mContext, "market_end_date");
        if (beginDate != 0) {
            tvDateBegin.setText(DateUtil.format(beginDate, "yyyy/MM/dd"));
            tvDateBegin.setTextColor(getResources().getColor(2131034318));
        }
        if (endDate != 0) {
            tvDateEnd.setText(DateUtil.format(endDate, "yyyy/MM/dd"));
            tvDateEnd.setTextColor(getResources().getColor(2131034318));
        }
        count = PrefStore.getInt(mContext, "market_count");
        tvCount.setText(String.valueOf(count));
        selectedIds = PrefStore.getString(mContext, "market_name");

    }

    /**
     * Click handler for the begin label; the picker reports through BeginDatePickListener.
     */
    public void getDateBegin(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new BeginDatePickListener(this));
    }

    public void getDateEnd(View view) {
        PopupDialogs.showSingleDayPicker(mContext, false, new EndDatePickListener(this));
    }

    /**
     * Returns RESULT_OK with no extras. Because the flag is cleared, MarketComeActivity resets to
     * its default range, count and ids.
     */
    public void doCancel(View view) {
        PrefStore.setCommonFilter(mContext, false);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    public void submitFilter() {

        // Rebuilt from the current choose flags; it stays null when no market is chosen.
        selectedIds = null;
        for (KV kv : markets) {
            if (kv.choose) {
                if (selectedIds == null) {
                    selectedIds = kv.id;
                } else {
                    selectedIds = selectedIds + "," + kv.id;
                }
            }
        }
        // endDate already ends one second before the next midnight. From day 1 00:00 to the end of
        // day 31, integer division gives 30, plus 1 is 31, which passes; ending on day 32 gives 32
        // and is rejected.
        int days = (int) ((endDate - beginDate) / 86400000L) + 1;
        if (days > 31) {
            ToastUtil.showToast(mContext, 2131690203);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("begin_date", beginDate);
        intent.putExtra("end_date", endDate);
        intent.putExtra("key_size", count);
        intent.putExtra("key_name", selectedIds);

        // restoreSavedFilter reads these values back the next time this screen opens.
        PrefStore.setCommonFilter(mContext, true);
        PrefStore.putLong(mContext, "market_begin_date", beginDate);
        PrefStore.putLong(mContext, "market_end_date", endDate);
        PrefStore.putInt(mContext, "market_count", count);
        PrefStore.putString(mContext, "market_name", selectedIds);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void rightClicked() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the submit button is routed to this handler.
        if (id == 2131230812) {
            submitFilter();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fades the back view in over 100 ms after a 200 ms delay each time the screen resumes;
        // onPause hides it again.
        left.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(left, "alpha", 0f, 1f);
        animator.setStartDelay(200);
        animator.setDuration(100);
        animator.start();

        left.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        left.setVisibility(View.INVISIBLE);
    }
}
