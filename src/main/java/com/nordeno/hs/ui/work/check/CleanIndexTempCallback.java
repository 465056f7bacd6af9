/*
 * Restores a saved draft of a clean task into PrefStore, keyed by CleanIndexActivity's task id,
 * then has the activity refresh its status. On code 0 the response is checked for six sections:
 * bar goods, life goods, lost item, pending borrow data, repair record and compensation. Each
 * non-empty section is converted to its local model and written as Gson JSON. A null or empty
 * section writes nothing, so any value stored earlier for that task stays. refreshStatus runs
 * after success, data failure and error, but not when onSuccess receives a non-zero code.
 */
package com.nordeno.hs.ui.work.check;

import com.google.gson.Gson;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.BarLife;
import com.nordeno.hs.model.normal.CheckBorrow;
import com.nordeno.hs.model.normal.CheckCompen;
import com.nordeno.hs.model.normal.CheckLost;
import com.nordeno.hs.model.normal.CleanRepair;
import com.nordeno.hs.model.result.CleanTempResult;
import com.nordeno.hs.db.PrefStore;

import java.util.ArrayList;
import java.util.List;

class CleanIndexTempCallback extends ResultCallback<CleanTempResult> {
    final CleanIndexActivity activity;
    CleanIndexTempCallback(CleanIndexActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(CleanTempResult body) {
        if (body.getCode() == 0) {
            // Bar entries are rebuilt as BarLife objects, copying goodId into id and goodCount
            // into count, so the stored list keeps the same order and length as the response list.
            List<CleanTempResult.BarLifeTemp> dataBarTemp = body.getData().dailyEntityList;
            if (dataBarTemp != null && dataBarTemp.size() > 0) {
                List<BarLife> dataBarTempTemp = new ArrayList<>();
                for (CleanTempResult.BarLifeTemp curr: dataBarTemp) {
                    BarLife currTemp = new BarLife();
                    currTemp.id = curr.goodId;
                    currTemp.count = curr.goodCount;
                    dataBarTempTemp.add(currTemp);
                }
                PrefStore.setCheckBar(activity.mContext, activity.taskId, new Gson().toJson(dataBarTempTemp));
            }

            // Life goods already arrive as BarLife objects, so they are serialized without
            // conversion.
            List<BarLife> dataLifeTemp = body.getData().arrangeCustomerGoodEntityList;
            if (dataLifeTemp != null && dataLifeTemp.size() > 0) {
                PrefStore.setLifeBar(activity.mContext, activity.taskId, new Gson().toJson(dataLifeTemp));
            }

            List<CleanTempResult.LoseDetail> dataLoseTemp = body.getData().gleanAndLoseEntityList;
            if (dataLoseTemp != null && dataLoseTemp.size() > 0) {
                // Only the first lost entry is stored, since CheckLost holds one name, one remark
                // and four image URLs; further entries are dropped.
                CleanTempResult.LoseDetail dataLoseTempTemp = dataLoseTemp.get(0);
                CheckLost dataLoseTempOk = new CheckLost();
                dataLoseTempOk.name = dataLoseTempTemp.goodName;
                dataLoseTempOk.desc = dataLoseTempTemp.remark;
                dataLoseTempOk.imgUrlOne = dataLoseTempTemp.imgOne;
                dataLoseTempOk.imgUrlTwo = dataLoseTempTemp.imgTwo;
                dataLoseTempOk.imgUrlThree = dataLoseTempTemp.imgThree;
                dataLoseTempOk.imgUrlFour = dataLoseTempTemp.imgFour;
                PrefStore.setCheckLost(activity.mContext, activity.taskId, new Gson().toJson(dataLoseTempOk));
            }

            // 待确认欠费
            if (body.getData().borrowIds != null && !body.getData().borrowIds.isEmpty()) {
                // Only borrowIds decides whether the borrow draft is stored; backCounts,
                // realAmounts, backRemarks, borrowAccounts and isAddTodayCharges are copied
                // exactly as received.
                CheckBorrow dateBorrowTemp = new CheckBorrow();
                dateBorrowTemp.borrowIds = body.getData().borrowIds;
                dateBorrowTemp.backCounts = body.getData().backCounts;
                dateBorrowTemp.realAmounts = body.getData().realAmounts;
                dateBorrowTemp.backRemarks = body.getData().backRemarks;
                dateBorrowTemp.borrowAccounts = body.getData().borrowAccounts;
                dateBorrowTemp.isAddTodayCharges = body.getData().isAddTodayCharges;

                PrefStore.setCheckBorrow(activity.mContext, activity.taskId, new Gson().toJson(dateBorrowTemp));
            }

            // 报修记录
            if (body.getData().repairContent != null && !body.getData().repairContent.isEmpty()) {
                // The repair draft is stored only when repairContent is non-empty; repairContent
                // becomes repairProjectValue and the other repair fields are copied as received.
                CleanRepair dateRepairTemp = new CleanRepair();
                dateRepairTemp.repairRemark = body.getData().repairRemark;
                dateRepairTemp.repairUrlOne = body.getData().repairUrlOne;
                dateRepairTemp.repairUrlTwo = body.getData().repairUrlTwo;
                dateRepairTemp.repairUrlThree = body.getData().repairUrlThree;
                dateRepairTemp.repairUrlFour = body.getData().repairUrlFour;
                dateRepairTemp.repairAddr = body.getData().repairAddr;
                dateRepairTemp.repairPhone = body.getData().repairPhone;
                dateRepairTemp.repairProjectId = body.getData().repairProjectId;
                dateRepairTemp.repairProjectValue = body.getData().repairContent;

                PrefStore.setCleanRepair(activity.mContext, activity.taskId, new Gson().toJson(dateRepairTemp));
            }

            // 物价赔偿详情
            List<CleanTempResult.CleanCompen> dataCompenTemp = body.getData().compensateRegistInfoList;
            if (dataCompenTemp != null && dataCompenTemp.size() > 0) {
                // As with lost items, only the first compensation entry is used; its non-null
                // image URLs are collected in order, so a null imgOne with imgTwo and imgFour set
                // gives the list [imgTwo, imgFour].
                CleanTempResult.CleanCompen dataCompenTempTemp = dataCompenTemp.get(0);
                CheckCompen dataCompenTempOk = new CheckCompen();
                dataCompenTempOk.name = dataCompenTempTemp.goodName;
                dataCompenTempOk.desc = dataCompenTempTemp.remark;
                dataCompenTempOk.price = dataCompenTempTemp.compensateRegistAmount;
                dataCompenTempOk.compenAccount = dataCompenTempTemp.account;
                dataCompenTempOk.pick = dataCompenTempTemp.alreadyComp;
                ArrayList<String> imgs = new ArrayList<>();
                String imgOne = dataCompenTempTemp.imgOne;
                if (imgOne != null) {
                    imgs.add(imgOne);
                }
                String imgTwo = dataCompenTempTemp.imgTwo;
                if (imgTwo != null) {
                    imgs.add(imgTwo);
                }
                String imgThree = dataCompenTempTemp.imgThree;
                if (imgThree != null) {
                    imgs.add(imgThree);
                }
                String imgFour = dataCompenTempTemp.imgFour;
                if (imgFour != null) {
                    imgs.add(imgFour);
                }
                dataCompenTempOk.imgUrl = imgs;
                PrefStore.setCheckCompen(activity.mContext, activity.taskId, new Gson().toJson(dataCompenTempOk));
            }

            // Runs after all the writes above, so the status is computed from the restored drafts.
            activity.refreshStatus();
        }
    }

    @Override
    public void onFailureData(CleanTempResult body) {
        // A failed request still refreshes, so the status reflects whatever drafts were already
        // stored locally.
        activity.refreshStatus();
    }

    @Override
    public void onError(String msg) {
        activity.refreshStatus();
    }
}
