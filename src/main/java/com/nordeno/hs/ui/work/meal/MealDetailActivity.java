/*
 * Shows one meal order whose data comes in as intent extras, and lets the user move it forward: a
 * W order can be confirmed to T, and a T order completed to S once a payment type is picked.
 * onCreate binds the views; readIntent then copies every extra into fields, fills the screen
 * through updateViews and starts loadDetail. Each network call shows loading, is enqueued with a
 * callback object that receives this activity, and is passed to addCall. The payment type picked
 * in the popup comes back through onEntry and is kept in selectedType until changeState sends it.
 */
package com.nordeno.hs.ui.work.meal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.MealDetailResult;
import com.nordeno.hs.model.result.PayTypeResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import retrofit2.Call;

public class MealDetailActivity extends BaseActivity implements KvListener {

    LinearLayout mRoot, llHolder, llOrder, llMealHolder, llDesc, llCarryTime, llPhone, llBtns, llType, llConfirm, llDone;
    TextView tvCode, tvRoom, tvName, tvTime, tvPay, tvPhone, tvAccount, tvDesc, tvCarryTime, tvTotal, tvType,
            tvConfirm, tvDone;
    Button btnCancel, btnOk;

    private Intent intent;
    private String orderId;
    private String roomNo;
    private String status;
    private String name;
    private String time;
    private boolean billPaid;
    private String phone;
    private String borrowAccount;
    private String deliveryTime;
    private String orderContent;
    /**
     * getType fetches payment types only while this is null or empty; once filled, later taps open
     * the popup directly.
     */
    List<KV> typeList;
    /**
     * Id handed to the popup and compared in onEntry, so only picks from that popup set the
     * payment type.
     */
    private final int pageType = 1;
    /**
     * Stays null until a type is picked; doCommit will not complete a T order while it is null.
     */
    private String selectedType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_detail);
        ActivityHelper.init(this);

        // Views must be bound before readIntent, because updateViews writes to them at once.
        ButterKnife.bind(this);
        readIntent();
    }

    private void readIntent() {
        setTitle(R.string.orders_title);
        intent = getIntent();
        orderId = intent.getStringExtra("key_id");
        roomNo = intent.getStringExtra("key_room_no");
        status = intent.getStringExtra("key_status");
        name = intent.getStringExtra("key_name");
        time = intent.getStringExtra("key_time");
        // Defaults to false when the extra is absent, so the order shows as unpaid; the same value
        // is later sent to getPaytype.
        billPaid = intent.getBooleanExtra("key_bool", false);
        phone = intent.getStringExtra("key_phone");
        borrowAccount = intent.getStringExtra("key_borrow_account");
        // These two keys have no key_ prefix, unlike the others; the sender has to use exactly
        // this spelling.
        deliveryTime = intent.getStringExtra("deliveryTime");
        orderContent = intent.getStringExtra("orderContent");

        updateViews();
        loadDetail();
    }

    private void updateViews() {
        llHolder.setVisibility(View.VISIBLE);
        llOrder.setVisibility(View.VISIBLE);
        String title = "";
        // status must be non-null. A, W, T and S each pick a title and panels, and any other value
        // leaves the title empty. For T, both buttons and the type row appear, btnOk reads done,
        // and the confirm row shows takeby and taketime joined by two spaces.
        if (status.equals("A")) {
            title = getString(R.string.cancelled_order);
            llOrder.setVisibility(View.GONE);
        } else if (status.equals("W")) {
            title = getString(R.string.order_title);
            llBtns.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            llOrder.setVisibility(View.GONE);
            btnOk.setText(R.string.btn_confirm);
        } else if (status.equals("T")) {
            title = getString(R.string.orders);
            btnCancel.setVisibility(View.VISIBLE);
            llBtns.setVisibility(View.VISIBLE);
            llType.setVisibility(View.VISIBLE);
            btnOk.setText(R.string.btn_done);
            llConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(intent.getStringExtra("takeby") + "  " + intent.getStringExtra("taketime"));
        } else if (status.equals("S")) {
            title = getString(R.string.completed);
            llConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(intent.getStringExtra("takeby") + "  " + intent.getStringExtra("taketime"));
            llDone.setVisibility(View.VISIBLE);
            tvDone.setText(intent.getStringExtra("carryby") + "  " + intent.getStringExtra("carrytime")
                    + "  " + intent.getStringExtra("pay_type_name"));
        }
        setTitle(title);
        // Each optional row turns visible only when its value is non-empty; otherwise it keeps the
        // visibility set in the layout.
        if (deliveryTime != null && !deliveryTime.isEmpty()) {
            llCarryTime.setVisibility(View.VISIBLE);
            tvCarryTime.setText(deliveryTime);
        }

        if (orderContent != null && !orderContent.isEmpty()) {
            llDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(orderContent);
        }

        if (phone != null && !phone.isEmpty()) {
            llPhone.setVisibility(View.VISIBLE);
            tvPhone.setText(phone);
        }

        // The paid label depends only on the key_bool extra.
        if (billPaid) {
            tvPay.setText(R.string.paid);
        } else {
            tvPay.setText(R.string.unpaid);
        }

        tvCode.setText(getString(R.string.orders_number) + ": " + orderId);
        tvRoom.setText(roomNo);
        tvName.setText(name);
        tvTime.setText(time);
        tvAccount.setText(borrowAccount);
    }

    private void loadDetail() {
        showLoading();

        Call<MealDetailResult> call = ApiClient.getApi().getMemOrderAllListByHotal(orderId);
        call.enqueue(new MealDetailCallback(this));
        addCall(call);
    }

    public void doCancel(View v) {
        // The dialog's listener receives this activity; what happens on confirm is decided there.
        PopupDialogs.showConfirmByResId(mContext, R.string.del_default_desc, new MealDetailResultListener(this));
    }

    /**
     * Moves the order one step: W becomes T, and T becomes S only after a payment type has been
     * chosen. Any other status does nothing.
     */
    public void doCommit(View v) {
        if (status.equals("W")) {
            changeState("T");
        } else if (status.equals("T")) {
            if (selectedType == null) {
                ToastUtil.show(mContext, R.string.pay_type_tip);
                return;
            }
            changeState("S");
        }
    }

    /**
     * Sends the new state with the default hotel id, the order id and selectedType, which is still
     * null when going from W to T.
     */
    final void changeState(String state) {
        showLoading();

        Call<BaseResult> call = ApiClient.getApi().confirmMemOrderbyHotel(PrefStore.getUserInfo(mContext).defaultHotelId
                , orderId, selectedType, state);
        call.enqueue(new MealDetailDeleteCallback(this));
        addCall(call);
    }

    public void getType(View view) {
        // With a non-empty list the popup opens at once, anchored to mRoot; otherwise the types
        // are requested first, passing billPaid.
        if (typeList != null && typeList.size() > 0) {
            PopupDialogs.showSortPopup(mContext, pageType, R.string.type, typeList, this, mRoot);
        } else {
            showLoading();

            Call<PayTypeResult> call = ApiClient.getApi().getPaytype(
                    PrefStore.getUserInfo(mContext).defaultHotelId, billPaid);
            call.enqueue(new PayTypeCallback(this));
            addCall(call);
        }
    }

    @Override
    public void rightClicked() {

    }

    @Override
    public void onEntry(int type, KV kv) {
        // Entries from any popup other than the payment-type one are ignored.
        if (type == pageType) {
            tvType.setText(kv.value);
            tvType.setTextColor(getResources().getColor(R.color.theme_color_green));
            // The key, not the shown text, is what changeState later sends.
            selectedType = kv.key;
        }
    }
}
