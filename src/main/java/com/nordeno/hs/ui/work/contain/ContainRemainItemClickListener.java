/*
 * Handles a row tap in ContainRemainFragment by asking for confirmation first. On this path, only
 * a positive answer, handled by ContainRemainConfirmListener with the tapped position, leads to
 * useRoom.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.ui.view.PopupDialogs;

class ContainRemainItemClickListener implements IntListener {
    final ContainRemainFragment fragment;

    ContainRemainItemClickListener(ContainRemainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(int position) {
        PopupDialogs.showConfirmByResId(fragment.mContext, R.string.sure_use_contain,
                new ContainRemainConfirmListener(this, position));
    }
}
