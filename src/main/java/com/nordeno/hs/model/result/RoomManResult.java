/*
 * Carries a list of checked-in guest records, one RoomMan per entry, as the data of a BaseResult;
 * getData returns the list exactly as it was set, which may be null.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 入住房客列表
 *
 */
public class RoomManResult extends BaseResult {
    private List<RoomMan> data;

    public List<RoomMan> getData() {
        return data;
    }

    public void setData(List<RoomMan> data) {
        this.data = data;
    }

    /**
     * RoomMan is a non-static inner class, so Java code can only create one through an enclosing
     * RoomManResult instance; telephone and phone are two separate phone fields.
     */
    public class RoomMan {
        public String roomNo;   //房号
        public String name;     //姓名
        public String vipNo;    //会员卡号
        public String vipLevel; //会员等级
        public String accountNo;//账户单号
        public String group;    //集团
        public String company;  //公司
        public String memberNo; //会员号
        public String clientId; //客户ID
        public String rsvId;    //预订单号
        public String telephone;//电话
        public String phone;    //电话
        public String foreignName;//英文名
        public long checkoutDate;//离店日期
        public boolean vip;//是否贵宾
        public boolean canSignbill;//可签单
    }

}
