/*
 * Carries the inputs for committing a check step of a workflow task as one mutable object, with a
 * getter and setter per field and a single all-fields constructor. Fields fall into groups: task
 * identity, a decision flag with a reason, the glean entry, the borrow return, the com entry, and
 * the user, group, hotel and room context. Every value is stored exactly as given. Nothing here
 * parses, validates, or relates one field to another; that is left to whatever code reads the
 * getters.
 */
package com.nordeno.hs.model.params;

public class CommitCheckParams {
    private String businessKey;
    private String workflowId;
    private String taskId;
    /**
     * A primitive boolean has no "unset" state. The constructor always supplies it, and only
     * setFlag changes it later.
     */
    private boolean flag;

    private String reason;
    private String goodId;
    /**
     * The count is held as a String, so this class does no numeric parsing or range check. An
     * empty, negative or non-numeric value passes through unchanged to whoever reads it.
     */
    private String count;

    /**
     * The glean entry allows up to four image URLs, held as four fixed fields rather than a
     * collection. A fifth image would need a new field, getter, setter and constructor parameter.
     */
    private String gleanGoodName;
    private String gleanGoodUrlOne;
    private String gleanGoodUrlTwo;
    private String gleanGoodUrlThree;
    private String gleanGoodUrlFour;
    private String gleanRemark; // 补录流程的备注

    /**
     * These five borrow fields each hold a single String even though their names are plural. This
     * class neither splits them nor checks that they have matching lengths.
     */
    private String borrowIds;        // 借用的数据
    private String backCounts;
    private String realAmounts;
    private String backRemarks;
    private String borrowAccounts;

    /**
     * This flag is a String, unlike the boolean comIsAlreadyComp below, so any text is accepted
     * and its meaning is up to the reader.
     */
    private String isAddTodayCharges;
    private String comAccount;
    private String comGoodName;
    private String comImgOne;
    private String comImgTwo;
    private String comImgThree;
    private String comImgFour;
    /**
     * Primitive, so it cannot be null. A false value cannot be told apart from "not provided".
     */
    private boolean comIsAlreadyComp;
    /**
     * Stored as a String like the other amounts, with no numeric conversion or precision handling
     * here.
     */
    private String compensateRegistAmount; // 已经补过的金额
    private String comRemark; // 备注

    private String userId;
    private String grpId;
    private String hotelId;

    private String speechRemark; //语音备注

    private String roomNo; //房间号

    /**
     * Primitive long, so it is never null. The unit and epoch are not defined in this class, and 0
     * is a legal value.
     */
    private long acceptTime;//验收时间

    /**
     * Primitive int supplied by the constructor. As with acceptTime, a 0 here looks the same as
     * "not given".
     */
    private int noteTime;

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getGleanGoodName() {
        return gleanGoodName;
    }

    public void setGleanGoodName(String gleanGoodName) {
        this.gleanGoodName = gleanGoodName;
    }

    public String getGleanGoodUrlOne() {
        return gleanGoodUrlOne;
    }

    public void setGleanGoodUrlOne(String gleanGoodUrlOne) {
        this.gleanGoodUrlOne = gleanGoodUrlOne;
    }

    public String getGleanGoodUrlTwo() {
        return gleanGoodUrlTwo;
    }

    public void setGleanGoodUrlTwo(String gleanGoodUrlTwo) {
        this.gleanGoodUrlTwo = gleanGoodUrlTwo;
    }

    public String getGleanGoodUrlThree() {
        return gleanGoodUrlThree;
    }

    public void setGleanGoodUrlThree(String gleanGoodUrlThree) {
        this.gleanGoodUrlThree = gleanGoodUrlThree;
    }

    public String getGleanGoodUrlFour() {
        return gleanGoodUrlFour;
    }

    public void setGleanGoodUrlFour(String gleanGoodUrlFour) {
        this.gleanGoodUrlFour = gleanGoodUrlFour;
    }

    public String getGleanRemark() {
        return gleanRemark;
    }

    public void setGleanRemark(String gleanRemark) {
        this.gleanRemark = gleanRemark;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * The boolean getters use the get prefix rather than is, so code that looks properties up by
     * name must use getFlag and getComIsAlreadyComp.
     */
    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getBorrowIds() {
        return borrowIds;
    }

    public void setBorrowIds(String borrowIds) {
        this.borrowIds = borrowIds;
    }

    public String getBackCounts() {
        return backCounts;
    }

    public void setBackCounts(String backCounts) {
        this.backCounts = backCounts;
    }

    public String getRealAmounts() {
        return realAmounts;
    }

    public void setRealAmounts(String realAmounts) {
        this.realAmounts = realAmounts;
    }

    public String getBackRemarks() {
        return backRemarks;
    }

    public void setBackRemarks(String backRemarks) {
        this.backRemarks = backRemarks;
    }

    public String getBorrowAccounts() {
        return borrowAccounts;
    }

    public void setBorrowAccounts(String borrowAccounts) {
        this.borrowAccounts = borrowAccounts;
    }

    public String getIsAddTodayCharges() {
        return isAddTodayCharges;
    }

    public void setIsAddTodayCharges(String isAddTodayCharges) {
        this.isAddTodayCharges = isAddTodayCharges;
    }

    public String getComAccount() {
        return comAccount;
    }

    public void setComAccount(String comAccount) {
        this.comAccount = comAccount;
    }

    public String getComGoodName() {
        return comGoodName;
    }

    public void setComGoodName(String comGoodName) {
        this.comGoodName = comGoodName;
    }

    public String getComImgOne() {
        return comImgOne;
    }

    public void setComImgOne(String comImgOne) {
        this.comImgOne = comImgOne;
    }

    public String getComImgTwo() {
        return comImgTwo;
    }

    public void setComImgTwo(String comImgTwo) {
        this.comImgTwo = comImgTwo;
    }

    public String getComImgThree() {
        return comImgThree;
    }

    public void setComImgThree(String comImgThree) {
        this.comImgThree = comImgThree;
    }

    public String getComImgFour() {
        return comImgFour;
    }

    public void setComImgFour(String comImgFour) {
        this.comImgFour = comImgFour;
    }

    public boolean getComIsAlreadyComp() {
        return comIsAlreadyComp;
    }

    public void setComIsAlreadyComp(boolean comIsAlreadyComp) {
        this.comIsAlreadyComp = comIsAlreadyComp;
    }

    public String getCompensateRegistAmount() {
        return compensateRegistAmount;
    }

    public void setCompensateRegistAmount(String compensateRegistAmount) {
        this.compensateRegistAmount = compensateRegistAmount;
    }

    public String getComRemark() {
        return comRemark;
    }

    public void setComRemark(String comRemark) {
        this.comRemark = comRemark;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGrpId() {
        return grpId;
    }

    public void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getSpeechRemark() {
        return speechRemark;
    }

    public void setSpeechRemark(String speechRemark) {
        this.speechRemark = speechRemark;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }


    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public int getNoteTime() {
        return noteTime;
    }

    public void setNoteTime(int noteTime) {
        this.noteTime = noteTime;
    }

    /**
     * This is the only constructor, so no no-arg constructor exists and every instance must supply
     * all 35 values in this exact positional order. Many neighbouring parameters are Strings, so
     * two swapped arguments still compile and are silently stored in the wrong fields. References
     * are copied as passed, with no null checks or trimming.
     */
    public CommitCheckParams(String businessKey, String workflowId, String taskId, boolean flag, String reason, String goodId, String count, String gleanGoodName, String gleanGoodUrlOne, String gleanGoodUrlTwo, String gleanGoodUrlThree, String gleanGoodUrlFour, String gleanRemark, String borrowIds, String backCounts, String realAmounts, String backRemarks, String borrowAccounts, String isAddTodayCharges, String comAccount, String comGoodName, String comImgOne, String comImgTwo, String comImgThree, String comImgFour, boolean comIsAlreadyComp, String compensateRegistAmount, String comRemark, String userId, String grpId, String hotelId, String speechRemark,String roomNo,long acceptTime,int noteTime) {
        this.businessKey = businessKey;
        this.workflowId = workflowId;
        this.taskId = taskId;
        this.flag = flag;
        this.reason = reason;
        this.goodId = goodId;
        this.count = count;
        this.gleanGoodName = gleanGoodName;
        this.gleanGoodUrlOne = gleanGoodUrlOne;
        this.gleanGoodUrlTwo = gleanGoodUrlTwo;
        this.gleanGoodUrlThree = gleanGoodUrlThree;
        this.gleanGoodUrlFour = gleanGoodUrlFour;
        this.gleanRemark = gleanRemark;
        this.borrowIds = borrowIds;
        this.backCounts = backCounts;
        this.realAmounts = realAmounts;
        this.backRemarks = backRemarks;
        this.borrowAccounts = borrowAccounts;
        this.isAddTodayCharges = isAddTodayCharges;
        this.comAccount = comAccount;
        this.comGoodName = comGoodName;
        this.comImgOne = comImgOne;
        this.comImgTwo = comImgTwo;
        this.comImgThree = comImgThree;
        this.comImgFour = comImgFour;
        this.comIsAlreadyComp = comIsAlreadyComp;
        this.compensateRegistAmount = compensateRegistAmount;
        this.comRemark = comRemark;
        this.userId = userId;
        this.grpId = grpId;
        this.hotelId = hotelId;
        this.speechRemark = speechRemark;
        this.roomNo = roomNo;
        // Both primitives are assigned last, matching their place at the end of the parameter
        // list.
        this.acceptTime = acceptTime;
        this.noteTime = noteTime;
    }
}
