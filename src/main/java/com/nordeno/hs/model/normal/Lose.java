/*
 * Lost-item row with strings, one image url, a long documentMakerTime and a choose flag.
 */
package com.nordeno.hs.model.normal;

/**
 * 失物
 */
public class Lose {
    public String id;
    public boolean choose;
    public String imgOne;
    public String status;
    public String type;
    public long documentMakerTime;
    public String goodName;
    public String remark;
}
