/*
 * Confirm button of the room filter popup. It closes the popup, maps six Boolean flags to one
 * clean-status code (indices 0 to 3) and one steward-status code (indices 4 and 5), and reports
 * them through StringPairListener.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.PopupWindow;

import com.nordeno.hs.b.StringPairListener;

import java.util.List;

/**
 * 确认筛选：根据选中项回传管家状态和清洁状态
 */
final class FilterConfirmClickListener implements View.OnClickListener {

    final PopupWindow popupWindow;
    final List filterStates;
    final StringPairListener filterCallback;

    FilterConfirmClickListener(PopupWindow popupWindow, List filterStates, StringPairListener filterCallback) {
        this.popupWindow = popupWindow;
        this.filterStates = filterStates;
        this.filterCallback = filterCallback;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // 根据选择的状态更新数据  D——脏房/P——待净/C——干净房/I——请勿打扰 O-入住 V-空房
        String mStewardStatus = null;
        // Later checks overwrite earlier ones, so when several flags in a group are true the
        // highest index wins, e.g. flags 0 and 2 both true give "P".
        String mCleanStatus = null;
        // 清洁状态
        if ((Boolean) filterStates.get(0)) {
            mCleanStatus = "D";   // 脏房
        }
        if ((Boolean) filterStates.get(1)) {
            mCleanStatus = "C"; // 干净
        }
        if ((Boolean) filterStates.get(2)) {
            mCleanStatus = "P"; // 待净
        }
        if ((Boolean) filterStates.get(3)) {
            mCleanStatus = "I"; // 请勿打扰
        }
        // 管家状态
        if ((Boolean) filterStates.get(4)) {
            mStewardStatus = "O"; // 入住
        }
        if ((Boolean) filterStates.get(5)) {
            mStewardStatus = "V"; // 空房
        }

        // Either code may still be null while the other is set, and the callback receives the null
        // as it stands.
        if (mStewardStatus != null || mCleanStatus != null) {  // 未选择任何状态时不更新
            filterCallback.onPair(mStewardStatus, mCleanStatus);
        }

    }

}
