/*
 * Shows one borrow record in one of three states chosen by the key_borrow_type extra: borrowed
 * (0), returned (1) or deleted (2). The state sets the status code sent to getBorrowInfo, the
 * status badge and which extra lines are shown. loadDetail queues the request with a
 * BorrowDetailCallback, and fillDetail renders the detail field, which must be set first, into the
 * views as HTML label-value lists. doCancel opens BorrowDelActivity for this record, and doConfirm
 * starts a server date request handled by BorrowDetailReturnCallback.
 */
package com.nordeno.hs.ui.work.borrow;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BorrowDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.RoundAngleImageView;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class BorrowDetailActivity extends BaseActivity {

    @BindView(R.id.sv_borrow_detail)
    ScrollView scroll;
    @BindView(R.id.tv_detail_status)
    TextView tvStatus;
    @BindView(R.id.ll_detail_menu)
    LinearLayout llBtns;
    @BindView(R.id.iv_detail_picture)
    RoundAngleImageView ivThing;
    @BindView(R.id.tv_detail_code)
    TextView tvCode;
    @BindView(R.id.tv_detail_account)
    TextView tvClientAccount;
    @BindView(R.id.tv_detail_name)
    TextView tvClientName;
    @BindView(R.id.tv_detail_phone)
    TextView tvClientPhone;
    @BindView(R.id.tv_detail_time)
    TextView tvDetail;
    @BindView(R.id.tv_detail_info)
    TextView tvInfo;

    /**
     * Record id from the intent. It is sent to getBorrowInfo and passed on by doCancel.
     */
    String borrowId;
    private String borrowBackId;
    /**
     * A value of 0, 1 or 2 selects the borrowed, returned or deleted layout; a missing extra
     * counts as 0.
     */
    int borrowType;
    /**
     * The loaded record. fillDetail and doCancel both read it, so it must be assigned before
     * either runs.
     */
    BorrowDetailResult.BorrowDetail detail;
    @BindString(R.string.borrow_status_00)
    String borrowed;
    @BindString(R.string.borrow_status_01)
    String returned;
    @BindString(R.string.borrow_status_02)
    String invalid;
    @BindString(R.string.lent_man)
    String lentMan;
    @BindString(R.string.goods_id)
    String lentThing;
    @BindString(R.string.goods_cate)
    String lentDep;
    @BindString(R.string.goods_no)
    String thingId;
    @BindString(R.string.lent_time)
    String lentTime;
    @BindString(R.string.borrow_count)
    String borrowCount;
    @BindString(R.string.borrow_price)
    String borrowPrice;
    @BindString(R.string.borrow_price_total)
    String priceTotal;
    @BindString(R.string.borrow_time_length)
    String timeTotal;
    @BindString(R.string.return_count)
    String returnCount;
    @BindString(R.string.delete_time)
    String delTime;
    @BindString(R.string.delete_cause)
    String borrowDesc;
    @BindString(R.string.return_time)
    String returnTime;
    @BindString(R.string.deal_with)
    String manaMan;
    @BindString(R.string.detail_recommend_message10)
    String borrowString;
    /**
     * Status code sent with the detail request: 01, 02 or 03 for a borrowType of 0, 1 or 2, and
     * null for any other type.
     */
    private String statusCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_borrow_detail);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        //获取传过来的借物id信息
        Intent intent = getIntent();
        borrowId = intent.getStringExtra("key_borrow_id");
        borrowBackId = intent.getStringExtra("key_borrow_back_id");
        // All extras are read before initStatus, which uses borrowType and then requests the
        // detail with these ids.
        borrowType = intent.getIntExtra("key_borrow_type", 0);

        initStatus();
    }

    private void initStatus() {
        // Only the borrowed state makes the action button row visible.
        if (borrowType == 0) {
            statusCode = "01";
            tvStatus.setText(borrowed);
            tvStatus.setBackgroundResource(R.drawable.corners_yellow);
            llBtns.setVisibility(View.VISIBLE);
        } else if (borrowType == 1) {
            statusCode = "02";
            tvStatus.setText(returned);
            tvStatus.setBackgroundResource(R.drawable.corners_green);
        } else if (borrowType == 2) {
            statusCode = "03";
            tvStatus.setText(invalid);
            tvStatus.setBackgroundResource(R.drawable.corners_red);
        }

        //加载等待界面
        emptyView.setCustomView(scroll);
        emptyView.setButtonListener(new BorrowDetailEmptyRetryListener(this));
        emptyView.showLoading(null);
        // statusCode must be assigned before this call, because loadDetail sends it.
        loadDetail();
    }

    final void loadDetail() {
        // Sends the status code, the record id, the return id, the user's default hotel id and a
        // group id taken from ToastUtil.
        Call<BorrowDetailResult> call = ApiClient.getApi().getBorrowInfo(
                statusCode,
                borrowId,
                borrowBackId,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));

        call.enqueue(new BorrowDetailCallback(this));
        addCall(call);
    }

    final void fillDetail() {
        // The title is the room number, the borrowString text and the goods name joined with no
        // separators.
        setTitle(detail.roomNo + borrowString + detail.goodName);

        String name = detail.borrowerName;
        String account = detail.borrowerAccount;
        String phone = detail.borrowerPhone;
        String lent = detail.loanUserName;
        String dep = detail.loanUserDeptName;
        String thing = detail.goodName;
        String id = detail.goodNo;
        String desc = detail.cancelReason;
        String time = DateUtil.format(detail.borrowDate, "yyyy-MM-dd");
        int count = detail.borrowCount;
        // The price suffix depends on chargeType: 003 appends day_price, 001 appends hour_price,
        // 002 replaces the number with the free text, and any other code keeps the bare number.
        // For example, a price of 5.0 with 003 gives 5.0 followed by the day_price text.
        String price = String.valueOf(detail.price);
        if (detail.chargeType.equals("003")) {
            price += getResources().getString(R.string.day_price);
        } else if (detail.chargeType.equals("001")) {
            price += getResources().getString(R.string.hour_price);
        } else if (detail.chargeType.equals("002")) {
            price = getResources().getString(R.string.free);
        }

        // Each line is a label inside a font tag, then two non-breaking spaces, then the value;
        // lines are joined with br tags for Html.fromHtml.
        String info = "<font color='#666666'>" + lentMan + "</font>&#160;&#160;" + lent
                + "<br/><font color='#666666'>  "
                + lentDep + "</font>&#160;&#160;" + dep
                + "<br/><font color='#666666'>  "
                + lentThing + "</font>&#160;&#160;" + thing
                + "<br/><font color='#666666'>  "
                + thingId + "</font>&#160;&#160;" + id
                + "<br/><font color='#666666'>  "
                + lentTime + "</font>&#160;&#160;" + time;

        //借物序列号
        tvCode.setText(detail.documentNo);
        tvClientName.setText(name);

        tvClientAccount.setText(account);
        // A null phone leaves the phone view's previous text in place.
        if (phone != null) {
            tvClientPhone.setText(phone);
        }

        String moreInfo = "";

        //借还处理时赋值，操作时，已删除类型时，根据不同收费类型展示不同赋值
        if (borrowType == 0) {
            // Borrowed records add the count and unit price to the first list and hide the
            // ll_bar_order view, so the second list stays empty.
            info += "<br/><font color='#666666'>"
                    + borrowCount + "</font>&#160;&#160;" + count
                    + "<br/><font color='#666666'>"
                    + borrowPrice + "</font>&#160;&#160;" + price;
            findViewById(R.id.ll_bar_order).setVisibility(View.GONE);
        } else if (borrowType == 1) {
            // Returned records fill the second list with the return time, the kept days (only for
            // chargeType 003), the return count, the unit price, the total amount and the handler.
            String returnTimeStr = DateUtil.formatDateTime(detail.backDate);
            String keepTime = detail.borrowDays + getResources().getString(R.string.day);
            String money = detail.realAmount + getResources().getString(R.string.yuan);
            // This local variable shadows the returnCount label field, so the label below is read
            // through this.returnCount.
            int returnCount = detail.backCount;

            moreInfo = moreInfo +
                    "<font color='#666666'>" + returnTime + "</font>&#160;&#160;" + returnTimeStr + "<br/>";

            if (detail.chargeType.equals("003"))
                moreInfo += "<font color='#666666'>  " + timeTotal + "</font>&#160;&#160;" + keepTime + "<br/>";

            moreInfo += "<font color='#666666'>" + this.returnCount + "</font>&#160;&#160;" + returnCount
                            + "<br/><font color='#666666'>"
                            + borrowPrice + "</font>&#160;&#160;" + price
                            + "<br/><font color='#666666'>" + priceTotal + "</font>&#160;&#160;" + money
                            + "<br/><font color='#666666'>" + manaMan + ":</font>&#160;&#160;" + detail.handler;
        } else if (borrowType == 2) {
            // Deleted records show the time taken from backDate, the handler and the cancel
            // reason.
            String delTimeStr = DateUtil.formatDateTime(detail.backDate);
            moreInfo += "<font color='#666666'>" + delTime + "</font>&#160;&#160;" + delTimeStr
                    + "<br/><font color='#666666'>" + manaMan + ":</font>&#160;&#160;" + detail.handler
                    + "<br/><font color='#666666'>"
                    + borrowDesc + "</font>&#160;&#160;" + desc;
        }

        //详情赋值
        tvDetail.setText(Html.fromHtml(info));
        tvInfo.setText(Html.fromHtml(moreInfo));

        //借物图片
        ImageLoader.loadImage(mContext, detail.goodAvatar, ivThing);
        //图片点击监听
        ivThing.setOnClickListener(new BorrowDetailPhotoClickListener(this));
    }

    @Override
    public void rightClicked() {

    }

    /**
     * Opens BorrowDelActivity with the id and the borrowed count under the keys that activity
     * reads back; detail must already be loaded.
     */
    public void doCancel(View view) {
        Bundle bun = new Bundle();
        bun.putString("key_borrow_id", borrowId);
        bun.putInt("key_borrow_count", detail.borrowCount);
        goActivity(BorrowDelActivity.class, bun);
    }

    /**
     * Shows the loading indicator, then asks for the server date; BorrowDetailReturnCallback
     * receives the answer.
     */
    public void doConfirm(View view) {
        showLoading();
        ToastUtil.getServerDate(this, new BorrowDetailReturnCallback(this));
    }
}
