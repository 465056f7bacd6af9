/* Stand-in for LQRAudioRecord (com.lqr.audio, JitPack only): only the members this app calls, over MediaRecorder. */
package com.lqr.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

/**
 * Records voice messages with MediaRecorder (AMR-NB, into "<save dir>/<time>temp.voice", created at the start), driving an
 * {@link IAudioRecordListener}: startRecord shows the tip and starts; willCancelRecord / continueRecord switch the
 * tip while the finger leaves / returns; stopRecord ends it: a cancelled or under-1-second recording is deleted,
 * otherwise onFinish gets the file and its whole seconds. In the last 10 seconds before the maximum duration the tip
 * counts down, and at the maximum the recording ends as if stopped. destroyRecord discards a recording still running.
 */
public class AudioRecordManager {
    private static final int TICK_MS = 150;
    private static final int COUNTDOWN_SECONDS = 10;
    private static AudioRecordManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int maxVoiceDuration = 60;
    private String audioSavePath;
    private IAudioRecordListener listener;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    private boolean recording;
    private boolean willCancel;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            int left = maxVoiceDuration - (int) (elapsed / 1000);
            if (elapsed >= maxVoiceDuration * 1000L) {
                willCancel = false;
                stopRecord();
                return;
            }
            if (listener != null) {
                if (!willCancel && left <= COUNTDOWN_SECONDS) {
                    listener.setTimeoutTipView(left);
                }
                listener.onAudioDBChanged(currentDb());
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    private AudioRecordManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context);
        }
        return instance;
    }

    /** The longest recording, in seconds. */
    public void setMaxVoiceDuration(int maxVoiceDuration) {
        this.maxVoiceDuration = maxVoiceDuration;
    }

    /** The directory recordings are written to (empty: the app's cache directory). */
    public void setAudioSavePath(String path) {
        this.audioSavePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        willCancel = false;
        if (listener != null) {
            listener.initTipView();
        }
        File dir = TextUtils.isEmpty(audioSavePath) ? context.getCacheDir() : new File(audioSavePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        audioFile = new File(dir, System.currentTimeMillis() + "temp.voice");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setAudioChannels(1);
            mediaRecorder.setAudioSamplingRate(8000);
            mediaRecorder.setAudioEncodingBitRate(7950);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            audioFile.createNewFile();
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            audioFile.delete();
            audioFile = null;
            if (listener != null) {
                listener.destroyTipView();
            }
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        recording = true;
        if (listener != null) {
            listener.onStartRecord();
            listener.setRecordingTipView();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /** The finger left the record button: releasing now cancels. */
    public void willCancelRecord() {
        if (recording && !willCancel) {
            willCancel = true;
            if (listener != null) {
                listener.setCancelTipView();
            }
        }
    }

    /** The finger came back: releasing now sends. */
    public void continueRecord() {
        if (recording && willCancel) {
            willCancel = false;
            if (listener != null) {
                long left = maxVoiceDuration - (SystemClock.elapsedRealtime() - startTime) / 1000;
                if (left <= COUNTDOWN_SECONDS) {
                    listener.setTimeoutTipView((int) left);
                } else {
                    listener.setRecordingTipView();
                }
            }
        }
    }

    /** Ends the recording: cancelled or too short is deleted, otherwise it is handed to onFinish. */
    public void stopRecord() {
        if (!recording) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        File file = audioFile;
        stopRecorder();
        if (willCancel) {
            file.delete();
            if (listener != null) {
                listener.destroyTipView();
            }
        } else if (elapsed < 1000) {
            file.delete();
            if (listener != null) {
                final IAudioRecordListener shortListener = listener;
                shortListener.setAudioShortTipView();
                handler.postDelayed(shortListener::destroyTipView, 500);
            }
        } else if (listener != null) {
            int seconds = (int) Math.min(maxVoiceDuration, elapsed / 1000);
            listener.onFinish(Uri.fromFile(file), seconds);
            listener.destroyTipView();
        }
        willCancel = false;
    }

    /** Releases the recorder; a recording still running is discarded. */
    public void destroyRecord() {
        if (recording) {
            File file = audioFile;
            stopRecorder();
            file.delete();
            if (listener != null) {
                listener.destroyTipView();
            }
        }
        willCancel = false;
    }

    private void stopRecorder() {
        handler.removeCallbacks(tick);
        recording = false;
        audioFile = null;
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // stopped right after start: no data
            }
            mediaRecorder.release();
        }
    }

    private int currentDb() {
        MediaRecorder mediaRecorder = recorder;
        if (mediaRecorder == null) {
            return 0;
        }
        try {
            int amplitude = mediaRecorder.getMaxAmplitude();
            return amplitude > 1 ? (int) (20 * Math.log10(amplitude) / 2) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
