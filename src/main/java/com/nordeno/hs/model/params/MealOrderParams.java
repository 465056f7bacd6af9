/*
 * Bundles a meal order in public fields with no accessors: customer and contact details, content,
 * count, two flags, room and delivery information, the total and the cart entries.
 */
package com.nordeno.hs.model.params;

import com.nordeno.hs.model.normal.MealCart;

import java.util.List;

public class MealOrderParams {
    public String clientId;
    public String accno;
    public String name;
    public String phoneNum;
    public String content;
    public int count;
    public String createBy;
    public String hotel;
    public boolean isClient;
    public boolean noticeflag;
    public String roomInfo;
    /**
     * total is a boxed Float, so unlike count it can be null, and unboxing it in arithmetic would
     * then throw.
     */
    public Float total;
    public String deliveryTime;
    public List<MealCart> memShoppingcartWithName;

    /**
     * The parameters begin with accno, name and phoneNum and only then take clientId, which
     * differs from the field order above, so positional calls must follow this signature.
     */
    public MealOrderParams(String accno, String name, String phoneNum, String clientId, String content, int count, String createBy, String hotel, boolean isClient, boolean noticeflag, String roomInfo, Float total, String deliveryTime, List<MealCart> memShoppingcartWithName) {
        this.clientId = clientId;
        this.accno = accno;
        this.name = name;
        this.phoneNum = phoneNum;
        this.content = content;
        this.count = count;
        this.createBy = createBy;
        this.hotel = hotel;
        this.isClient = isClient;
        this.noticeflag = noticeflag;
        this.roomInfo = roomInfo;
        this.total = total;
        this.deliveryTime = deliveryTime;
        this.memShoppingcartWithName = memShoppingcartWithName;
    }
}
