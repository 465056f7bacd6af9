/*
 * Returns some or all of a single borrow. The intent supplies the borrow id, the maximum count and
 * the account. loadDetail fetches the detail through BorrowDetailCallback2. refreshView recomputes
 * the price from detail, and refreshReturnTime, the count buttons and the today toggle all go
 * through it. doConfirm sends the chosen count, the last computed total and the today flag with
 * backBorrow.
 */
package com.nordeno.hs.ui.work.borrow;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.BorrowDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class BorrowReturnActivity  extends BaseActivity {

    /**
     * Kept within 1..maxCount by doLess and doAdd once initView sets it to maxCount.
     */
    private int returnCount = 0;
    private int maxCount;
    /**
     * Updated only for charge types "001", "002" and "003"; any other type keeps the previous
     * value.
     */
    private float totalPrice;
    private String borrowId;
    private String account;
    private boolean isToday = false;
    BorrowDetailResult.BorrowDetail detail;
    private String returnTime = "";

    TextView tvCount;
    TextView tvLentTime;
    TextView tvReturnTime;
    TextView tvBorrowCountHint;
    TextView tvBorrowPrice;
    TextView tvTimeTotal;
    TextView tvPriceTotal;
    LinearLayout llChoose;
    ImageView choose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_return);
        ActivityHelper.initActivity(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        setTitle(R.string.title_borrow_return);

        borrowId = getIntent().getStringExtra("key_borrow_id");
        maxCount = getIntent().getIntExtra("key_borrow_count", 0);
        account = getIntent().getStringExtra("key_borrow_account");

        loadDetail();

        // Set right after the detail request is queued, so the count shows before the response
        // arrives.
        returnCount = maxCount;
        tvCount.setText(String.valueOf(returnCount));

    }

    private void loadDetail() {

        showLoading();
        Call<BorrowDetailResult> call = ApiClient.getApi().getBorrowDetail(borrowId, PrefStore.getUserInfo(mContext).defaultHotelId);
        call.enqueue(new BorrowDetailCallback2(this));
        addCall(call);

    }

    final void refreshReturnTime() {

        dismissLoading();

        // The return date is always today, formatted as yyyy/MM/dd.
        returnTime = DateUtil.format(System.currentTimeMillis(), "yyyy/MM/dd");

        refreshView();
    }

    private void refreshView() {
        String lentTime = DateUtil.format(detail.borrowDate, "yyyy/MM/dd");
        String price;
        String time;
        String priceTotal = getResources().getString(R.string.yuan);
        price = detail.chargePrice + "";
        // "003" charges per day, "001" charges price times count, and "002" is free. For example,
        // "003" with price 5, nightTrial 3 and count 2 gives a total of 30.
        if (detail.chargeType.equals("003")) {
            price += getResources().getString(R.string.unit_time_day);
        } else if (detail.chargeType.equals("001")) {
            price += getResources().getString(R.string.unit_month_year);
        } else if (detail.chargeType.equals("002")) {
            price = getResources().getString(R.string.state_free);
        }
        time = detail.nightTrial + getResources().getString(R.string.item_unit_day);

        if (detail.chargeType.equals("003")) {
            totalPrice = detail.chargePrice * detail.nightTrial * returnCount;
        } else if (detail.chargeType.equals("001")) {
            totalPrice = detail.chargePrice * returnCount;
            // The today checkbox row is hidden for charge types that do not count days.
            llChoose.setVisibility(View.GONE);
        } else if (detail.chargeType.equals("002")) {
            totalPrice = 0;
            llChoose.setVisibility(View.GONE);
        }
        // The number comes first, followed by the currency string.
        priceTotal = totalPrice + priceTotal;

        tvLentTime.setText(lentTime);
        tvReturnTime.setText(returnTime);
        tvBorrowCountHint.setText(String.valueOf(maxCount));
        tvBorrowPrice.setText(price);
        tvPriceTotal.setText(priceTotal);

        // The day rows are shown only for daily charges; nothing here hides them again.
        if (detail.chargeType.equals("003")) {
            findViewById(R.id.tv_24).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_time_total).setVisibility(View.VISIBLE);
            tvTimeTotal.setText(time);
        }
    }

    public void doLess(View view) {
        // Stops at 1. Together with doAdd's cap, the count stays between 1 and maxCount; with
        // maxCount 0 it stays 0.
        if (returnCount > 1) {
            returnCount--;
        }
        tvCount.setText(String.valueOf(returnCount));
        refreshView();
    }

    public void doAdd(View view) {
        if (returnCount < maxCount) {
            returnCount++;
        }
        tvCount.setText(String.valueOf(returnCount));
        refreshView();
    }

    public void selectToday(View view) {
        // Each toggle edits detail.nightTrial in place by one night. For a daily charge, this
        // moves the total by chargePrice times returnCount.
        if (isToday) {
            isToday = false;
            choose.setImageResource(R.drawable.check_box1);
            detail.nightTrial--;
        } else {
            isToday = true;
            choose.setImageResource(R.drawable.check_box);
            detail.nightTrial++;
        }
        refreshView();
    }

    public void doConfirm(View view) {
        showLoading();
        // The count is read back from tvCount, which always shows returnCount.
        int count = Integer.parseInt(tvCount.getText().toString());
        String groupId = ToastUtil.getGroupId(mContext);
        // The total sent is whatever refreshView last computed.
        Call<BaseResult> call = ApiClient.getApi().backBorrow(count, maxCount, KvKeys.keySuffix,
                borrowId, totalPrice, null, account, groupId, PrefStore.getUserInfo(mContext).defaultHotelId, isToday);
        call.enqueue(new BorrowReturnSubmitCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {

    }
}
