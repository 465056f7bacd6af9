/*
 * Handles the reply of a contact search for SearchContactActivity. A reply with code 0 hides
 * llShow, shows the result list and gives the contacts and the current keyword to the adapter. A
 * failure reply switches back to llShow and shows a toast, and an error shows its message.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.SearchContactResult;
import com.nordeno.hs.util.ToastUtil;

class SearchContactCallback extends ResultCallback<SearchContactResult> {
        final SearchContactActivity activity;

        SearchContactCallback(SearchContactActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPreRequest() {
            // The loading view is dismissed in onPreRequest rather than in the outcome methods.
            activity.dismissLoading();
        }

        @Override
        public void onSuccess(SearchContactResult searchContactResult) {
            // A reply with any other code changes nothing on screen.
            if (searchContactResult.getCode() == 0) {
                activity.llShow.setVisibility(View.GONE);
                activity.lvResult.setVisibility(View.VISIBLE);
                activity.contacts = searchContactResult.getData();
                // The keyword is set before the data so the adapter has it when the list is
                // redrawn.
                activity.adapter.setKeyword(activity.keyword);
                activity.adapter.setDatas(activity.contacts);
                activity.adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailureData(SearchContactResult searchContactResult) {
            activity.lvResult.setVisibility(View.GONE);
            activity.llShow.setVisibility(View.VISIBLE);
            ToastUtil.showToast(activity.mContext, R.string.search_fail);
        }

        @Override
        public void onError(String errorMsg) {
            ToastUtil.showMessage(activity.mContext, errorMsg);
        }
    }
