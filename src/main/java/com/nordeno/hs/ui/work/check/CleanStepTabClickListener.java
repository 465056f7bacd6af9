package com.nordeno.hs.ui.work.check;

import android.view.View;

class CleanStepTabClickListener implements View.OnClickListener {
    final CleanActivity activity;
    final int index;
    final View tabView;
    final String tabName;

    CleanStepTabClickListener(CleanActivity activity, int index, View tabView, String tabName) {
        this.activity = activity;
        this.index = index;
        this.tabView = tabView;
        this.tabName = tabName;
    }

    @Override
    public void onClick(View v) {
        // Playback always stops first, so at most one tab plays at a time.
        activity.cleanManager.stop();

        // A second tap on the tab that is playing only stops it
        if (index == activity.currentIndex && activity.playing) {
            activity.playing = false;
            return;
        }

        // voiceView and currentIndex are set before speak, so the play listener acts on this tab.
        activity.voiceView = tabView;
        activity.currentIndex = index;

        activity.cleanManager.speak(tabName, new CleanStepVoicePlayListener(this));
    }
}
