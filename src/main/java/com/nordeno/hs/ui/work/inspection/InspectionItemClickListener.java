/*
 * Opens InspectionAddActivity for one inspection row, passing the row's id, status and region
 * together with the activity's taskId and taskNo.
 */
package com.nordeno.hs.ui.work.inspection;

import android.os.Bundle;
import android.view.View;

import com.nordeno.hs.model.normal.Inspection;

class InspectionItemClickListener implements View.OnClickListener {
  final InspectionActivity activity;
  final Inspection inspection;

  InspectionItemClickListener(InspectionActivity activity, Inspection inspection) {
    this.activity = activity;
    this.inspection = inspection;
  }

  @Override
  public void onClick(View view) {
    // A row with status 3 ignores the click, and nothing is opened.
    if (this.inspection.status != 3) {
      Bundle bundle = new Bundle();
      bundle.putString("key_id", this.inspection.id);
      bundle.putInt("key_status", this.inspection.status);
      // The region is sent under the key key_name.
      bundle.putString("key_name", this.inspection.region);
      bundle.putString("key_task_id", this.activity.taskId);
      bundle.putString("key_upload_method", this.activity.taskNo);
      this.activity.goActivity(InspectionAddActivity.class, bundle);
    }

  }
}
