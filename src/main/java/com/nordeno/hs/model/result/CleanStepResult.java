/*
 * Response wrapper whose data is a list of shared CleanStep records, the same type CleanDetail
 * uses for its work steps.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.CleanStep;

import java.util.List;

/**
 * ------------- Description -------------
 * 清洁步骤
 * ---------------------------------------
 */

public class CleanStepResult extends BaseResult {

    private List<CleanStep> data;

    public List<CleanStep> getData() {
        return data;
    }

    public void setData(List<CleanStep> data) {
        this.data = data;
    }
}
