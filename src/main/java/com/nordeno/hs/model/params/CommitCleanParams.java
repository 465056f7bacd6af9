/*
 * Carries everything one submit of a workflow task sends, in a single flat mutable holder. First
 * come the shared workflow fields: business key, workflow and task ids, the audit flag and the
 * reason. Then come separate groups of fields under banner comments, followed by validation steps,
 * login context and room data. Nothing here reads, parses or checks a value. The only constructor
 * stores each argument into its field, and each field then has a final getter and setter that
 * return or replace it directly, so the code that builds and reads the object decides which group
 * is filled and what format its strings use.
 */
package com.nordeno.hs.model.params;

/**
 * Because the class cannot be subclassed and every accessor is final, no override can add checks
 * or derived values; any validation has to live in the code that fills or reads the object.
 */
public final class CommitCleanParams
{
    private String businessKey;  // 业务ID

    private String workflowId;       // 流程Id

    /**
     * A primitive boolean, so it can never be null: an unset decision and an explicit false look
     * the same to anyone calling getAuditFlag.
     */
    private boolean auditFlag;  // 审批通过标志

    private String reason;            // 添加的评论

    private String taskId;

    private String speechRemark;                 //普通备注语音

    /************************************* 房控1 *************************************/
    private String comAccount;           // 补偿金额
    private String comGoodName;          // 物品名
    /**
     * Images are kept in four separate fields rather than a list, so a null in one slot does not
     * shift the others, and a fifth image has nowhere to go.
     */
    private String comImgOne;            // 图片1
    private String comImgTwo;            // 图片2
    private String comImgThree;          // 图片3
    private String comImgFour;          // 图片4
    /**
     * A primitive boolean like auditFlag, and nothing ties it to compensateRegistAmount below. A
     * true flag with an empty amount, or an amount with a false flag, is stored without complaint.
     */
    private boolean comIsAlreadyComp;   // 是否已补偿
    /**
     * The amounts in this class, like this one and comAccount, realAmounts and borrowAccounts, are
     * all Strings, so no numeric parsing, rounding or sign check happens here. An empty or
     * non-numeric value is kept exactly as given.
     */
    private String compensateRegistAmount;          // 已补偿金额登记
    private String comRemark;         // 备注 (语音)

    /************************************* 房控2 *************************************/

    private String borrowIds;       // 借用物品ID
    /**
     * borrowIds and the plural-named fields after it each pack several values into one String.
     * This class never splits them, so any pairing between their entries is left to the code that
     * builds and reads them.
     */
    private String backCounts;      // 归还数量
    private String realAmounts;     // 取出金额
    private String backRemarks;     // 归还备注
    private String borrowAccounts;  // 借用金额合计
    /**
     * Kept as a String rather than a boolean. Its accessors are isAddTodayCharges and
     * setAddTodayCharges, so code that looks for getIsAddTodayCharges or setIsAddTodayCharges will
     * not find them.
     */
    private String isAddTodayCharges; // 是否计入当天收费

    /************************************* 房控3 *************************************/
    private String goodId;              // 补品ID
    /**
     * A String like goodId above, so a value such as "3" is not checked to be a number or to be
     * positive here.
     */
    private String count;               // 数量

    /************************************* 房控4 *************************************/
    private String gleanGoodName;          // 物品名
    /**
     * Same layout as the four com image slots: independent fields, each stored and returned
     * unchanged.
     */
    private String gleanImgOne;            // 图片1
    private String gleanImgTwo;            // 图片2
    private String gleanImgThree;          // 图片3
    private String gleanImgFour;           // 图片4
    private String gleanRemark;         // 捡物备注

    /************************************* 工程维修 *************************************/

    private String repairContent;        // 报修内容
    private String repairDept;            // 报修部门
    private String repairRemark;         // 备注(语音)

    private String repairUrlOne;            // 上传图片1
    private String repairUrlTwo;            // 上传图片2
    private String repairUrlThree;            // 上传图片3
    private String repairUrlFour;            // 上传图片4

    private String repairAddr;           // 地址
    private String repairPhone;         // 联系电话
    private String repairNote;          // 语音
    /**
     * A boxed Integer, unlike noteTime below, so it can hold null when no duration was given.
     */
    private Integer repairNoteTime;          // 语音时长

    private String repairProjectId;    // 入住信息id（房控） 工程 id（工程单移动端）
    /**
     * A String, not a boolean: any text other than "true" or "false" is stored unchanged, and
     * comparing it against those words is up to the reader.
     */
    private String repairUrgent;        // 是否紧急：true、false

    /************************************* 客衣 *************************************/

    private String customGoodIds;        // 服装项目ID字串
    /**
     * Nothing here enforces the no-comma rule; a code that contains a comma is stored exactly as
     * passed.
     */
    private String customGoodCodes;            // 服装项目编码字串,注意,编码中不要含有逗号
    private String customGoodCount;    // 数量字串

    /**********************     el validate status     *******************************/

    private String stepIds; // 校验流程

    /**
     * Stored beside stepIds as plain Strings; this class neither parses the 0 and 1 flags nor
     * relates them to the ids.
     */
    private String stepFlags;   // 校验步骤标志  0: 打开状态  1：关闭状态

    /**********************     登录信息     *******************************/
    private String userId;  //用户的id

    /**
     * The login fields live inside every instance, so a caller that reuses one object for another
     * user or hotel has to overwrite all three through their setters.
     */
    private String grpId;  //集团id

    private String hotelId;

    /**********************     基本信息     *******************************/
    private String roomNo;

    /**
     * A primitive int, so a missing duration reads as 0 instead of null.
     */
    private int noteTime;


    /**
     * This is the only constructor, so every field must be supplied, in the same order as the
     * declarations above. A caller filling just one section still passes null, false or 0 for all
     * the rest. Neighbouring parameters mostly share the String type, so swapping two of them, for
     * example comImgOne and comImgTwo, still compiles and silently stores each value in the wrong
     * field.
     */
    public CommitCleanParams(String businessKey, String workflowId, boolean auditFlag, String reason, String taskId, String speechRemark, String comAccount, String comGoodName, String comImgOne, String comImgTwo, String comImgThree, String comImgFour, boolean comIsAlreadyComp, String compensateRegistAmount, String comRemark, String borrowIds, String backCounts, String realAmounts, String backRemarks, String borrowAccounts, String isAddTodayCharges, String goodId, String count, String gleanGoodName, String gleanImgOne, String gleanImgTwo, String gleanImgThree, String gleanImgFour, String gleanRemark, String repairContent, String repairDept, String repairRemark, String repairUrlOne, String repairUrlTwo, String repairUrlThree, String repairUrlFour, String repairAddr, String repairPhone, String repairNote, Integer repairNoteTime, String repairProjectId, String repairUrgent, String customGoodIds, String customGoodCodes, String customGoodCount, String stepIds, String stepFlags, String userId, String grpId, String hotelId, String roomNo, int noteTime) {
        // Plain assignments with no copying and no checks, so null or empty Strings are kept
        // exactly as they were passed.
        this.businessKey = businessKey;
        this.workflowId = workflowId;
        this.auditFlag = auditFlag;
        this.reason = reason;
        this.taskId = taskId;
        this.speechRemark = speechRemark;
        this.comAccount = comAccount;
        this.comGoodName = comGoodName;
        this.comImgOne = comImgOne;
        this.comImgTwo = comImgTwo;
        this.comImgThree = comImgThree;
        this.comImgFour = comImgFour;
        this.comIsAlreadyComp = comIsAlreadyComp;
        this.compensateRegistAmount = compensateRegistAmount;
        this.comRemark = comRemark;
        this.borrowIds = borrowIds;
        this.backCounts = backCounts;
        this.realAmounts = realAmounts;
        this.backRemarks = backRemarks;
        this.borrowAccounts = borrowAccounts;
        this.isAddTodayCharges = isAddTodayCharges;
        this.goodId = goodId;
        this.count = count;
        this.gleanGoodName = gleanGoodName;
        this.gleanImgOne = gleanImgOne;
        this.gleanImgTwo = gleanImgTwo;
        this.gleanImgThree = gleanImgThree;
        this.gleanImgFour = gleanImgFour;
        this.gleanRemark = gleanRemark;
        this.repairContent = repairContent;
        this.repairDept = repairDept;
        this.repairRemark = repairRemark;
        this.repairUrlOne = repairUrlOne;
        this.repairUrlTwo = repairUrlTwo;
        this.repairUrlThree = repairUrlThree;
        this.repairUrlFour = repairUrlFour;
        this.repairAddr = repairAddr;
        this.repairPhone = repairPhone;
        this.repairNote = repairNote;
        this.repairNoteTime = repairNoteTime;
        this.repairProjectId = repairProjectId;
        this.repairUrgent = repairUrgent;
        this.customGoodIds = customGoodIds;
        this.customGoodCodes = customGoodCodes;
        this.customGoodCount = customGoodCount;
        this.stepIds = stepIds;
        this.stepFlags = stepFlags;
        this.userId = userId;
        this.grpId = grpId;
        this.hotelId = hotelId;
        this.roomNo = roomNo;
        this.noteTime = noteTime;
    }

    /**
     * Each getter returns the stored value directly and each setter replaces it without
     * validation. Setting a field later therefore has the same effect as having passed that value
     * to the constructor.
     */
    public final String getBusinessKey() {
        return businessKey;
    }

    public final void setBusinessKey(String value) {
        businessKey = value;
    }

    public final String getWorkflowId() {
        return workflowId;
    }

    public final void setWorkflowId(String value) {
        workflowId = value;
    }


    /**
     * Boolean fields here use a get prefix, while the String field isAddTodayCharges has an
     * is-named getter; callers must use these exact names.
     */
    public final boolean getAuditFlag() {
        return auditFlag;
    }

    public final void setAuditFlag(boolean value) {
        auditFlag = value;
    }

    public final String getReason() {
        return reason;
    }

    public final void setReason(String value) {
        reason = value;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String value) {
        taskId = value;
    }

    public final String getSpeechRemark() {
        return speechRemark;
    }

    public final void setSpeechRemark(String value) {
        speechRemark = value;
    }

    public final String getComAccount() {
        return comAccount;
    }

    public final void setComAccount(String value) {
        comAccount = value;
    }

    public final String getComGoodName() {
        return comGoodName;
    }

    public final void setComGoodName(String value) {
        comGoodName = value;
    }

    public final String getComImgOne() {
        return comImgOne;
    }

    public final void setComImgOne(String value) {
        comImgOne = value;
    }

    public final String getComImgTwo() {
        return comImgTwo;
    }

    public final void setComImgTwo(String value) {
        comImgTwo = value;
    }

    public final String getComImgThree() {
        return comImgThree;
    }

    public final void setComImgThree(String value) {
        comImgThree = value;
    }

    public final String getComImgFour() {
        return comImgFour;
    }

    public final void setComImgFour(String value) {
        comImgFour = value;
    }

    public final boolean getComIsAlreadyComp() {
        return comIsAlreadyComp;
    }

    public final void setComIsAlreadyComp(boolean value) {
        comIsAlreadyComp = value;
    }


    public final String getCompensateRegistAmount() {
        return compensateRegistAmount;
    }

    public final void setCompensateRegistAmount(String value) {
        compensateRegistAmount = value;
    }

    public final String getComRemark() {
        return comRemark;
    }

    public final void setComRemark(String value) {
        comRemark = value;
    }

    public final String getBorrowIds() {
        return borrowIds;
    }

    public final void setBorrowIds(String value) {
        borrowIds = value;
    }

    public final String getBackCounts() {
        return backCounts;
    }

    public final void setBackCounts(String value) {
        backCounts = value;
    }

    public final String getRealAmounts() {
        return realAmounts;
    }

    public final void setRealAmounts(String value) {
        realAmounts = value;
    }

    public final String getBackRemarks() {
        return backRemarks;
    }

    public final void setBackRemarks(String value) {
        backRemarks = value;
    }


    public final String getBorrowAccounts() {
        return borrowAccounts;
    }

    public final void setBorrowAccounts(String value) {
        borrowAccounts = value;
    }


    /**
     * Returns the stored String, possibly null; despite the is prefix it is not a boolean test.
     */
    public final String isAddTodayCharges() {
        return isAddTodayCharges;
    }

    /**
     * Pairs with isAddTodayCharges above; the setter name drops the is prefix from the field name.
     */
    public final void setAddTodayCharges(String value) {
        isAddTodayCharges = value;
    }


    public final String getGoodId() {
        return goodId;
    }

    public final void setGoodId(String value) {
        goodId = value;
    }

    public final String getCount() {
        return count;
    }

    public final void setCount(String value) {
        count = value;
    }

    public final String getGleanGoodName() {
        return gleanGoodName;
    }

    public final void setGleanGoodName(String value) {
        gleanGoodName = value;
    }

    public final String getGleanImgOne() {
        return gleanImgOne;
    }

    public final void setGleanImgOne(String value) {
        gleanImgOne = value;
    }

    public final String getGleanImgTwo() {
        return gleanImgTwo;
    }

    public final void setGleanImgTwo(String value) {
        gleanImgTwo = value;
    }

    public final String getGleanImgThree() {
        return gleanImgThree;
    }

    public final void setGleanImgThree(String value) {
        gleanImgThree = value;
    }

    public final String getGleanImgFour() {
        return gleanImgFour;
    }

    public final void setGleanImgFour(String value) {
        gleanImgFour = value;
    }

    public final String getGleanRemark() {
        return gleanRemark;
    }

    public final void setGleanRemark(String value) {
        gleanRemark = value;
    }

    public final String getRepairContent() {
        return repairContent;
    }

    public final void setRepairContent(String value) {
        repairContent = value;
    }
    public final String getRepairDept() {
        return repairDept;
    }

    public final void setRepairDept(String value) {
        repairDept = value;
    }

    public final String getRepairRemark() {
        return repairRemark;
    }

    public final void setRepairRemark(String value) {
        repairRemark = value;
    }

    public final String getRepairUrlOne() {
        return repairUrlOne;
    }

    public final void setRepairUrlOne(String value) {
        repairUrlOne = value;
    }

    /**
     * The getters for the fourth, third and second repair images, and their setters after them,
     * are out of declaration order, but each one still reads or writes only its own field.
     */
    public final String getRepairUrlFour() {
        return repairUrlFour;
    }

    public final String getRepairUrlThree() {
        return repairUrlThree;
    }

    public final String getRepairUrlTwo() {
        return repairUrlTwo;
    }

    public final void setRepairUrlFour(String value) {
        repairUrlFour = value;
    }

    public final void setRepairUrlThree(String value) {
        repairUrlThree = value;
    }

    public final void setRepairUrlTwo(String value) {
        repairUrlTwo = value;
    }

    public final String getRepairAddr() {
        return repairAddr;
    }

    public final void setRepairAddr(String value) {
        repairAddr = value;
    }

    public final String getRepairPhone() {
        return repairPhone;
    }

    public final void setRepairPhone(String value) {
        repairPhone = value;
    }
    public final String getRepairNote() {
        return repairNote;
    }

    public final void setRepairNote(String value) {
        repairNote = value;
    }

    /**
     * Returns the boxed value; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    public final Integer getRepairNoteTime() {
        return repairNoteTime;
    }

    public final void setRepairNoteTime(Integer value) {
        repairNoteTime = value;
    }



    public final String getRepairProjectId() {
        return repairProjectId;
    }

    public final void setRepairProjectId(String value) {
        repairProjectId = value;
    }
    public final String getRepairUrgent() {
        return repairUrgent;
    }

    public final void setRepairUrgent(String value) {
        repairUrgent = value;
    }

    public final String getCustomGoodIds() {
        return customGoodIds;
    }

    public final void setCustomGoodIds(String value) {
        customGoodIds = value;
    }

    public final String getCustomGoodCodes() {
        return customGoodCodes;
    }

    public final void setCustomGoodCodes(String value) {
        customGoodCodes = value;
    }

    public final String getCustomGoodCount() {
        return customGoodCount;
    }

    public final void setCustomGoodCount(String value) {
        customGoodCount = value;
    }

    public final String getStepIds() {
        return stepIds;
    }

    public final void setStepIds(String value) {
        stepIds = value;
    }

    public final String getStepFlags() {
        return stepFlags;
    }

    public final void setStepFlags(String value) {
        stepFlags = value;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String value) {
        userId = value;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final void setGrpId(String value) {
        grpId = value;
    }
    public final String getHotelId() {
        return hotelId;
    }

    public final void setHotelId(String value) {
        hotelId = value;
    }


    public final String getRoomNo() {
        return roomNo;
    }

    public final void setRoomNo(String value) {
        roomNo = value;
    }


    public final int getNoteTime() {
        return noteTime;
    }

    public final void setNoteTime(int value) {
        noteTime = value;
    }
}
