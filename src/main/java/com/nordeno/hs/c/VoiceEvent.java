/*
 * Holds a single public boolean playVoice flag given to the constructor.
 */
package com.nordeno.hs.c;

public class VoiceEvent {
    public boolean playVoice;

    public VoiceEvent(boolean playVoice) {
        this.playVoice = playVoice;
    }
}
