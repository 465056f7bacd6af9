/*
 * Repair request held as strings, except for the int note length. Project and department each come
 * as an id and value pair, alongside contact, content, address, time, four image urls, urgency and
 * a local voice path.
 */
package com.nordeno.hs.model.normal;

/**
 * 布草维修实体
 */
public class CleanRepair {
    public String repairProjectId;
    public String repairPhone;
    public String repairProjectValue;
    public String repairContent;
    public String repairRemark;
    public String repairAddr;
    public String repairTime;//预计维修时间
    public String repairUrlOne;
    public String repairUrlTwo;
    public String repairUrlThree;
    public String repairUrlFour;
    public String repairNote;//留言
    public int repairNoteTime;//语音时长
    public String voiceLocalPath;
    public String repairUrgent;//是否加急
    public String repairDept;
    public String repairDeptValue;
}
