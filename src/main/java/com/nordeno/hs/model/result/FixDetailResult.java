/*
 * Response wrapper holding one repair detail: the parts used, the cooperating staff, work and
 * maintenance remarks, the executing user and post, and four image addresses.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 维修详情
 * ---------------------------------------
 */

public class FixDetailResult extends BaseResult {

    private FixDetail data;

    public FixDetail getData() {
        return data;
    }

    public void setData(FixDetail data) {
        this.data = data;
    }

    /**
     * Non-static inner class; the two lists use RepairPart and RepairCoops from the same enclosing
     * result.
     */
    public class FixDetail {
        public List<RepairPart> repairPart;
        public List<RepairCoops> repairCoops;

        public String workRemark;
        public String maintRemark;
        public String execUserPost;
        public String execUsername;
        /**
         * Four image address slots with a trailing 2 in their names; unused ones default to null.
         */
        public String urlOne2;
        public String urlTwo2;
        public String urlThree2;
        public String urlFour2;
    }

    public class RepairCoops {
        public String coopPost;
        public String coopName;
    }

    /**
     * Part used in a repair. count and money are Strings, so totals must be parsed before they are
     * added up.
     */
    public class RepairPart {
        public String partName;
        public String spec;
        public String brand;
        public String count;
        public String money;
        public String unit;
    }
}
