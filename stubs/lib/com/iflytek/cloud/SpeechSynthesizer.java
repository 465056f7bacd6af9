/* Stand-in for iFlytek's MSC speech SDK (com.iflytek.cloud; shipped as a zip with native libmsc.so, not on Maven
   Central): only the members this app calls. Speech is synthesised by Android's TextToSpeech. */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Speaks text through Android's TextToSpeech. Parameters: "speed" and "pitch" (0-100, 50 normal), "volume" (0-100);
 * the others ("engine_type", "voice_name", "rdn" ...) are kept but the platform engine has no use for them. Text given
 * before the engine is ready is spoken once it is. One text at a time: a new text replaces the one being spoken.
 * Pausing stops the speech (the platform engine cannot resume).
 */
public class SpeechSynthesizer {
    private static final int SUCCESS = 0;
    private static final int ERROR_ENGINE_INIT_FAIL = 21001;

    private static SpeechSynthesizer instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private final TextToSpeech tts;
    private boolean ready;
    private boolean speaking;
    private int utteranceCount;
    private String currentId;
    private String currentText;
    private SynthesizerListener currentListener;
    private boolean pendingStart;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                onEngineInit(status, initListener);
            }
        });
        tts.setOnUtteranceProgressListener(new ProgressListener());
    }

    /** The synthesizer (one per process); initListener (may be null) hears when the engine is ready. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (instance == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new SpeechSynthesizer(appContext, initListener);
        }
        return instance;
    }

    public synchronized boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /** Starts speaking text; listener (may be null) hears its progress. Returns 0. */
    public synchronized int startSpeaking(String text, SynthesizerListener listener) {
        if (speaking) {
            tts.stop();
            speaking = false;
        }
        currentId = "utterance-" + (++utteranceCount);
        currentText = text;
        currentListener = listener;
        pendingStart = true;
        if (ready) {
            speakCurrent();
        }
        return SUCCESS;
    }

    /** Stops the speech and tells the listener it is paused. */
    public synchronized void pauseSpeaking() {
        if (!speaking && !pendingStart) {
            return;
        }
        final SynthesizerListener listener = currentListener;
        halt();
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSpeakPaused();
                }
            });
        }
    }

    /** Stops the speech; the listener hears nothing more. */
    public synchronized void stopSpeaking() {
        halt();
    }

    public synchronized boolean isSpeaking() {
        return speaking;
    }

    private void halt() {
        pendingStart = false;
        speaking = false;
        currentId = null;
        currentListener = null;
        tts.stop();
    }

    private synchronized void onEngineInit(int status, final InitListener initListener) {
        ready = status == TextToSpeech.SUCCESS;
        if (initListener != null) {
            final int code = ready ? SUCCESS : ERROR_ENGINE_INIT_FAIL;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(code);
                }
            });
        }
        if (ready && pendingStart) {
            speakCurrent();
        } else if (!ready && pendingStart) {
            finish(currentId, new SpeechError("text-to-speech engine failed to start"));
        }
    }

    private void speakCurrent() {
        pendingStart = false;
        tts.setSpeechRate(level("speed") / 50f);
        tts.setPitch(level("pitch") / 50f);
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.min(100, level("volume")) / 100f);
        int result = tts.speak(currentText, TextToSpeech.QUEUE_FLUSH, params, currentId);
        if (result == TextToSpeech.SUCCESS) {
            speaking = true;
        } else {
            finish(currentId, new SpeechError("text-to-speech engine refused the text"));
        }
    }

    /** A 0-100 parameter; 50 when unset or not a number. */
    private int level(String key) {
        try {
            return Math.max(1, Integer.parseInt(parameters.get(key)));
        } catch (NumberFormatException e) {
            return 50;
        }
    }

    /** Ends the utterance id (if it is still the current one) and tells its listener. */
    private synchronized void finish(String id, final SpeechError error) {
        if (id == null || !id.equals(currentId)) {
            return;
        }
        final SynthesizerListener listener = currentListener;
        final int length = currentText != null ? currentText.length() : 0;
        speaking = false;
        currentId = null;
        currentListener = null;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (error == null) {
                        listener.onBufferProgress(100, 0, length, null);
                        listener.onSpeakProgress(100, 0, length);
                    }
                    listener.onCompleted(error);
                }
            });
        }
    }

    private final class ProgressListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
            final SynthesizerListener listener;
            synchronized (SpeechSynthesizer.this) {
                listener = utteranceId.equals(currentId) ? currentListener : null;
            }
            if (listener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSpeakBegin();
                    }
                });
            }
        }

        @Override
        public void onDone(String utteranceId) {
            finish(utteranceId, null);
        }

        @Override
        public void onError(String utteranceId) {
            finish(utteranceId, new SpeechError("text-to-speech engine failed"));
        }
    }
}
