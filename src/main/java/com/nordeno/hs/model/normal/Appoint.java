/*
 * Public-field data holder with text details, two boolean flags, and room and member counts.
 */
package com.nordeno.hs.model.normal;

public class Appoint {
    public String code;
    public String title;
    public String status;
    public String desc;
    public boolean choose;
    public boolean appoint;
    public int roomCount;
    public int memberCount;
}
