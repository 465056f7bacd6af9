/*
 * Carries a calendar work submission: an ids String, the work content, begin and end times as
 * longs, and the user, hotel and group IDs. The constructor stores all seven unchanged, and the
 * accessors read or replace one field each.
 */
package com.nordeno.hs.model.params;

public class CommitCalParams{
    /**
     * A single String even though the name is plural, so the caller chooses any separator between
     * IDs, and nothing here splits it.
     */
    private String ids ;
    private String workContent ;
    /**
     * Primitive longs, so these two can never be null; the constructor does not compare them, so
     * keeping the begin time before the end time is up to the caller.
     */
    private long workBeginDate ;
    private long workEndDate ;
    private String userId ;
    private String hotelId ;
    private String grpId ;

    public CommitCalParams(String ids, String workContent, long workBeginDate, long workEndDate, String userId, String hotelId, String grpId) {
        this.ids = ids;
        this.workContent = workContent;
        this.workBeginDate = workBeginDate;
        this.workEndDate = workEndDate;
        this.userId = userId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public long getWorkBeginDate() {
        return workBeginDate;
    }

    public void setWorkBeginDate(long workBeginDate) {
        this.workBeginDate = workBeginDate;
    }

    public long getWorkEndDate() {
        return workEndDate;
    }

    public void setWorkEndDate(long workEndDate) {
        this.workEndDate = workEndDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getGrpId() {
        return grpId;
    }

    public void setGrpId(String grpId) {
        this.grpId = grpId;
    }
}
