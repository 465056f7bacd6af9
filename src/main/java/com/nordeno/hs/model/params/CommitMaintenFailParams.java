/*
 * Carries one submit of a maintenance check on a workflow task. It holds the workflow, task and
 * business ids, the login context, the pass or fail decision with its reason, nine image
 * references, and a voice remark with its length. The only constructor takes every field in
 * declaration order, and each field then has a final getter and setter that return or replace it
 * directly, with no checks or conversion.
 */
package com.nordeno.hs.model.params;

public final class CommitMaintenFailParams {
    private String workflowId; // 流程id
    private String taskId; // 任务的id
    private String id; // 业务的id

    /**********************     登录信息     *******************************/
    private String userId;  //用户的id
    private String hotelId;
    private String grpId;

    /**********************     业务信息     *******************************/
    private Boolean checkFlag;
    /**
     * No rule here ties the reason to checkFlag: a reason can be stored with a true, a false or a
     * null decision.
     */
    private String checkReason;

    /**
     * Nine separate image fields in three rows of three rather than a collection. An unused slot
     * holds whatever the caller passed for it, and a tenth image has nowhere to go.
     */
    private String checkImgOne;
    private String checkImgTwo;
    private String checkImgThree;

    private String checkImgFour;
    private String checkImgFive;
    private String checkImgSix;

    private String checkImgSeven;
    private String checkImgEight;
    private String checkImgNine;
    private String checkSpeekRemark;
    /**
     * A primitive int, so an absent voice remark still reports a length of 0 rather than null.
     */
    private int checkSpeekRemarkTime;

    /**
     * This is the only constructor, and long runs of String parameters sit side by side. Swapping
     * two of them, such as two image references, compiles and silently stores each value in the
     * wrong field.
     */
    public CommitMaintenFailParams(String workflowId, String taskId, String id, String userId, String hotelId, String grpId, Boolean checkFlag, String checkReason, String checkImgOne, String checkImgTwo, String checkImgThree, String checkImgFour, String checkImgFive, String checkImgSix, String checkImgSeven, String checkImgEight, String checkImgNine, String checkSpeekRemark, int checkSpeekRemarkTime) {
        this.workflowId = workflowId;
        this.taskId = taskId;
        this.id = id;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
        this.checkFlag = checkFlag;
        this.checkReason = checkReason;
        this.checkImgOne = checkImgOne;
        this.checkImgTwo = checkImgTwo;
        this.checkImgThree = checkImgThree;
        this.checkImgFour = checkImgFour;
        this.checkImgFive = checkImgFive;
        this.checkImgSix = checkImgSix;
        this.checkImgSeven = checkImgSeven;
        this.checkImgEight = checkImgEight;
        this.checkImgNine = checkImgNine;
        this.checkSpeekRemark = checkSpeekRemark;
        this.checkSpeekRemarkTime = checkSpeekRemarkTime;
    }


    public final String getWorkflowId() {
        return workflowId;
    }

    public final void setWorkflowId(String value) {
        workflowId = value;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String value) {
        taskId = value;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String value) {
        userId = value;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String value) {
        hotelId = value;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final void setGrpId(String value) {
        grpId = value;
    }



    /***************************  维修完成   ************************************/


    public final Boolean getCheckFlag() {
        // The decision is a boxed Boolean, so it has three states: true, false, or null when none
        // was given. Using the result directly in an if, or assigning it to a boolean, throws
        // NullPointerException when it is null.
        return checkFlag;
    }

    public final void setCheckFlag(Boolean value) {
        checkFlag = value;
    }


    public final String getCheckReason() {
        return checkReason;
    }

    public final void setCheckReason(String value) {
        checkReason = value;
    }

    public final String getCheckImgOne() {
        return checkImgOne;
    }

    public final void setCheckImgOne(String value) {
        checkImgOne = value;
    }

    public final String getCheckImgTwo() {
        return checkImgTwo;
    }

    public final void setCheckImgTwo(String value) {
        checkImgTwo = value;
    }

    public final String getCheckImgThree() {
        return checkImgThree;
    }

    public final void setCheckImgThree(String value) {
        checkImgThree = value;
    }

    public final String getCheckImgFour() {
        return checkImgFour;
    }

    public final void setCheckImgFour(String value) {
        checkImgFour = value;
    }

    public final String getCheckImgFive() {
        return checkImgFive;
    }

    public final void setCheckImgFive(String value) {
        checkImgFive = value;
    }

    public final String getCheckImgSix() {
        return checkImgSix;
    }

    public final void setCheckImgSix(String value) {
        checkImgSix = value;
    }

    public final String getCheckImgSeven() {
        return checkImgSeven;
    }

    public final void setCheckImgSeven(String value) {
        checkImgSeven = value;
    }

    public final String getCheckImgEight() {
        return checkImgEight;
    }

    public final void setCheckImgEight(String value) {
        checkImgEight = value;
    }

    public final String getCheckImgNine() {
        return checkImgNine;
    }

    public final void setCheckImgNine(String value) {
        checkImgNine = value;
    }

    public final String getCheckSpeekRemark() {
        return checkSpeekRemark;
    }

    public final void setCheckSpeekRemark(String value) {
        checkSpeekRemark = value;
    }

    public final int getCheckSpeekRemarkTime() {
        return checkSpeekRemarkTime;
    }

    public final void setCheckSpeekRemarkTime(int value) {
        checkSpeekRemarkTime = value;
    }
}
