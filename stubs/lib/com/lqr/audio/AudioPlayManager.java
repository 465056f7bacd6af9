/* Stand-in for LQRAudioRecord (com.lqr.audio, JitPack only): only the members this app calls, over MediaPlayer. */
package com.lqr.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one audio at a time with MediaPlayer; starting another stops the current one (its listener gets onStop).
 */
public class AudioPlayManager {
    private static AudioPlayManager instance;

    private MediaPlayer mediaPlayer;
    private IAudioPlayListener playListener;
    private Uri playingUri;

    public static synchronized AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    /** Starts playing the uri (a file or content uri); on failure the listener gets onStop. */
    public void startPlay(Context context, Uri audioUri, IAudioPlayListener playListener) {
        if (context == null || audioUri == null) {
            return;
        }
        if (this.playListener != null && playingUri != null) {
            this.playListener.onStop(playingUri);
        }
        resetMediaPlayer();
        this.playListener = playListener;
        this.playingUri = audioUri;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setOnCompletionListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                IAudioPlayListener listener = AudioPlayManager.this.playListener;
                Uri uri = playingUri;
                resetMediaPlayer();
                if (listener != null) {
                    listener.onComplete(uri);
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mediaPlayer) {
                    stopPlay();
                }
                return true;
            });
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(context, audioUri);
            player.prepare();
            player.start();
            if (playListener != null) {
                playListener.onStart(audioUri);
            }
        } catch (Exception e) {
            stopPlay();
        }
    }

    /** Stops the current playback, if any; its listener gets onStop. */
    public void stopPlay() {
        if (playListener != null && playingUri != null) {
            playListener.onStop(playingUri);
        }
        resetMediaPlayer();
    }

    private void resetMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        playListener = null;
        playingUri = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // not started
            }
            player.reset();
            player.release();
        }
    }
}
