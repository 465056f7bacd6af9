/*
 * Handles the result of submitting one item. activity.itemCount is the shared number of items
 * still pending. onPreRequest decrements it and dismisses the loading state when it reaches zero.
 * A success with code 0 adds this item's index to deletedIndexes. The success, failure and error
 * handlers each call finishCommit when the count is already zero.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;

class ItemResultCallback extends ResultCallback<BaseResult> {
    final CompenAddActivity activity;
    final int index;

    ItemResultCallback(CompenAddActivity compenaddactivity, int i) {
        activity = compenaddactivity;
        index = i;
    }

    @Override
    public void onPreRequest() {
        // For example, with itemCount 2, this request brings it to 1 and the next one brings it to
        // 0, which dismisses the loading state.
        activity.itemCount = -1 + activity.itemCount;
        if (activity.itemCount == 0) {
            activity.dismissLoading();
        }
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        // Only code 0 is recorded as done. A success result with any other code neither records
        // the index nor finishes the commit.
        if (baseResult.getCode() == 0) {
            activity.deletedIndexes.add(index);
            if (activity.itemCount == 0) {
                activity.finishCommit();
            }
        }
    }

    @Override
    public void onFailureData(BaseResult baseResult) {
        if (activity.itemCount == 0) {
            activity.finishCommit();
        }
    }

    @Override
    public void onError(String s) {
        if (activity.itemCount == 0) {
            activity.finishCommit();
        }
    }
}
