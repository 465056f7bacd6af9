/*
 * Lists the user's templates for the default hotel, one row each with a name and an on/off switch.
 * loadTemplates sends the request, and its callback receives this activity, which can build rows
 * through addTemplateView. Each row's switch gets a ToggleClickListener holding the activity, that
 * switch and its template. saveTemplateSwitch sends whatever state the switch shows when it is
 * called, so the switch must be flipped before saving.
 */
package com.nordeno.hs.ui.work.checklist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.params.AddMyTemplateSetParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.MyTemplateResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

import retrofit2.Call;

public class CheckTabSetActivity extends BaseActivity {
    LinearLayout llHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427388);
        ActivityHelper.setStatusBar(this);
        ButterKnife.bind(this);
        setTitle(2131689752);
        loadTemplates();
    }

    @Override
    public void rightClicked() {
    }


    private void loadTemplates() {
        Call<MyTemplateResult> call = ApiClient.getApi().getMyTemplate(PrefStore.getUserInfo(mContext).defaultHotelId);
        call.enqueue(new MyTemplateLoadCallback(this));
        addCall(call);
    }


    void addTemplateView(MyTemplateResult.MyTemplate set) {
        // Inflates one row, sets the switch from openTag and appends the row to llHolder, so rows
        // appear in the order of the calls.
        View view = View.inflate(this, 2131427645, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        EaseSwitchButton switchTab = (EaseSwitchButton) view.findViewById(R.id.switch_tab);
        tvName.setText(set.templateTag);
        if (set.openTag) {
            switchTab.openSwitch();
        } else {
            switchTab.closeSwitch();
        }

        switchTab.setOnClickListener(new ToggleClickListener(this, switchTab, set));
        llHolder.addView(view);
    }


    /**
     * 切换开关
     */
    void toggleSwitch(EaseSwitchButton currSwitch) {
        if (currSwitch.isSwitchOpen()) {
            currSwitch.closeSwitch();
        } else {
            currSwitch.openSwitch();
        }
    }


    /**
     * Reads isSwitchOpen at call time, so the request carries the switch's current state; the
     * callback receives the same switch.
     */
    final void saveTemplateSwitch(EaseSwitchButton currSwitch, String templateId) {
        Call<BaseResult> call = ApiClient.getApi().switchMyTemplateOpenTag(new AddMyTemplateSetParams(
                templateId,
                currSwitch.isSwitchOpen(),
                PrefStore.getUserInfo(mContext).defaultHotelId)
        );
        call.enqueue(new CheckTabSetSwitchCallback(this, currSwitch));
        addCall(call);
    }
}
