/*
 * Response wrapper for a scanned guest QR code, returning the room number, guest account and guest
 * name.
 */
package com.nordeno.hs.model.result;

/**
 * ------------- Description -------------
 * 扫描客人二维码
 * ---------------------------------------
 */

public class ContainUseQRResult extends BaseResult {

    private ContainUseQR data;

    public ContainUseQR getData() {
        return data;
    }

    public void setData(ContainUseQR data) {
        this.data = data;
    }

    /**
     * Non-static inner class; all three fields are Strings.
     */
    public class ContainUseQR {
        //房间号
        public String roomNo;
        //客人账号
        public String accNo;
        //客人名
        public String name;
    }
}
