/*
 * Handles the response to saving an edited profile field. On success it returns the two edited
 * values to the caller as the extras value1 and value2, using activity.type as the result code,
 * and closes the screen. A failure response shows the no_network toast, and an error shows its
 * message.
 */
package com.nordeno.hs.ui.account;

import android.content.Intent;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class ModifyInfoCallback extends ResultCallback<BaseResult> {
    final ModifyMyInfoActivity activity;
    final String firstValue;
    final String secondValue;

    ModifyInfoCallback(ModifyMyInfoActivity activity, String firstValue, String secondValue) {
                        super();
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
                        
    }

                    @Override
                    public void onPreRequest() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // The result code is not checked, so any response that reaches onSuccess
                        // closes the screen with the new values.
                        Intent intent = new Intent();
                        intent.putExtra("value1", firstValue);
                        intent.putExtra("value2", secondValue);
                        // The result code is activity.type rather than RESULT_OK, so the caller's
                        // onActivityResult receives the type value as resultCode.
                        activity.setResult(activity.type, intent);
                        activity.finish();
                    }

                    @Override
                    public void onFailureData(BaseResult result) {
                        ToastUtil.showToast(activity.mContext, R.string.no_network);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage(activity.mContext, msg);
                    }
                }
