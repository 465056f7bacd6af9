/*
 * Holds a building code, a building id and an int filter type, all fixed at construction. Getters
 * expose the code and the id.
 */
package com.nordeno.hs.c;

public class BuildingQuery {

    private String buildingCode;
    private String buildingId;
    private int filterType;

    public BuildingQuery(String buildingCode, String buildingId, int filterType) {
        this.buildingCode = buildingCode;
        this.buildingId = buildingId;
        this.filterType = filterType;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingId() {
        return buildingId;
    }
}
