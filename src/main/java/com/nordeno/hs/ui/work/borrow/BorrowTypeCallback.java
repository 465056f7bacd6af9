/*
 * Receives the charge-type list for DoBorrowActivity. On code 0 it stores the list, adds an
 * id/name KV pair for each type to typeKvList, and then calls loadChargeTypes. That call makes the
 * goods-type request start only after charge types exist. A failed or errored reply does nothing,
 * so the goods-type request is never sent.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BorrowTypeResult;

class BorrowTypeCallback extends ResultCallback<BorrowTypeResult> {
    final DoBorrowActivity activity;

    BorrowTypeCallback(DoBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // do nothing
    }

    @Override
    public void onSuccess(BorrowTypeResult body) {
        if (body.getCode() == 0) {
            // Replaces chargeTypes, which showStocks and getChargeName read to default and label
            // each item's charge type.
            activity.chargeTypes = body.getData();

            // 转换为id/名称对
            for (BorrowTypeResult.BorrowType chargeType : activity.chargeTypes) {
                KV kv = new KV();
                kv.id = chargeType.StrVal1;
                kv.name = chargeType.StrVal2;
                // typeKvList is only appended to, so a second successful reply would add the same
                // pairs again.
                activity.typeKvList.add(kv);
            }
            activity.loadChargeTypes();
        }
    }

    @Override
    public void onFailureData(BorrowTypeResult body) {
        // do nothing
    }

    @Override
    public void onError(String msg) {
        // do nothing
    }
}
