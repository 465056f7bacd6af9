/*
 * Holds room list filters: a name, a status, a single floor string, optional Integer floor bounds
 * that may be null, and an int filter type, all fixed at construction.
 */
package com.nordeno.hs.c;

public class RoomListQuery {
    private String floor;
    private Integer fromFloor;
    private Integer toFloor;
    private String name;
    private String status;// 房间状态
    private int filterType;

    /**
     * Parameter order differs from field order: name and status come first, then floor, the two
     * bounds and filterType.
     */
    public RoomListQuery(String name, String status, String floor, Integer fromFloor, Integer toFloor, int filterType) {
        this.floor = floor;
        this.fromFloor = fromFloor;
        this.toFloor = toFloor;
        this.name = name;
        this.status = status;
        this.filterType = filterType;
    }


    public int getFilterType() {
        return filterType;
    }

    public String getFloor() {
        return floor;
    }

    public Integer getFromFloor() {
        return fromFloor;
    }

    public Integer getToFloor() {
        return toFloor;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

}
