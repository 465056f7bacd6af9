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
}
