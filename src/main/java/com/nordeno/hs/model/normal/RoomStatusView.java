/*
 * All-string view model of one room's display state. It holds the room number and model, a
 * customer name, status strings for the front desk, cleaning, repair, arrivals, departures and
 * other room flags, plus a colour and repair display fields. Its only method, toString, renders
 * most of these fields into a single line for logging or debugging.
 */
package com.nordeno.hs.model.normal;

public class RoomStatusView {
    public String roomNo;// 房间号
    public String roomModel;//房型
    public String stewardStatus;//前台
    public String cleanStatus;//清洁
    public String repairStatus;//维修
    public String customerName;
    public String arrivalsStatus;//预到 自定义名:本
    public String farArrivalsStatus;//远到
    public String clockRoomStatus;//钟点房
    public String dueOutStatus;//预离 自定义名:在
    public String groupStatus;//团队
    public String excessStatus;//超休
    public String secrecyStatus;//保密房
    public String messageStatus;//留言
    public String usedHouseStatus;//可用房
    public String freeHouseStatus;//空闲房
    public String linkHouseStatus;//联房
    public String vipStatus;//VIP
    public String colour;
    public String repairShowStatus;//维修显示
    public String repairStatisType;//维修统计类型

    /**
     * Prints every field except colour, repairShowStatus and repairStatisType, each wrapped in
     * single quotes. String concatenation turns a null field into the text null, so an unset
     * roomNo appears as roomNo='null' rather than failing. Any field added later must be appended
     * here by hand to show up.
     */
    @Override
    public String toString() {
        return "RoomStatusView{" +
                "roomNo='" + roomNo + '\'' +
                ", roomModel='" + roomModel + '\'' +
                ", stewardStatus='" + stewardStatus + '\'' +
                ", cleanStatus='" + cleanStatus + '\'' +
                ", repairStatus='" + repairStatus + '\'' +
                ", customerName='" + customerName + '\'' +
                ", arrivalsStatus='" + arrivalsStatus + '\'' +
                ", farArrivalsStatus='" + farArrivalsStatus + '\'' +
                ", clockRoomStatus='" + clockRoomStatus + '\'' +
                ", dueOutStatus='" + dueOutStatus + '\'' +
                ", groupStatus='" + groupStatus + '\'' +
                ", excessStatus='" + excessStatus + '\'' +
                ", secrecyStatus='" + secrecyStatus + '\'' +
                ", messageStatus='" + messageStatus + '\'' +
                ", usedHouseStatus='" + usedHouseStatus + '\'' +
                ", freeHouseStatus='" + freeHouseStatus + '\'' +
                ", linkHouseStatus='" + linkHouseStatus + '\'' +
                ", vipStatus='" + vipStatus + '\'' +
                '}';
    }
}
