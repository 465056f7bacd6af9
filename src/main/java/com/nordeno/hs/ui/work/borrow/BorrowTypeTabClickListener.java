/*
 * Handles a tap on one of BorrowActivity's tabs: the tab's fixed index becomes currentIndex and
 * selectTab is called, as a page swipe does.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;

class BorrowTypeTabClickListener implements View.OnClickListener {

    final BorrowTabLayoutListener outer;
    final int index;

    BorrowTypeTabClickListener(BorrowTabLayoutListener outer, int index) {
        this.outer = outer;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        outer.activity.currentIndex = index;
        outer.activity.selectTab();
    }
}
