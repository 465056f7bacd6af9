/*
 * Carries the dashboard snapshot: room counts by status and the current rental rate as strings,
 * four IndicatorCount blocks for arrivals, departures, in-house and overnight, the i-mart flag and
 * a list of RetainStatis entries.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 仪表盘
 *
 */
public class RoomstateViewResult extends BaseResult {

    private RoomstateView data;

    public RoomstateView getData() {
        return data;
    }

    public void setData(RoomstateView data) {
        this.data = data;
    }

    public class RoomstateView {
        public String vacantRoomNum;       // 空房
        public String occupiedRoomNum;     // 住房
        public String iRoomNum;            // 锁
        public String cRoomNum;            // 脏
        public String dRoomNum;            // 请勿打扰
        public String pRoomNum;            // 擅退
        public String usableRoomNum;       //可用房
        public String oooRoomNum;          // 维修房
        public String oosRoomNum;          //停用房
        public String selfUserRoomNum;     //自用房
        public String currentRentalRate;   // 当前出租率

        /**
         * Each IndicatorCount gives a total next to room and people counts and group room and
         * people counts, all kept as text.
         */
        public IndicatorCount arrival;     // 到达
        public IndicatorCount checkOut;    // 离开
        public IndicatorCount inHotel;     //  在住
        public IndicatorCount overnight;

        public boolean openICleanStatus;   //i-mart状态，true打开

        public List<RetainStatis> retainStatis;
    }


    /**
     * One labelled entry of retainStatis; percent and colour are both text, so anything that draws
     * them must parse them first.
     */
    public class RetainStatis {
        public String colour;   //颜色
        public String percent;  //百分比
        public String title;    //名称
    }


    public class IndicatorCount {
        public String sumRoomNum;   //总量
        public String iRoomNum;     //房数
        public String iPeopleNum;   //人数
        public String gRoomNum;     //团体房数
        public String gPeopleNum;   //团体人数
    }
}
