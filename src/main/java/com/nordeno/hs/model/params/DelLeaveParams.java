/*
 * Carries the single id of a leave record to delete; the constructor stores it, and the final
 * accessors read or replace it without any check.
 */
package com.nordeno.hs.model.params;

public final class DelLeaveParams
{
    /**
     * 请假id
     */
    private String leaveId;

    public DelLeaveParams(String leaveId)
    {
        this.leaveId = leaveId;
    }

    public final String getLeaveId()
    {
        return leaveId;
    }

    public final void setLeaveId(String value)
    {
        this.leaveId = value;
    }
}
