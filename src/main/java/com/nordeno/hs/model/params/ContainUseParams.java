/*
 * Holds the inputs for one consumption entry against a room. These are the room account and
 * number, the outlet's id, code and name, the text typed by the user, and the package ids. The
 * constructor sets every field, and final getters and setters expose each one unchanged.
 */
package com.nordeno.hs.model.params;

public final class ContainUseParams {

    private String accNo;//房间账号

    private String roomNo;//房号

    private String siteId;//营业点id

    private String siteCode;//营业点编码

    private String siteName;//营业点名字

    private String text;//输入框的文本

    /**
     * The package ids are held in one String; this class neither splits nor validates it.
     */
    private String packageId;//消费套餐的id列表

    /**
     * All seven parameters are Strings in field order, so two swapped arguments compile without
     * error and land in the wrong fields.
     */
    public ContainUseParams(String accNo, String roomNo, String siteId, String siteCode, String siteName, String text, String packageId) {
        this.accNo = accNo;
        this.roomNo = roomNo;
        this.siteId = siteId;
        this.siteCode = siteCode;
        this.siteName = siteName;
        this.text = text;
        this.packageId = packageId;
    }

    public final String getAccNo() {
        return accNo;
    }

    public final String getPackageId() {
        return packageId;
    }

    public final String getRoomNo() {
        return roomNo;
    }

    public final String getSiteCode() {
        return siteCode;
    }

    public final String getSiteId() {
        return siteId;
    }

    public final String getSiteName() {
        return siteName;
    }

    public final String getText() {
        return text;
    }

    public final void setAccNo(String value) {
        accNo = value;
    }

    public final void setPackageId(String value) {
        packageId = value;
    }

    public final void setRoomNo(String value) {
        roomNo = value;
    }

    public final void setSiteCode(String value) {
        siteCode = value;
    }

    public final void setSiteId(String value) {
        siteId = value;
    }

    public final void setSiteName(String value) {
        siteName = value;
    }

    public final void setText(String value) {
        text = value;
    }
}
