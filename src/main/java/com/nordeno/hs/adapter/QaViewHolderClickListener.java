/*
 * Runs a two-step tap on a check-list row. A tap on a row whose status is not 4 sets it to 4 and
 * refreshes, and a tap on a row already at 4 submits its answer text. The row is rows at holder
 * position minus one, so position 1 is index 0.
 */
package com.nordeno.hs.adapter;

import android.view.View;

class QaViewHolderClickListener implements View.OnClickListener {

    final CheckListAdapter.QaViewHolder holder;
    final CheckListAdapter adapter;

    QaViewHolderClickListener(CheckListAdapter.QaViewHolder holder, CheckListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.rows.get(holder.getPosition() - 1).status != 4) {
            adapter.rows.get(holder.getPosition() - 1).status = 4;
            adapter.refresh();
        } else {
            adapter.submitAnswer(holder.getPosition() - 1, holder.answerEdit.getText().toString());
        }
    }
}
