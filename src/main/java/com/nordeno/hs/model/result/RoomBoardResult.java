/*
 * Holds one RoomBoard that groups status counts into three nested objects, WardItem, ArrangeItem
 * and RepairItem, alongside int totals, check flags and two KV lists.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.KV;

import java.util.List;

public class RoomBoardResult extends BaseResult {

    private RoomBoard data;

    public RoomBoard getData() {
        return data;
    }

    public void setData(RoomBoard data) {
        this.data = data;
    }

    /**
     * ArrangeItem and WardItem declare the same seven Integer counters, but as distinct types
     * neither can be assigned to the other.
     */
    public class ArrangeItem {
        public Integer sponsoredNum;
        public Integer doingNum;
        public Integer finishedNum;
        public Integer cancelledNum;
        public Integer overtimeFinishedNum;
        public Integer overtimeDoingNum;
        public Integer toBeReceivedNum;
    }

    public class WardItem {
        public Integer cancelledNum;
        public Integer doingNum;
        public Integer overtimeFinishedNum;
        public Integer overtimeDoingNum;
        public Integer toBeReceivedNum;
        public Integer finishedNum;
        public Integer sponsoredNum;
    }

    /**
     * In place of the two overtime counters, RepairItem has suspendedNum and toBeCheckedNum.
     */
    public class RepairItem {
        public Integer suspendedNum;
        public Integer cancelledNum;
        public Integer sponsoredNum;
        public Integer doingNum;
        public Integer finishedNum;
        public Integer toBeCheckedNum;
        public Integer toBeReceivedNum;
    }

    public class RoomBoard {
        public WardItem wardItem;
        /**
         * The three finished totals here are primitive ints that read 0 when absent, while the
         * counters inside the nested items are Integers and may be null.
         */
        public int repairFinishedNum;
        public boolean includeToday;
        public boolean openArrangeCheck;
        public int arrangeRoomFinishedNum;
        public List<KV> diagramItemList;
        public ArrangeItem arrangeItem;
        public int wardRoomFinishedNum;
        public List<KV> userItemList;
        public RepairItem repairItem;
        public boolean openRepairCheck;//true 需要审核

    }
}
