/*
 * Holds a floor string plus optional lower and upper bounds. The bounds are boxed Integer values
 * that can be null, so readers must check them before unboxing.
 */
package com.nordeno.hs.c;

public class FloorRange {

    private String floor;
    private Integer fromFloor;
    private Integer toFloor;

    public FloorRange(String floor, Integer fromFloor, Integer toFloor) {
        this.floor = floor;
        this.fromFloor = fromFloor;
        this.toFloor = toFloor;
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
}
