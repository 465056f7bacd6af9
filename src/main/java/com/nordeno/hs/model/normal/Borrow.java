/*
 * Links a room and a good with borrow and back ids, a count, a time and a choose flag.
 */
package com.nordeno.hs.model.normal;

/**
 * 借物
 */
public class Borrow {
    public String roomId;
    public boolean choose;
    public String goodId;
    public String goodName;
    public String goodImg;
    public String borrowId;
    public int count;
    public String time;
    public String roomNo;
    public String backId;
}
