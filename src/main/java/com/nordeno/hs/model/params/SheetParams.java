/*
 * Holds a main date range and a contrast date range as longs, a dimension type string, and the
 * hotel and group ids. Every field has a getter and setter, and nothing checks that either range
 * is ordered or that the two ranges relate in any way.
 */
package com.nordeno.hs.model.params;

public class SheetParams {

    private long beginDate;
    private long endDate;
    private long contrastEndDate;
    private long contrastBeginDate;
    private String dimensionType;
    private String hotelId;
    private String grpId;

    /**
     * contrastBeginDate comes before contrastEndDate here, the reverse of the field declarations,
     * but assignment is by name; for example, arguments (a, b, c, d, ...) set contrastBeginDate to
     * c and contrastEndDate to d.
     */
    public SheetParams(long beginDate, long endDate, long contrastBeginDate, long contrastEndDate, String dimensionType, String hotelId, String grpId) {
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.contrastEndDate = contrastEndDate;
        this.contrastBeginDate = contrastBeginDate;
        this.dimensionType = dimensionType;
        this.hotelId = hotelId;
        this.grpId = grpId;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getContrastEndDate() {
        return contrastEndDate;
    }

    public void setContrastEndDate(long contrastEndDate) {
        this.contrastEndDate = contrastEndDate;
    }

    public long getContrastBeginDate() {
        return contrastBeginDate;
    }

    public void setContrastBeginDate(long contrastBeginDate) {
        this.contrastBeginDate = contrastBeginDate;
    }

    public String getDimensionType() {
        return dimensionType;
    }

    public void setDimensionType(String dimensionType) {
        this.dimensionType = dimensionType;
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
