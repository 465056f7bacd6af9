/*
 * Click handler that removes one reason: it deletes the stored record by id, then drops the item
 * from the adapter's list and refreshes.
 */
package com.nordeno.hs.adapter;

import android.view.View;

import com.nordeno.hs.db.RealmDao;

//点击删除
class RemoveItemListener implements View.OnClickListener {
    final ReasonAdapter owner;
    final int position;


    RemoveItemListener(ReasonAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // The id is read before the item is removed, since remove shifts later items down. The
        // refresh then rebinds the rows, so the other listeners get fresh positions.
        RealmDao.deleteReasonById(owner.datas.get(position).id);
        owner.datas.remove(position);
        owner.notifyDataSetChanged();
    }
}
