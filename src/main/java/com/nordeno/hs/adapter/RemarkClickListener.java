/*
 * Click handler for a check row's remark button. It works in two steps, using row status 4 and the
 * adapter's refresh and submitAnswer.
 */
package com.nordeno.hs.adapter;

import android.view.View;

import com.nordeno.hs.adapter.CheckListAdapter.YnViewHolder;
import com.nordeno.hs.model.result.SubjectResult;

/**
 * 备注
 */
class RemarkClickListener implements View.OnClickListener {
    final YnViewHolder viewHolder;
    final CheckListAdapter adapter;

    RemarkClickListener(YnViewHolder viewHolder, CheckListAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SubjectResult.SubjectRow row = adapter.rows.get(viewHolder.getPosition() - 1);
        // The first click on a row sets its status to 4 and refreshes the list. A click on a row
        // that is already at 4 sends the holder's answerEdit text through submitAnswer for row
        // index position minus one.
        if (row.status != 4) {
            adapter.rows.get(viewHolder.getPosition() - 1).status = 4;
            adapter.refresh();
        } else {
            adapter.submitAnswer(viewHolder.getPosition() - 1, viewHolder.answerEdit.getText().toString());
        }
    }
}
