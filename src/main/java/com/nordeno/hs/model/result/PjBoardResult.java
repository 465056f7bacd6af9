/*
 * Holds one PjBoard of counters and two KV lists, one for diagram items and one for user items.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.KV;

import java.util.List;

public class PjBoardResult extends BaseResult {

    private PjBoard data;

    public PjBoard getData() {
        return data;
    }

    public void setData(PjBoard data) {
        this.data = data;
    }

    public class PjBoard {
        /**
         * The counters are boxed Integers, so an absent count reads as null, and unboxing it into
         * an int throws NullPointerException; the boolean flags default to false.
         */
        public Integer toBeReceivedNum;
        public Integer finishedNum;
        public Integer doingNum;
        public boolean includeToday;
        public List<KV> diagramItemList;
        public List<KV> userItemList;
        public Integer suspendedNum;
        public Integer cancelledNum;
        public boolean openRepairCheck;
        public Integer sponsoredNum;
        public Integer toBeCheckedNum;
    }
}
