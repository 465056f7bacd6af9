package com.nordeno.hs.model.params;

/**
 * 失物 / 拾物 登记. id is set when an existing record is edited, null for a new one; type "01" 失物, "02" 拾物.
 */
public final class AddLoseParams {
    private String id;
    private String type;
    private String goodName;
    private String remark;
    private String phone;
    private String imgOne;
    private String imgTwo;
    private String imgThree;
    private String imgFour;
    private String userId; // 当前用户
    private String hotelId;
    private String grpId; // 集团

    public AddLoseParams(String id, String type, String goodName, String remark, String phone, String imgOne, String imgTwo, String imgThree, String imgFour, String userId, String hotelId, String grpId) {
        this.id = id;
        this.type = type;
        this.goodName = goodName;
        this.remark = remark;
        this.phone = phone;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.imgFour = imgFour;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getGoodName() {
        return goodName;
    }

    public final void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getImgOne() {
        return imgOne;
    }

    public final void setImgOne(String imgOne) {
        this.imgOne = imgOne;
    }

    public final String getImgTwo() {
        return imgTwo;
    }

    public final void setImgTwo(String imgTwo) {
        this.imgTwo = imgTwo;
    }

    public final String getImgThree() {
        return imgThree;
    }

    public final void setImgThree(String imgThree) {
        this.imgThree = imgThree;
    }

    public final String getImgFour() {
        return imgFour;
    }

    public final void setImgFour(String imgFour) {
        this.imgFour = imgFour;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }
}
