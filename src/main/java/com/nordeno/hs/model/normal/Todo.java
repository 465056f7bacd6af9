/*
 * Holds one to-do entry as public mutable fields with no constructor or checks, so callers read
 * and write the fields directly. Every field starts at its Java default: null for each String and
 * the Integer, false for the two booleans, and 0 for the two longs and the int. Times and status
 * codes are kept as Strings and are never parsed here. The only behavior is toString, which
 * renders every field as text.
 */
package com.nordeno.hs.model.normal;

/**
 * 待办
 */
public class Todo {

    public String missionType;
    public String missionStartTime;
    public String missionAcceptTime;
    public String missionDoneTime;
    public String proposeUserName;
    public String proposeUserId;
    public String proposeUserDept;
    public String proposeUserRole;
    public String proposeUserAvatar;
    public String missionReward;
    public String missionDetail;
    public String workflowKey;
    public String taskId;
    public String businessKey;
    public String missionStatus;
    public String stayStatus;
    public String roomNo;
    public String accountNo;
    public boolean readed; //是否已读

    /**
     * Both longs default to 0 when never assigned, so a 0 cannot be told apart from an explicit 0
     * stored by a caller.
     */
    public long nowTime;
    public long timeStamp;//自定义

    public String repairProjectName;//报修专用

    public String note;
    public String address;// 派工地点
    public String workRemark;// 派工备注
    public boolean urgent;// 是否紧急
    public String wfType;// 派工类型
    public int arrangeRoomType;// 派工房态
    public String qtimeStr;// 派工预计完成时间

    public String title;//审批专用

    /**
     * Boxed, so unlike the primitive fields it can hold null; code that unboxes it to int throws a
     * NullPointerException in that case.
     */
    public Integer priceAuthSubType; //报价审批状态

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null instead of throwing, so this
        // works on a partly filled entry; for example an entry with only missionType set to "x"
        // begins missionType='x', missionStartTime='null'.
        return "Todo{" +
                "missionType='" + missionType + '\'' +
                ", missionStartTime='" + missionStartTime + '\'' +
                ", missionAcceptTime='" + missionAcceptTime + '\'' +
                ", missionDoneTime='" + missionDoneTime + '\'' +
                ", proposeUserName='" + proposeUserName + '\'' +
                ", proposeUserId='" + proposeUserId + '\'' +
                ", proposeUserDept='" + proposeUserDept + '\'' +
                ", proposeUserRole='" + proposeUserRole + '\'' +
                ", proposeUserAvatar='" + proposeUserAvatar + '\'' +
                ", missionReward='" + missionReward + '\'' +
                ", missionDetail='" + missionDetail + '\'' +
                ", workflowKey='" + workflowKey + '\'' +
                ", taskId='" + taskId + '\'' +
                ", businessKey='" + businessKey + '\'' +
                ", missionStatus='" + missionStatus + '\'' +
                ", stayStatus='" + stayStatus + '\'' +
                ", roomNo='" + roomNo + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", readed=" + readed +
                ", nowTime=" + nowTime +
                ", timeStamp=" + timeStamp +
                ", repairProjectName='" + repairProjectName + '\'' +
                ", note='" + note + '\'' +
                ", address='" + address + '\'' +
                ", workRemark='" + workRemark + '\'' +
                ", urgent=" + urgent +
                ", wfType='" + wfType + '\'' +
                ", arrangeRoomType='" + arrangeRoomType + '\'' +
                ", qtimeStr='" + qtimeStr + '\'' +
                ", title='" + title + '\'' +
                ", priceAuthSubType='" + priceAuthSubType + '\'' +
                '}';
    }
}
