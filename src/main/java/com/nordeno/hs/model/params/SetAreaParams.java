/*
 * Links one equipment id to a string of area ids, along with the user, hotel and group ids. All
 * five fields are strings with final getters and setters. areaIds holds the whole selection in one
 * string, and this class enforces no format or separator for it.
 */
package com.nordeno.hs.model.params;

public final class SetAreaParams {
    private String equipmentId;
    private String areaIds;
    private String userId;
    private String hotelId;
    private String grpId;

    /**
     * Arguments are assigned in the order equipmentId, areaIds, userId, hotelId, grpId, matching
     * the field declarations.
     */
    public SetAreaParams(String equipmentId, String areaIds, String userId, String hotelId, String grpId) {
        this.equipmentId = equipmentId;
        this.areaIds = areaIds;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getEquipmentId() {
        return equipmentId;
    }

    public final void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public final String getAreaIds() {
        return areaIds;
    }

    public final void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
