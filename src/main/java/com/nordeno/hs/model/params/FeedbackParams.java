/*
 * Carries a feedback submission as nine strings fixed at construction: the option text, four image
 * link slots, the group, hotel and user ids, and a phone number. There are getters but no setters,
 * so changing a value means building a new instance; the constructor stores each argument as
 * given, nulls included, without checks.
 */
package com.nordeno.hs.model.params;

public class FeedbackParams {

    private String option;             //文本字段
    private String imgOneUrl;           //文本字段	图片链接文本字段1
    private String imgTwoUrl;           //文本字段	图片链接文本字段2
    private String imgThreeUrl;           //文本字段	图片链接文本字段3
    private String imgFourUrl;  //文本字段	图片链接文本字段4
    private String grpId;        //文本字段
    private String hotelId;        //文本字段
    private String userId;        //文本字段
    private String phone;        //文本字段	电话号码

    /**
     * Arguments map one-to-one onto fields in declaration order, and nothing rejects null or empty
     * image slots, so a submission with fewer than four images passes its unused slots through
     * unchanged.
     */
    public FeedbackParams(String option, String imgOneUrl, String imgTwoUrl, String imgThreeUrl, String imgFourUrl, String grpId, String hotelId, String userId, String phone) {
        this.option = option;
        this.imgOneUrl = imgOneUrl;
        this.imgTwoUrl = imgTwoUrl;
        this.imgThreeUrl = imgThreeUrl;
        this.imgFourUrl = imgFourUrl;
        this.grpId = grpId;
        this.hotelId = hotelId;
        this.userId = userId;
        this.phone = phone;
    }

    public String getOption() {
        return option;
    }

    public String getImgOneUrl() {
        return imgOneUrl;
    }

    public String getImgTwoUrl() {
        return imgTwoUrl;
    }

    public String getImgThreeUrl() {
        return imgThreeUrl;
    }

    public String getImgFourUrl() {
        return imgFourUrl;
    }

    public String getGrpId() {
        return grpId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }
}
