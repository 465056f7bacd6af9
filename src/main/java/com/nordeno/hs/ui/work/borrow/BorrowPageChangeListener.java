/*
 * Keeps BorrowActivity's tabs in step with swipes: the newly selected page position becomes
 * currentIndex and selectTab is called.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.adapter.FragmentViewPagerAdapter;

class BorrowPageChangeListener extends FragmentViewPagerAdapter.OnExtraPageChangeListener {

    final BorrowTabLayoutListener outer;

    BorrowPageChangeListener(BorrowTabLayoutListener outer) {
        this.outer = outer;
    }

    @Override
    public void onPageSelected2(int position) {
        outer.activity.currentIndex = position;
        outer.activity.selectTab();
    }
}
