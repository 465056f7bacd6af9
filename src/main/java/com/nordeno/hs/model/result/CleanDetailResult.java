/*
 * Response wrapper for one cleaning work order. CleanDetail bundles the room, its work steps and
 * guest remarks, the records made during cleaning (daily bar items, borrowed goods, compensation,
 * lost items and standard guest consumption), then repair data, workflow and user ids, and up to
 * nine room photos. The nested types below describe the list elements; CompensateDetail reuses the
 * account type declared in CompenDetailResult.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.BarLife;
import com.nordeno.hs.model.normal.CleanStep;

import java.math.BigDecimal;
import java.util.List;

/**
 * ------------- Description -------------
 * 清洁详情
 * ---------------------------------------
 */

public class CleanDetailResult extends BaseResult {

    private CleanDetail data;

    public CleanDetail getData() {
        return data;
    }

    public void setData(CleanDetail data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one requires an enclosing CleanDetailResult instance.
     */
    public class CleanDetail {
        //清洁工作单id
        public String id;
        //房间号
        public String roomNo;
        //工作步骤
        public List<CleanStep> arrangeStepEntityList;
        //客人意愿
        public String speechRemark;
        /**
         * Time of the guest remark as a String, whereas statusSpeekRemarkTime further down is an
         * int.
         */
        public String speechRemarkTime;
        //每日客吧
        public List<BarCheck> dailyEntityList;
        //借用物品
        public List<BorrowClean> borrowDetailEntityList;
        //客赔
        public List<CompensateDetail> compensateDetailList;
        //拾遗补漏
        public List<LostDetail> gleaningInfoList;
        //客人标准消耗
        public List<BarLife> arrangeCustomerGoodEntityList;

        //维修内容
        public String repairContent;
        //维修部门
        public String repairDept;
        //维修时间
        public String repairTime;
        //维修备注
        public String repairRemark;
        //照片地址
        public String repairUrlOne;
        /**
         * Repair photos sit in four fixed slots rather than a list; unused slots default to null.
         */
        public String repairUrlTwo;
        public String repairUrlThree;
        public String repairUrlFour;
        //下一个工作安排状态
        public String workflowId;
        //是否是最后一个房间 0:是，1：否
        public String hasCheck;
        public String auditFlag;
        public String taskId;
        public String userId;
        public String hotelId;
        public String grpId;
        //原清洁工
        public String origUserId;
        //检查人
        public String checkUserId;
        //是否检查
        public String checkFlag;
        //（非查房用）安排清洁工
        public String arrangeUserId;
        //（非查房用）预定id
        public String reserveId;
        //客人意愿
        public String statusSpeekRemark;
        /**
         * An int here, unlike the String speechRemarkTime above, so the two remark times are read
         * differently.
         */
        public int statusSpeekRemarkTime;
        //房间拍片
        public String imgOne;
        /**
         * Room photos run from imgOne to imgNine in fixed fields; any slot not filled stays null.
         */
        public String imgTwo;
        public String imgThree;
        public String imgFour;
        public String imgFive;
        public String imgSix;
        public String imgSeven;
        public String imgEight;
        public String imgNine;
        public String reason;

    }

    /**
     * Same fields as CheckDetailResult.BarCheck, kept as a separate type.
     */
    public class BarCheck {
        public String goodId;
        public String goodName;
        public String goodUrl;
        public String goodStandard;
        public int goodCount;
    }

    /**
     * Like CheckDetailResult.BorrowCheck but also carries the borrowed item's id.
     */
    public class BorrowClean {
        public String borrowGoodName;
        public String borrowGoodId;
        public int borrowCount;
        public String backStatus;
        public String borrowGoodUrl;
    }

    //客赔
    public class CompensateDetail {
        /**
         * Register and compensation times are long numbers, and both amounts are BigDecimal for
         * exact decimals.
         */
        public long registTime;
        public long compTime;
        public String registerId;
        public String goodName;
        public String roomNo;
        /**
         * Typed with the AccountInfo nested in CompenDetailResult, not the AccountInfo declared in
         * this file; being non-static, that type needs an enclosing CompenDetailResult to be
         * created.
         */
        public CompenDetailResult.AccountInfo accountInfo;
        public BigDecimal compensateRegistAmount;
        public BigDecimal compensateRealAmount;
        public String remark;
        public boolean alreadyComp;
        public String imgOne;
        public String imgTwo;
        public String imgThree;
        public String imgFour;
    }

    /**
     * Same fields as CompenDetailResult.AccountInfo; canSignbill tells whether the guest may sign
     * the bill.
     */
    public class AccountInfo {
        public boolean canSignbill;
        public String telephone;
        public String accountNo;
        public String foreignName;
        public String name;
    }

    /**
     * Lost item found during cleaning: name, remark and up to four photo addresses.
     */
    public class LostDetail {
        public String goodName;
        public String remark;
        public String imgOne;
        public String imgTwo;
        public String imgThree;
        public String imgFour;
    }
}
