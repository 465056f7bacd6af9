/*
 * Adjusts the status options on RepairEditActivity from a building response. The status letters in
 * removeStatus decide which of the four status views stay visible. The record's current status is
 * then selected again. Only a code-0 response with a non-empty removeStatus list has any effect;
 * failure data and errors are not handled.
 */
package com.nordeno.hs.ui.work.repair;

import android.view.View;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BuildingResult;

import java.util.List;

class RepairEditStatusCallback extends ResultCallback<BuildingResult> {

    final RepairEditActivity activity;

    RepairEditStatusCallback(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BuildingResult result) {
        if (result.getCode() == 0) {
            //隐藏
            if (result.getData().removeStatus.size() > 0) {
                // All cleanStatus values are joined into one string and searched for each letter.
                // For example, "C" and "I" give "CI", which hides tvStatusD and tvStatusP.
                List<BuildingResult.RemoveStatus> removeStatus = result.getData().removeStatus;
                String statusArr = "";
                for (BuildingResult.RemoveStatus curr : removeStatus) {
                    statusArr += curr.cleanStatus;
                }
                if (!statusArr.contains("D")) {
                    activity.tvStatusD.setVisibility(View.GONE);
                }
                if (!statusArr.contains("C")) {
                    activity.tvStatusC.setVisibility(View.GONE);
                }
                if (!statusArr.contains("P")) {
                    activity.tvStatusP.setVisibility(View.GONE);
                }
                if (!statusArr.contains("I")) {
                    activity.tvStatusI.setVisibility(View.GONE);
                }

                // Selection runs after hiding, with a null view, and only for D, C, P or I; a null
                // or any other status selects nothing. It runs even when that status's view was
                // just hidden.
                if (activity.status != null) {
                    if (activity.status.equals("D")) {
                        activity.chooseStatusD(null);
                    } else if (activity.status.equals("C")) {
                        activity.chooseStatusC(null);
                    } else if (activity.status.equals("P")) {
                        activity.chooseStatusP(null);
                    } else if (activity.status.equals("I")) {
                        activity.chooseStatusI(null);
                    }
                }
            }

        }
    }

    @Override
    public void onFailureData(BuildingResult result) {}

    @Override
    public void onError(String error) {}
}
