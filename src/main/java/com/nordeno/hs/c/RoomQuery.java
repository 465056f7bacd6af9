/*
 * Immutable bundle of room query values: a date as a long, a building group and number, a room
 * model, and two String-typed options. The constructor sets all six, and matching getters read
 * them back, with no setters.
 */
package com.nordeno.hs.c;

public class RoomQuery {
    private long currDate;
    private String buildingGrp;
    private String buildingNo;
    private String roomModel;
    private String isContainVirtual; // 是否包含虚拟房
    private String type;// 类型
    public RoomQuery(long currDate, String buildingGrp, String buildingNo, String roomModel, String isContainVirtual, String type) {
        this.currDate = currDate;
        this.buildingGrp = buildingGrp;
        this.buildingNo = buildingNo;
        this.roomModel = roomModel;
        // The flag is stored as a String, not a boolean, so its value passes through exactly as
        // the caller wrote it.
        this.isContainVirtual = isContainVirtual;
        this.type = type;
    }


    public long getCurrDate() {
        return currDate;
    }

    public String getBuildingGrp() {
        return buildingGrp;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getRoomModel() {
        return roomModel;
    }

    public String getIsContainVirtual() {
        return isContainVirtual;
    }

    public String getType() {
        return type;
    }

}
