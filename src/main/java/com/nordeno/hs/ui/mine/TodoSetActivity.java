package com.nordeno.hs.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.SettingParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import retrofit2.Call;

public class TodoSetActivity extends BaseActivity {
    LinearLayout llHolder;
    LinearLayout llLoop;
    EaseSwitchButton switchDisable;
    EaseSwitchButton switchSilent;

    String second;
    String minute;
    /**
     * Current polling interval in milliseconds, compared against interval[i] * 1000 to mark the
     * selected row.
     */
    long loopInterval = 0;
    // loop intervals in seconds
    int[] interval = {0, 10, 15, 30, 60, 300};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo_setting);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        setTitle(R.string.todo_setting);
        // The disabled state shows both switches on, so silent appears on whenever disable is on.
        if (PrefStore.isTodoDisable(mContext)) {
            switchDisable.openSwitch();
            switchSilent.openSwitch();
        } else if (PrefStore.isTodoSilent(mContext)) {
            switchSilent.openSwitch();
        }
        switchDisable.setOnClickListener(new TodoSwitchDisableListener(this));
        switchSilent.setOnClickListener(new TodoSwitchSilentListener(this));
        loopInterval = PrefStore.getLoopTime(this);
        refreshIntervalList();
        updateLoopVisibility();
    }

    /**
     * Clears and rebuilds all six rows, so it can be called again after a selection. Only the
     * matching row's icon is set to checked. The others keep the layout's default image.
     */
    final void refreshIntervalList() {
        llHolder.removeAllViews();
        String[] timeString = {"", "10" + second, "15" + second, "30" + second, "1" + minute, "5" + minute};
        // The fixed count of 6 must match the lengths of both interval and timeString.
        for (int i = 0; i < 6; i++) {
            View childView = View.inflate(this, R.layout.item_todo_set, null);
            ImageView ivChoose = (ImageView) childView.findViewById(R.id.iv_choose);
            TextView tvOrder = (TextView) childView.findViewById(R.id.tv_order);
            String title = "";
            if (i == 0) {
                title = getString(R.string.todo_never);
            } else {
                title = getString(R.string.todo_loop, timeString[i]);
            }
            tvOrder.setText(title);
            // For example, a stored loop time of 15000 matches interval[2] = 15, so the "15" +
            // second row is checked. A stored value that matches no entry leaves every row
            // unchecked.
            if (interval[i] * 1000 == loopInterval) {
                ivChoose.setImageResource(R.drawable.checked);
            }
            final int index = i;
            childView.setOnClickListener(new TodoIntervalClickListener(this, index));
            llHolder.addView(childView);
        }
    }


    @Override
    public void rightClicked() {

    }


    @SuppressWarnings("ConstantConditions")
    final void saveSetting(final String key, final boolean status) {
        showLoading();
        String vaule = status ? "1" : "0";
        Call<BaseResult> call = ApiClient.getApi().newPersonalisation(new SettingParams(key, vaule,
                KvKeys.keySuffix, PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));
        call.enqueue(new TodoSwitchCallback(this, key, status));
        addCall(call);
    }

    /**
     * Restores the switches after a failed save by applying the opposite of the requested status.
     * Example: a failed request to turn disable on (status true) closes switchDisable again. The
     * silent switch is put back to match the stored silent flag. A failed request to turn disable
     * off leaves both switches open, matching the disabled state.
     */
    final void applySwitchState(String key, boolean status) {
        EaseSwitchButton curr;
        if (key.equals("key_todo_disable")) {
            curr = switchDisable;
            if (status) {
                if (PrefStore.isTodoSilent(mContext)) {
                    switchSilent.openSwitch();
                } else {
                    switchSilent.closeSwitch();
                }
            } else {
                switchSilent.openSwitch();
            }
        } else {
            curr = switchSilent;
        }
        if (!status) {
            curr.openSwitch();
        } else {
            curr.closeSwitch();
        }
        updateLoopVisibility();
    }

    /**
     * The interval list is hidden while either silent or disable is stored as true.
     */
    final void updateLoopVisibility() {
        if (PrefStore.isTodoSilent(mContext) || PrefStore.isTodoDisable(mContext)) {
            llLoop.setVisibility(View.GONE);
        } else {
            llLoop.setVisibility(View.VISIBLE);
        }
    }
}
