/*
 * A good with counts, where currCount starts at 0, and a chargeDetailList of ChargeList entries
 * that each hold a goodId, a float chargePrice and a chargeType.
 */
package com.nordeno.hs.model.normal;

import java.util.List;

public class Stock {
    public String goodId;
    public String goodName;
    public String goodNo;
    public String goodImg;
    public String chargeType;
    public int leaverCount;
    public int currCount = 0;
    public int stock;
    public List<ChargeList> chargeDetailList;

    public class ChargeList {
        public String goodId;
        public float chargePrice;
        public String chargeType;
    }
}
