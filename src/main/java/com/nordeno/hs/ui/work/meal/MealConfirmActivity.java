/*
 * Final step of a meal order. It reads room and client details from intent extras and the cart
 * from PrefStore, and lets the user pick a delivery time and toggle a switch. On commit it checks
 * the time, totals the cart and sends the whole order as one JSON string through reserveMemOrder,
 * and MealConfirmCallback handles the reply.
 */
package com.nordeno.hs.ui.work.meal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.normal.MealCart;
import com.nordeno.hs.model.params.MealOrderParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.MealListResult;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MealConfirmActivity extends BaseActivity {

    private String roomNo;
    private String id;
    private String name;
    private String phone;

    private List<MealListResult.MealList> cartItems = new ArrayList<>();
    private String borrowAccount;
    /**
     * Delivery time in epoch milliseconds; 0 means no time has been picked, and doCommit refuses
     * until one is.
     */
    long deliveryTime;

    // views

    TextView tvSize;
    TextView tvDate;
    EditText etContent;
    Button btnDel;
    Button btnOk;
    EaseSwitchButton switchDoing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_confirm);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        loadIntentData();
    }

    /**
     * Flips the switch state, which doCommit sends as a boolean in the order.
     */
    public void switchDoing(View view) {
        if (switchDoing.isSwitchOpen()) {
            switchDoing.closeSwitch();
        } else {
            switchDoing.openSwitch();
        }
    }

    /**
     * 点击时间
     */
    public void getDate(View view) {
        PopupDialogs.showDateTimePicker(mContext, true, new MealConfirmDateSelectListener(this));
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        roomNo = intent.getStringExtra("key_room_no");
        id = intent.getStringExtra("key_id");
        name = intent.getStringExtra("key_name");
        phone = intent.getStringExtra("key_phone");
        borrowAccount = intent.getStringExtra("key_borrow_account");
        // The cart comes from the JSON string that AddMealActivity.doCommit stored, not from the
        // intent.
        cartItems = JsonUtil.parseList(PrefStore.getMealOrder(mContext), MealListResult.MealList.class);

        etContent.addTextChangedListener(new MealRemarkTextWatcher(this));
    }

    @Override
    public void rightClicked() {

    }

    public void doCommit(View view) {
        // A missing time and a time already past are rejected with separate messages; the check
        // uses the device clock at the moment of commit.
        if (deliveryTime == 0) {
            ToastUtil.showToast(mContext, R.string.no_select_date);
            return;
        }
        if (deliveryTime < System.currentTimeMillis()) {
            ToastUtil.showToast(mContext, R.string.over_time);
            return;
        }

        // Totals are recomputed from the stored cart. Example: items 12.5×2 and 8×1 give price
        // 33.0 and totalCount 3, and each item becomes a MealCart carrying its price, count and
        // specId.
        float price = 0;
        int totalCount = 0;
        List<MealCart> shoppingcartWithName = new ArrayList<>();
        for (MealListResult.MealList item : cartItems) {
            price += item.price * item.count;
            totalCount += item.count;
            MealCart mealCart = new MealCart();
            mealCart.price = item.price;
            mealCart.specCount = item.count;
            mealCart.specId = item.specId;
            shoppingcartWithName.add(mealCart);
        }

        showLoading();
        // The arguments are positional and must follow the MealOrderParams constructor order. The
        // time is formatted as yyyy-MM-dd HH:mm, the remark is the raw field text, and the switch
        // state is passed as a boolean.
        String params = new Gson().toJson(new MealOrderParams(
                borrowAccount,
                name,
                phone,
                id,
                etContent.getText().toString(),
                totalCount,
                KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                false,
                switchDoing.isSwitchOpen(),
                roomNo,
                price,
                DateUtil.format(deliveryTime, "yyyy-MM-dd HH:mm"),
                shoppingcartWithName));
        Call<BaseResult> call = ApiClient.getApi().reserveMemOrder(params);
        call.enqueue(new MealConfirmCallback(this));
        addCall(call);
    }

    /**
     * Closes the screen without sending anything.
     */
    public void doDel(View view){
        finish();
    }
}
