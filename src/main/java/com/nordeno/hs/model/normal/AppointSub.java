/*
 * Same public fields as Appoint, kept as a separate type with no behaviour.
 */
package com.nordeno.hs.model.normal;

public class AppointSub {
    public String code;
    public String title;
    public String status;
    public String desc;
    public boolean choose;
    public boolean appoint;
    public int roomCount;
    public int memberCount;
}
