/*
 * Pairs a voice recording's integer duration with its file path.
 */
package com.nordeno.hs.model.normal;

/**
 * 维修语音实体
 */
public class CheckVoice {
    public int duration;
    public String path;
}
