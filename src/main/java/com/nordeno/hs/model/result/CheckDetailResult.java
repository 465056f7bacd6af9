/*
 * Response wrapper holding one inspection detail record. CheckDetail gathers the guest's remark
 * and its time, the daily bar items, the borrowed items, and one compensation entry and one
 * gleaning entry. The last two are single objects rather than lists, so each carries at most one
 * record per check.
 */
package com.nordeno.hs.model.result;

import java.math.BigDecimal;
import java.util.List;

/**
 * ------------- Description -------------
 * 检查详情
 * ---------------------------------------
 */

public class CheckDetailResult extends BaseResult {

    private CheckDetail data;

    public CheckDetail getData() {
        return data;
    }

    public void setData(CheckDetail data) {
        this.data = data;
    }

    public class CheckDetail {
        public String id;
        //客人意见
        public String speechRemark;
        public String speechRemarkTime;
        //每日客吧
        public List<BarCheck> dailyList;
        //借用物品
        public List<BorrowCheck> borrowDetailList;
        //客赔
        public WardCompDetailEntity wardCompDetailEntity;
        //拾遗补漏
        public GleaningEntity gleaningEntity;
    }

    /**
     * Same fields as CleanDetailResult.BarCheck but a separate type, so values cannot move between
     * the two without copying.
     */
    public class BarCheck {
        public String goodId;
        public String goodName;
        public String goodUrl;
        public String goodStandard;
        public int goodCount;
    }

    /**
     * Borrowed item as seen during a check: name, count, return status and image address.
     */
    public class BorrowCheck {
        //借用物品名
        public String borrowGoodName;
        //借用数量
        public int borrowCount;
        //借用状态
        public String backStatus;
        //借用物品图片
        public String borrowGoodUrl;
    }

    //客赔
    public class WardCompDetailEntity {
        /**
         * Register time is a long number, not a string.
         */
        public long registerTime;
        public String compGoodName;
        public String compAccountName;
        public String compAccountId;
        /**
         * BigDecimal keeps exact decimal digits for the amount, unlike the float amounts in
         * CompenDetailResult.
         */
        public BigDecimal compAmount;
        public String compRemark;
        public boolean alreadyComp;
        /**
         * Up to four image addresses are held in fixed fields rather than a list; unused slots
         * default to null.
         */
        public String compImgOne;
        public String compImgTwo;
        public String compImgThree;
        public String compImgFour;
    }

    //拾遗补漏
    public class GleaningEntity {
        public String gleaningName;
        public String gleaningRemark;
        /**
         * Same four-slot image layout as the compensation entry above.
         */
        public String gleaningUrlOne;
        public String gleaningUrlTwo;
        public String gleaningUrlThree;
        public String gleaningUrlFour;
    }
}
