/*
 * String room, account, name and price, an image url list, a description and a pick flag.
 */
package com.nordeno.hs.model.normal;

import java.util.ArrayList;

/**
 * 赔偿提交实体
 */
public class CheckCompen {
    public String roomNo;
    public String compenAccount;
    public String name;
    public String price;
    public ArrayList<String> imgUrl;
    public String desc;
    public boolean pick;
}
