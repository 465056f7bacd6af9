/*
 * Holds the inputs for submitting a failed-cleaning result on a workflow task as one mutable
 * object, filled through a single all-fields constructor. It carries the task identity, an audit
 * flag with a reason, the checking user with group and hotel, up to nine image references, a voice
 * remark and noteTime. Every value is stored exactly as given, with no validation.
 */
package com.nordeno.hs.model.params;

/**
 * 提交清洁不合格请求参数
 */

public final class CommitCleanFailParams
{
    private String workflowId;
    private String taskId;
    private String businessKey;

    private String reason;
    /**
     * Primitive boolean, so it is always false or true and never absent. The value comes from the
     * constructor or setAuditFlag.
     */
    private boolean auditFlag;

    private String checkUserId;
    private String grpId;
    private String hotelId;
    /**
     * Nine fixed image slots, each independent. Nothing requires earlier slots to be filled before
     * later ones, and nothing checks that any slot is set.
     */
    private String imgOne;
    private String imgTwo;
    private String imgThree;
    private String imgFour;
    private String imgFive;
    private String imgSix;
    private String imgSeven;
    private String imgEight;
    private String imgNine;
    /**
     * The field, getter and setter all use this exact spelling, so a rename must change all three
     * together with the constructor parameter.
     */
    private String statusSpeekRemark; // 语音备注

    /**
     * Primitive int, so 0 is both its value when passed and indistinguishable from "not given".
     */
    private int noteTime;

    /**
     * This is the only constructor and takes 19 positional arguments. Its first three are ordered
     * workflowId, taskId, businessKey, unlike CommitCheckParams, which starts with businessKey.
     * Code building both types must not reuse one argument order for the other.
     */
    public CommitCleanFailParams(final String                        workflowId,
                                 final String                        taskId,
                                 final String                        businessKey,
                                 final String                        reason,
                                 final boolean                       auditFlag,
                                 final String                        checkUserId,
                                 final String                        grpId,
                                 final String                        hotelId,
                                 final String                        imgOne,
                                 final String                        imgTwo,
                                 final String                        imgThree,
                                 final String                        imgFour,
                                 final String                        imgFive,
                                 final String                        imgSix,
                                 final String                        imgSeven,
                                 final String                        imgEight,
                                 final String                        imgNine,
                                 final String                        statusSpeekRemark,
                                 final int                           noteTime)
    {
        // Each assignment copies the reference as given, with no null check.
        this.workflowId  = workflowId;
        this.taskId = taskId;
        this.businessKey = businessKey;

        this.reason = reason;
        this.auditFlag = auditFlag;

        this.checkUserId = checkUserId;
        this.grpId = grpId;
        this.hotelId = hotelId;

        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.imgFour = imgFour;
        this.imgFive = imgFive;
        this.imgSix = imgSix;
        this.imgSeven = imgSeven;
        this.imgEight = imgEight;
        this.imgNine = imgNine;

        this.statusSpeekRemark = statusSpeekRemark;
        this.noteTime = noteTime;
    }


    /**
     * The class is final, so its methods cannot be overridden. Callers can rely on each getter
     * returning exactly the stored field.
     */
    public final String getBusinessKey()
    {
        return businessKey;
    }

    public final String getTaskId()
    {
        return taskId;
    }

    public final String getWorkflowId()
    {
        return workflowId;
    }

    public final void setBusinessKey(final String businessKey)
    {
        this.businessKey = businessKey;
    }

    public final void setTaskId(final String taskId)
    {
        this.taskId = taskId;
    }

    public final void setWorkflowId(final String workflowId)
    {
        this.workflowId = workflowId;
    }

    public final boolean getAuditFlag()
    {
        return auditFlag;
    }

    public final String getReason()
    {
        return reason;
    }

    public final void      setAuditFlag(final boolean auditFlag)
    {
        this.auditFlag = auditFlag;
    }

    public final void      setReason(final String reason)
    {
        this.reason = reason;
    }

    public final String getCheckUserId()
    {
        return checkUserId;
    }

    public final String getGrpId()
    {
        return grpId;
    }

    public final String getHotelId()
    {
        return hotelId;
    }

    public final String getImgOne()
    {
        return imgOne;
    }

    public final void setCheckUserId(final String checkUserId)
    {
        this.checkUserId = checkUserId;
    }

    public final void setGrpId(final String grpId)
    {
        this.grpId = grpId;
    }

    public final void setHotelId(final String hotelId)
    {
        this.hotelId = hotelId;
    }

    public final void setImgOne(final String imgOne)
    {
        this.imgOne = imgOne;
    }

    public final String getImgFive()
    {
        return imgFive;
    }

    public final String getImgFour()
    {
        return imgFour;
    }

    public final String getImgThree()
    {
        return imgThree;
    }

    public final String getImgTwo()
    {
        return imgTwo;
    }

    public final void setImgFive(final String imgFive)
    {
        this.imgFive = imgFive;
    }

    public final void setImgFour(final String imgFour)
    {
        this.imgFour = imgFour;
    }

    public final void setImgThree(final String imgThree)
    {
        this.imgThree = imgThree;
    }

    public final void setImgTwo(final String imgTwo)
    {
        this.imgTwo = imgTwo;
    }

    public final String getImgEight()
    {
        return imgEight;
    }

    public final String getImgSeven()
    {
        return imgSeven;
    }

    public final String getImgSix()
    {
        return imgSix;
    }

    public final void setImgEight(final String imgEight)
    {
        this.imgEight = imgEight;
    }

    public final void setImgSeven(final String imgSeven)
    {
        this.imgSeven = imgSeven;
    }

    public final void setImgSix(final String imgSix)
    {
        this.imgSix = imgSix;
    }

    public final String getImgNine()
    {
        return imgNine;
    }

    public final int getNoteTime()
    {
        return noteTime;
    }

    /**
     * Returns the remark unchanged. A null passed to the constructor or setter comes back as null.
     */
    public final String getStatusSpeekRemark()
    {
        return this.statusSpeekRemark;
    }


    /**
     * Like the other setters, this replaces the field with no check, so passing null clears the
     * slot.
     */
    public final void      setImgNine(final String imgNine)
    {
        this.imgNine = imgNine;
    }

    public final void      setNoteTime(final int noteTime)
    {
        this.noteTime = noteTime;
    }

    public final void      setStatusSpeekRemark(final String statusSpeekRemark)
    {
        this.statusSpeekRemark = statusSpeekRemark;
    }
}
