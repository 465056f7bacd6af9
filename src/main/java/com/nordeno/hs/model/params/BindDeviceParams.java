package com.nordeno.hs.model.params;

/**
 * 绑定设备: the signed-in user and this device.
 */
public final class BindDeviceParams {
    private String userId; // 当前用户
    private String equipmentId;

    public BindDeviceParams(String userId, String equipmentId) {
        this.userId = userId;
        this.equipmentId = equipmentId;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getEquipmentId() {
        return equipmentId;
    }

    public final void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }
}
