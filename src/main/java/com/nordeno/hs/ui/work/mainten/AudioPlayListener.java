package com.nordeno.hs.ui.work.mainten;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;

class AudioPlayListener implements b.i.a.q {
    final MaintenDetailActivity activity;

    AudioPlayListener(MaintenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Uri uri) {

    }

    @Override
    public void a(Uri uri) {
        // Acts only when ivAudio exists and its background is an AnimationDrawable. Stops the
        // animation and rewinds it to frame 0.
        if (activity.ivAudio != null && activity.ivAudio.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) activity.ivAudio.getBackground();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    @Override
    public void b(Uri uri) {
        if (activity.ivAudio != null && activity.ivAudio.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) activity.ivAudio.getBackground();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
        // Unlike a, this also inverts the playing flag on every call.
        activity.playing = !activity.playing;
    }
}
