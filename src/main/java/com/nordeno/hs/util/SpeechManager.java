/*
 * A lazily created, process-wide wrapper around a cloud speech synthesizer. The first getInstance
 * call builds the synthesizer with the application context and fixed engine, voice, volume, speed
 * and other parameters. Later speak, pause, stop and isSpeaking calls are forwarded to that one
 * synthesizer.
 */
package com.nordeno.hs.util;

import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 讯飞语音合成
 */
public class SpeechManager {
    private static volatile SpeechManager instance = null;
    //语音合成对象
    private SpeechSynthesizer synthesizer;

    private SpeechManager() {
        synthesizer = SpeechSynthesizer.createSynthesizer(ToastUtil.getAppContext(), null);
        synthesizer.setParameter("engine_type", "cloud");
        synthesizer.setParameter("voice_name", "xiaoyan");
        synthesizer.setParameter("volume", "100");
        synthesizer.setParameter("speed", "50");
        synthesizer.setParameter("rdn", "2");
    }

    public static SpeechManager getInstance() {
        // Every call takes the class lock, so the synthesizer is created at most once even with
        // concurrent callers. The volatile field publishes the finished instance.
        synchronized (SpeechManager.class) {
            if (instance == null) {
                instance = new SpeechManager();
            }
        }
        return instance;
    }

    public void speak(String text, SynthesizerListener listener) {
        // Null text is ignored without error. Each method also guards against a null synthesizer.
        if (synthesizer != null && text != null) {
            synthesizer.startSpeaking(text, listener);
        }
    }

    public void pause() {
        if (synthesizer != null) {
            synthesizer.pauseSpeaking();
        }
    }

    public void stop() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    public boolean isSpeaking() {
        return synthesizer != null && synthesizer.isSpeaking();
    }
}
