/*
 * Holds one LoseDetail record: string fields for the item, claimer, handler and status, four image
 * slots imgOne to imgFour, and two long fields, documentMakerTime and handleTime.
 */
package com.nordeno.hs.model.result;

public class LoseDetailResult extends BaseResult {

    private LoseDetail data;

    public LoseDetail getData() {
        return data;
    }

    public void setData(LoseDetail data) {
        this.data = data;
    }

    /**
     * Non-static inner class with only public fields; the long fields read 0 when unset, while the
     * string fields read null.
     */
    public class LoseDetail {
        public String id;
        public String goodName;
        public String claimer;
        public String claimPhone;
        public String type;
        public String remark;
        public String status;
        public String imgOne;
        public String imgTwo;
        public String imgThree;
        public String imgFour;
        public String documentMaker;
        public long	documentMakerTime;
        public String handler;
        public long	handleTime;
        public String handleRemark;
        public String phone;
    }
}
