/*
 * Holds a good name, a room, two long times, and float registered and real amounts.
 */
package com.nordeno.hs.model.normal;

/**
 * 赔偿
 */
public class Compen {
    public String id;
    public String goodName;
    public long compensateTime;
    public float compensateRegisterAmount;
    public float compensateRealAmount;
    public String roomNo;
    public long registTime;
}
