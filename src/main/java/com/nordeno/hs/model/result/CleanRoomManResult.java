/*
 * Response wrapper describing one room being cleaned: its number, clean status, last arriving
 * guest and time, outsider status, and the list of guests tied to it.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 清洁的房间的客人
 * ---------------------------------------
 */

public class CleanRoomManResult extends BaseResult {

    private CleanRoomMan data;

    public CleanRoomMan getData() {
        return data;
    }

    public void setData(CleanRoomMan data) {
        this.data = data;
    }

    public class CleanRoomMan {
        //房间编号
        public String roomNo;
        //清洁状态
        public String roomStatus;
        //最后一次入住客人
        public String lastArrName;
        /**
         * Time of the last arrival as a long number rather than a formatted string.
         */
        public long lastArrTime;
        //外来者状态
        public String inOutStatus;
        //客人
        public List<RoomMan> borrowAccountInfoList;
    }

    /**
     * Non-static inner class for one guest. vipNo and vipLevel are Strings; the stay times
     * inHotelTime and outHotelTime are long numbers, and outHotelTime defaults to zero when not
     * set.
     */
    public class RoomMan {
        /**
         * VIP number and level stay as text, so levels compare as strings, not numbers.
         */
        public String vipNo;
        public String vipLevel;
        //客人账号
        public String accountNo;
        public String name;
        //客人外文名
        public String foreignName;
        public String telephone;
        //公司
        public String company;
        //团体
        public String group;
        //入住时间
        public long inHotelTime;
        //离开时间
        public long outHotelTime;
    }

}
