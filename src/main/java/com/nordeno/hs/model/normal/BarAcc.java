/*
 * All-string record of room, user and customer names, amount, time, and salteCode with its id.
 */
package com.nordeno.hs.model.normal;

public class BarAcc {
    public String id;
    public String roomNo;
    public String userName;
    public String customerName;
    public String accMoney;
    public String accTime;
    public String salteCode;
    public String salteCodeId;
}
