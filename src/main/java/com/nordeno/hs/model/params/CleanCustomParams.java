/*
 * Identifies a workflow together with its hotel and group, storing the three Strings unchanged.
 */
package com.nordeno.hs.model.params;

/**提交-增加清扫要求*/
public final class CleanCustomParams{
    private String workflowId ;
    private String hotelId ;
    private String grpId ;

    /**
     * Argument order is workflowId, hotelId, grpId, which differs from the grpId, hotelId,
     * workflowId order of the getters below, so callers must follow the constructor order.
     */
    public CleanCustomParams(String workflowId, String hotelId, String grpId) {
        this.workflowId = workflowId;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public final String getGrpId() {
        return grpId;
    }

    public final String getHotelId() {
        return hotelId;
    }

    public final String getWorkflowId() {
        return workflowId;
    }

    public final void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public final void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public final void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }
}
