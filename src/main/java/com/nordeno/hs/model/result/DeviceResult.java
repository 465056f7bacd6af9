/*
 * Response wrapper listing fixed device groups. Each DeviceGroup has an id, code and name plus its
 * parts as Device entries, which carry part number, type, image, name, spec, brand, unit and
 * prices, stock and warning values, position, needed count, stop status and url.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 固定设备
 * ---------------------------------------
 */

public class DeviceResult extends BaseResult {

    private List<DeviceGroup> data;

    public List<DeviceGroup> getData() {
        return data;
    }

    public void setData(List<DeviceGroup> data) {
        this.data = data;
    }
    /**
     * Non-static inner class; engPartList holds Device entries from the same enclosing result.
     */
    public class DeviceGroup {
        public String id;
        public String code;
        public String name;
        public List<Device> engPartList;
    }
    /**
     * Non-static inner class. Prices, stock and warning values are Strings, while position and
     * count are ints that default to zero.
     */
    public class Device {
        //配件编号
        public String partNo;
        //物品设置id
        public String id;
        public String typeId;
        public String typeCode;
        public String typeName;
        public String img;
        public String partName;
        public String spec;
        public String brand;
        public String unit;
        /**
         * Unit price as text, next to unitPriceAll used for VIP; both need parsing before any sum.
         */
        public String unitPrice;
        //vip用
        public String unitPriceAll;
        //剩余数量
        public String curCount;
        /**
         * Warning value and status are text, so any comparison with curCount is string-based
         * unless parsed.
         */
        public String warnValue;
        public String warnStatus;
        //位置
        public int position;
        //需要的数量
        public int count;
        //固定设备是否停用 0-启用 1-停用
        public String stopStatus;
        /**
         * Address string for the device; stopStatus above uses "0" for enabled and "1" for
         * stopped.
         */
        public String url;
    }
}
