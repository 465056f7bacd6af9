/*
 * Collects thirteen String values for a fix submission: workflow, record and task IDs, a
 * maintenance remark, two list fields, four URL slots, and the user, hotel and group IDs. The
 * single constructor takes all thirteen in field order and stores them unchanged, and each getter
 * and setter then reads or replaces exactly one field. No value is validated, so null or empty
 * Strings pass through as given.
 */
package com.nordeno.hs.model.params;

public final class AddFixParams{
    private String workflowId ;
    private String id ;
    private String taskId ;
    private String maintRemark;
    /**
     * Despite the plural names, this field and repairCoopLists are single Strings, so any list
     * encoding comes from the caller, and nothing here splits or parses it.
     */
    private String engRepairPartLists ;
    private String repairCoopLists ;
    /**
     * The four URL slots are independent fields, so a caller with fewer than four URLs leaves the
     * rest as passed, for example null, and nothing here checks or compacts them.
     */
    private String urlOne2;
    private String urlTwo2;
    private String urlThree2;
    private String urlFour2;
    private String userId;
    private String hotelId;
    private String grpId;

    /**
     * Argument order matches field order, so swapping two adjacent String arguments still compiles
     * and silently stores each value in the wrong field.
     */
    public AddFixParams(String workflowId, String id, String taskId, String maintRemark, String engRepairPartLists, String repairCoopLists, String urlOne2, String urlTwo2, String urlThree2, String urlFour2, String userId, String hotelId, String grpId) {
        this.workflowId = workflowId;
        this.id = id;
        this.taskId = taskId;
        this.maintRemark = maintRemark;
        this.engRepairPartLists = engRepairPartLists;
        this.repairCoopLists = repairCoopLists;
        this.urlOne2 = urlOne2;
        this.urlTwo2 = urlTwo2;
        this.urlThree2 = urlThree2;
        this.urlFour2 = urlFour2;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getWorkflowId() {
        return workflowId;
    }

    public final void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final String getMaintRemark() {
        return maintRemark;
    }

    public final void setMaintRemark(String maintRemark) {
        this.maintRemark = maintRemark;
    }

    public final String getEngRepairPartLists() {
        return engRepairPartLists;
    }

    public final void setEngRepairPartLists(String engRepairPartLists) {
        this.engRepairPartLists = engRepairPartLists;
    }

    public final String getRepairCoopLists() {
        return repairCoopLists;
    }

    public final void setRepairCoopLists(String repairCoopLists) {
        this.repairCoopLists = repairCoopLists;
    }

    public final String getUrlOne2() {
        return urlOne2;
    }

    public final void setUrlOne2(String urlOne2) {
        this.urlOne2 = urlOne2;
    }

    public final String getUrlTwo2() {
        return urlTwo2;
    }

    public final void setUrlTwo2(String urlTwo2) {
        this.urlTwo2 = urlTwo2;
    }

    public final String getUrlThree2() {
        return urlThree2;
    }

    public final void setUrlThree2(String urlThree2) {
        this.urlThree2 = urlThree2;
    }

    public final String getUrlFour2() {
        return urlFour2;
    }

    public final void setUrlFour2(String urlFour2) {
        this.urlFour2 = urlFour2;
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
