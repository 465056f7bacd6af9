/*
 * Click handler that reports its stored row position to the owning BorrowReturnAdapter's
 * itemClickListener through onValue.
 */
package com.nordeno.hs.adapter;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {

    final BorrowReturnAdapter owner;
    final int position;


    ItemClickListener2(BorrowReturnAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        owner.itemClickListener.onValue(position);
    }

}
