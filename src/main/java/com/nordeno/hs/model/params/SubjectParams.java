/*
 * Selects the questions of one checklist template, named by its flow id, on one date, narrowed by
 * subject and status codes, within one hotel.
 */
package com.nordeno.hs.model.params;

/**
 * 检查表 题目列表 of one template on one day (date yyyy-MM-dd), page from 1.
 */
public final class SubjectParams {
    private String tempateFlowId; // 主题模板流水号
    private String subjectCode;
    private String statusCode;
    private String date;
    /**
     * pageNo counts from 1, unlike the pageIndex of BaseInfoWithPageParams, which counts from 0.
     */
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
}
