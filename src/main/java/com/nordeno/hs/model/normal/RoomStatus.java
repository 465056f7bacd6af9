/*
 * Room status row with several status strings, dates, building, customer and repair lists, and
 * cleanStatusArr alongside the single cleanStatus.
 */
package com.nordeno.hs.model.normal;

import java.util.List;

/**
 * 房态
 */
public class RoomStatus {

    /**
     * Non-static inner class, so building a Customer in code needs a RoomStatus instance.
     */
    public class Customer {
        public String vipId;
        public String name;
    }

    public String roomno;//房间号
    public String cleanStatus;
    public String stewardStatus;
    public String frontStatus;
    public String checkoutDate;
    public String inhotelDate;
    public String groupName;
    public String buildingno;
    public String vipId;//用于已留存后获取信息还原界面
    public boolean choose;//长按选择
    public List<Customer> customers;
    public List<String> repair;
    public String[] cleanStatusArr;//清洁状态
}
