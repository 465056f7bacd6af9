/*
 * Ties a speech synthesizer's start and end callbacks to the tab's speaker icon and to the
 * activity's playing flag, which is true from onSpeakBegin until onCompleted. Only those two
 * callbacks act; the other listener callbacks are empty.
 */
package com.nordeno.hs.ui.work.check;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * Animates the speaker icon of the tab being read out, and resets it to its first frame when the
 * reading ends.
 */
class CleanStepVoicePlayListener implements SynthesizerListener {
    final CleanStepTabClickListener tab;

    CleanStepVoicePlayListener(CleanStepTabClickListener tab) {
        this.tab = tab;
    }

    @Override
    public void onSpeakBegin() {
        tab.activity.playing = true;
        // The cast is guarded because the background may be any drawable; with another kind, only
        // the flag changes.
        if (tab.tabView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) tab.tabView.getBackground()).start();
        }
    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
    }

    @Override
    public void onSpeakPaused() {
    }

    @Override
    public void onSpeakResumed() {
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
    }

    @Override
    public void onCompleted(SpeechError error) {
        // The error argument is not checked, so the flag and the icon reset whatever the outcome
        // of the reading.
        tab.activity.playing = false;
        if (tab.tabView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) tab.tabView.getBackground();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
