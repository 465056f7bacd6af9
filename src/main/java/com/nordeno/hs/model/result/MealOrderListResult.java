/*
 * Nests the orders one level deep: data is a MealOrderHolder whose rows list holds the MealOrder
 * records, so reading them takes getData().rows.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MealOrderListResult extends BaseResult {

    private MealOrderHolder data;

    public MealOrderHolder getData() {
        return data;
    }

    public void setData(MealOrderHolder data) {
        this.data = data;
    }

    public class MealOrder {
        public String orderId;
        public String orderState;
        public String orderContent;
        public String memberNo;
        public String payTypeName;
        public String takeby;
        public String taketime;
        public String deliveryTime;
        public String carryby;
        public String carrytime;
        public String createby;
        public String createtime;
        /**
         * readState and billState are primitive booleans, so a missing value reads as false rather
         * than null.
         */
        public boolean readState;
        public boolean billState;
        public String phone;
        public String name;
        public String roomInfo;
    }

    public class MealOrderHolder {
        /**
         * rows starts null, so callers must check it before iterating.
         */
        public List<MealOrder> rows;
    }

}
