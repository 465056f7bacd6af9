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
}
