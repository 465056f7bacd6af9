/*
 * Applies a fit query result to the room rows held in FurtherFitActivity's llHolder. For each
 * visible row, it finds the result entry whose key matches the row's tvType text and reads the
 * integer typed into etName. It then marks tvDetail enabled or disabled depending on whether every
 * item of that entry has a leaveRoomCount of at least that number. Each evaluated row's tvDetail
 * then opens the detail screen for that entry and count. Failures show a fixed toast, and errors
 * show the message passed in.
 */
package com.nordeno.hs.ui.datacenter.further;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.FurtherFitResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class FitResultCallback extends ResultCallback<FurtherFitResult> {
    final FurtherFitActivity activity;

    FitResultCallback(FurtherFitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Dismisses the activity's loading indicator at the pre-request stage.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FurtherFitResult resultModel) {
        if (resultModel.getCode() == 0) {
            int count = activity.llHolder.getChildCount();
            for (int i = 0; i < count; i++) {
                // 一间房
                View singleView = activity.llHolder.getChildAt(i);
                // Rows that are not visible are skipped and keep whatever tvDetail state they had.
                if (singleView.getVisibility() != View.VISIBLE) {
                    continue;
                }
                List<FurtherFitResult.FurtherFit> data = resultModel.getData();
                int countShow = data.size();
                // Stays 0 when no key matches, so the row is then checked against the first entry
                // of the result.
                int koldIndex = 0;

                TextView tvType = singleView.findViewById(R.id.tvType);
                String key = tvType.getText().toString();

                for (int j = 0; j < countShow; j++) {
                    // Matches on the row's displayed tvType text, and the first matching entry
                    // wins.
                    if (data.get(j).key.equals(key)) {
                        koldIndex = j;
                        break;
                    }
                }

                final EditText etName = singleView.findViewById(R.id.etName);
                TextView tvDetail = singleView.findViewById(R.id.tvDetail);
                // The watcher from an earlier response is kept in the tag under R.id.etName.
                // Removing it first keeps the EditText from collecting one extra watcher per
                // response.
                Object oldWatcher = etName.getTag(R.id.etName);
                if (oldWatcher instanceof TextWatcher) {
                    etName.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Attached even when the text below fails to parse, so later typing still reaches
                // a watcher tied to this tvDetail.
                FitSizeWatcher watcher = new FitSizeWatcher(this, tvDetail);
                etName.setTag(R.id.etName, watcher);
                etName.addTextChangedListener(watcher);
                // A row whose etName does not hold a plain integer is not evaluated.
                int size;
                try {
                    size = Integer.parseInt(etName.getText().toString());
                } catch (NumberFormatException e) {
                    continue;
                }

                // able stays true when the entry has no items. Otherwise a single item with
                // leaveRoomCount below size, for example 2 against a requested 3, marks the whole
                // row disabled.
                boolean able = true;
                FurtherFitResult.FurtherFit furtherFit = data.get(koldIndex);
                List<FurtherFitResult.FurtherFitItem> dataNew = furtherFit.value;
                for (FurtherFitResult.FurtherFitItem item : dataNew) {
                    if (item.leaveRoomCount < size) {
                        able = false;
                        break;
                    }
                }

                // Made visible only for rows whose count parsed.
                tvDetail.setVisibility(View.VISIBLE);
                Drawable drawable;
                if (able) {
                    tvDetail.setBackgroundResource(R.drawable.atmosphericwhite_4dp);
                    tvDetail.setTextColor(activity.getResources().getColor(R.color.enable));
                    drawable = activity.getResources().getDrawable(R.drawable.btn_ico_enable);
                } else {
                    tvDetail.setBackgroundResource(R.drawable.atmosphericwhite_4ddp);
                    tvDetail.setTextColor(activity.getResources().getColor(R.color.disable));
                    drawable = activity.getResources().getDrawable(R.drawable.combinationcomponent_ico_disable);
                }
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDetail.setCompoundDrawables(drawable, null, null, null);
                // Replaces any earlier listener, so the detail screen gets this response's entry
                // and the count read just now.
                tvDetail.setOnClickListener(new FitDetailClickListener(this, furtherFit, size));
            }
        }
    }

    @Override
    public void onFailureData(FurtherFitResult resultModel) {
        ToastUtil.showToast(activity.mContext, R.string.further_fail);
    }

    @Override
    public void onError(String message) {
        ToastUtil.showMessage(activity.mContext, message);
    }
}
