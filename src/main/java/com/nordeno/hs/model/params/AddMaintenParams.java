/*
 * Carries the seventeen values for a new maintenance request: department, project, address,
 * contact, remark, four URL slots, a note with its time, an urgency value, the reporting and
 * executing users, and the group and hotel IDs. The constructor takes them all in field order and
 * stores them unchanged, and each getter and setter touches one field. Nothing is validated or
 * derived, so any rule about required fields or formats must be enforced by the caller.
 */
package com.nordeno.hs.model.params;

/**工程*/
public final class AddMaintenParams{
    private String repairDept;
    private String repairProjectId;
    private String repairAddress;
    private String contact;
    private String workRemark;
    /**
     * These are four separate fields rather than a list, so at most four URLs fit, and any unused
     * slot keeps whatever the caller passed, such as null.
     */
    private String urlOne;
    private String urlTwo;
    private String urlThree;
    private String urlFour;
    private String note;
    /**
     * A boxed Integer and the only non-String field here, so it can be null where an int could
     * not; a caller that unboxes getNoteTime() to int gets a NullPointerException in that case.
     */
    private Integer noteTime;
    /**
     * Held as a String rather than a boolean, so the caller decides its accepted values, and this
     * class does not interpret them.
     */
    private String repairUrgent;
    private String repairUserid;
    /**
     * execUserid and execUsername are separate fields, so nothing keeps them consistent; calling
     * one setter leaves the other unchanged.
     */
    private String execUserid;
    private String execUsername;
    private String grpId;
    private String hotelId;

    /**
     * Seventeen positional parameters, mostly Strings, so the compiler cannot catch swapped
     * arguments; for example, passing the name in the execUserid position stores the name as the
     * ID.
     */
    public AddMaintenParams(String repairDept, String repairProjectId, String repairAddress, String contact, String workRemark, String urlOne, String urlTwo, String urlThree, String urlFour, String note, Integer noteTime, String repairUrgent, String repairUserid, String execUserid, String execUsername, String grpId, String hotelId) {
        this.repairDept = repairDept;
        this.repairProjectId = repairProjectId;
        this.repairAddress = repairAddress;
        this.contact = contact;
        this.workRemark = workRemark;
        this.urlOne = urlOne;
        this.urlTwo = urlTwo;
        this.urlThree = urlThree;
        this.urlFour = urlFour;
        this.note = note;
        this.noteTime = noteTime;
        this.repairUrgent = repairUrgent;
        this.repairUserid = repairUserid;
        this.execUserid = execUserid;
        this.execUsername = execUsername;
        this.grpId = grpId;
        this.hotelId = hotelId;
    }

    public final String getRepairAddress() {
        return repairAddress;
    }

    public final String getRepairDept() {
        return repairDept;
    }

    public final String getRepairProjectId() {
        return repairProjectId;
    }

    public final void setRepairAddress(String repairAddress) {
        this.repairAddress = repairAddress;
    }

    public final void setRepairDept(String repairDept) {
        this.repairDept = repairDept;
    }

    public final void setRepairProjectId(String repairProjectId) {
        this.repairProjectId = repairProjectId;
    }

    public final String getContact() {
        return contact;
    }

    public final String getWorkRemark() {
        return workRemark;
    }

    public final void setContact(String contact) {
        this.contact = contact;
    }

    public final void setWorkRemark(String workRemark) {
        this.workRemark = workRemark;
    }

    public final String getUrlFour() {
        return urlFour;
    }

    public final String getUrlOne() {
        return urlOne;
    }

    public final String getUrlThree() {
        return urlThree;
    }

    public final String getUrlTwo() {
        return urlTwo;
    }

    public final void setUrlFour(String urlFour) {
        this.urlFour = urlFour;
    }

    public final void setUrlOne(String urlOne) {
        this.urlOne = urlOne;
    }

    public final void setUrlThree(String urlThree) {
        this.urlThree = urlThree;
    }

    public final void setUrlTwo(String urlTwo) {
        this.urlTwo = urlTwo;
    }

    public final String getNote() {
        return note;
    }

    public final Integer getNoteTime() {
        return noteTime;
    }

    public final String getRepairUrgent() {
        return repairUrgent;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setNoteTime(Integer noteTime) {
        this.noteTime = noteTime;
    }

    public final void setRepairUrgent(String repairUrgent) {
        this.repairUrgent = repairUrgent;
    }

    public final String getExecUserid() {
        return execUserid;
    }

    public final String getExecUsername() {
        return execUsername;
    }

    public final String getRepairUserid() {
        return repairUserid;
    }

    public final void setExecUserid(String execUserid) {
        this.execUserid = execUserid;
    }

    public final void setExecUsername(String execUsername) {
        this.execUsername = execUsername;
    }

    public final void setRepairUserid(String repairUserid) {
        this.repairUserid = repairUserid;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }
}
