/*
 * Response wrapper listing borrow records that could not be cancelled; each entry names the room,
 * the borrow order id, the item and the count involved.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 退借不可用
 * ---------------------------------------
 */

public class BorrowCancelFailResult extends BaseResult {

    private List<BorrowCancelFail> data;

    public List<BorrowCancelFail> getData() {
        return data;
    }

    public void setData(List<BorrowCancelFail> data) {
        this.data = data;
    }

    /**
     * Non-static inner class; goodCount is an int, so an absent count reads as zero.
     */
    public class BorrowCancelFail {
        //房间号
        public String roomNo;
        //借出单号
        public String borrowId;
        //物品名称
        public String goodName;
        //数量
        public int goodCount;
    }
}
