/*
 * Settings screen with one switch. onCreate requests the user's setting through a callback that
 * receives this activity. Each tap flips the switch on screen and then posts the setting;
 * toggleSwitch flips the switch without sending anything.
 */
package com.nordeno.hs.ui.work.checklist;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.model.params.AddCheckSetParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.CheckSetResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import retrofit2.Call;

public class CheckSetActivity extends BaseActivity {
    EaseSwitchButton switchSpeaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427387);
        ActivityHelper.setStatusBar(this);
        ButterKnife.bind(this);
        setTitle(2131689993);
        loadCheckSet();
    }


    @Override
    public void rightClicked() {
    }


    public void switchSpeaker(View view) {
        // The switch is flipped before the save request in both branches, so the screen shows the
        // new state while the request is in flight.
        if (switchSpeaker.isSwitchOpen()) {
            switchSpeaker.closeSwitch();
            saveCheckSet();
        } else {
            switchSpeaker.openSwitch();
            saveCheckSet();
        }
    }


    private void saveCheckSet() {
        Call<BaseResult> call = ApiClient.getApi().setUserSetting(new AddCheckSetParams("V"));
        call.enqueue(new CheckSetSaveCallback(this));
        addCall(call);
    }


    /**
     * Flips the switch without a request, unlike switchSpeaker.
     */
    final void toggleSwitch() {
        if (switchSpeaker.isSwitchOpen()) {
            switchSpeaker.closeSwitch();
        } else {
            switchSpeaker.openSwitch();
        }
    }


    private void loadCheckSet() {
        Call<CheckSetResult> call = ApiClient.getApi().getUserSetting();
        call.enqueue(new CheckSetLoadCallback(this));
        addCall(call);
    }
}
