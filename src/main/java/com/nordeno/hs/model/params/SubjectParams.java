package com.nordeno.hs.model.params;

/**
 * 检查表 题目列表 of one template on one day (date yyyy-MM-dd), page from 1.
 */
public final class SubjectParams {
    private String tempateFlowId; // 主题模板流水号
    private String subjectCode;
    private String statusCode;
    private String date;
    private int pageNo;
    private int pageSize;
    private String hotelId;

    public SubjectParams(String tempateFlowId, String subjectCode, String statusCode, String date, int pageNo, int pageSize, String hotelId) {
        this.tempateFlowId = tempateFlowId;
        this.subjectCode = subjectCode;
        this.statusCode = statusCode;
        this.date = date;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.hotelId = hotelId;
    }

    public final String getTempateFlowId() {
        return tempateFlowId;
    }

    public final void setTempateFlowId(String tempateFlowId) {
        this.tempateFlowId = tempateFlowId;
    }

    public final String getSubjectCode() {
        return subjectCode;
    }

    public final void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final int getPageNo() {
        return pageNo;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }
}
