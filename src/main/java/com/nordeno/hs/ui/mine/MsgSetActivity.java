/*
 * Settings screen for the speaker preference. On create, the switch opens if PrefStore reports
 * speaker mode on. Each switchSpeaker call flips the switch and writes the new state back, so the
 * switch and the stored flag stay in step.
 */
package com.nordeno.hs.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

public class MsgSetActivity extends BaseActivity {
    EaseSwitchButton switchSpeaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_set);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);

        setTitle(R.string.messageinfo);

        // The switch is only opened here, never closed, so a stored false leaves it as the layout
        // created it.
        if (PrefStore.isSpeakerType(mContext)) {
            switchSpeaker.openSwitch();
        }
    }

    @Override
    public void rightClicked() {

    }

    public void switchSpeaker(View view) {
        // The flip reads the switch before changing it: open becomes closed and stores false,
        // closed becomes open and stores true.
        if (switchSpeaker.isSwitchOpen()) {
            switchSpeaker.closeSwitch();
            PrefStore.setSpeakerType(mContext, false);
        } else {
            switchSpeaker.openSwitch();
            PrefStore.setSpeakerType(mContext, true);
        }
    }
}
