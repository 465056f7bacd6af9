/*
 * Wraps the single equipment id of a logout request, which can be read and replaced through a
 * final getter and setter.
 */
package com.nordeno.hs.model.params;

public final class LogoutParams {
    private String equipmentId;

    public LogoutParams(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public final String getEquipmentId() {
        return equipmentId;
    }

    public final void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }
}
