package com.nordeno.hs.model.normal;

import com.nordeno.hs.ui.work.repair.RepairActivity;

/**
 * 维修
 */
public class Repair implements Comparable<Repair> {
    public String id;
    public String roomNo;
    public boolean choose;
    public String status;
    public String buildingNo;//楼栋编号
    public String repairTypeValue;
    public String beginTimeVal;//维修开始时间
    public String endTimeVal;//维修结束时间
    public String buildingNoValue;//楼栋名称
    public long beginTime;
    public long endTime;
    public String repairReason;//故障原因
    public String repairType;
    public String name;

    /**
     * The order depends on the shared RepairActivity.sortOrder, so set it before sorting. Room
     * numbers are parsed only for room number sorts, where a non-numeric or null roomNo throws
     * NumberFormatException.
     */
    @Override
    public int compareTo(Repair repair) {
        int no1 = RepairActivity.sortOrder <= 1 ? Integer.parseInt(this.roomNo) : 0;
        int no2 = RepairActivity.sortOrder <= 1 ? Integer.parseInt(repair.roomNo) : 0;
        if (RepairActivity.sortOrder == 0) {//根据房间号由小到大
            return no1 - no2;
        } else if (RepairActivity.sortOrder == 1) {//根据房间号由大到小
            return no2 - no1;
        } else if (RepairActivity.sortOrder == 2) {//根据维修开始时间由远及近
            // The larger time comes first: a repair starting at 2000 sorts before one at 1000.
            if (repair.beginTime > this.beginTime) {
                return 1;
            } else if (repair.beginTime < this.beginTime) {
                return -1;
            } else {
                return 0;
            }
        } else if (RepairActivity.sortOrder == 3) {//根据维修结束时间由远及近
            if (repair.endTime > this.endTime) {
                return 1;
            } else if (repair.endTime < this.endTime) {
                return -1;
            } else {
                return 0;
            }
        }
        // Any other sortOrder makes all repairs compare equal.
        return 0;
    }
}
