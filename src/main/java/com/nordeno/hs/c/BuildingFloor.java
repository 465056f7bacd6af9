/*
 * Immutable pair of building and floor strings, set once in the constructor and read through
 * getters.
 */
package com.nordeno.hs.c;

public class BuildingFloor {

    private String building;
    private String floor;

    public BuildingFloor(String building, String floor) {
        this.building = building;
        this.floor = floor;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

}
