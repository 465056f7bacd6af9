/*
 * Carries a row position through the use-confirmation dialog; on a positive answer it passes that
 * row's detailId and packageName to the fragment's useRoom.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.b.BoolResultListener;

class ContainRemainConfirmListener implements BoolResultListener {
    final ContainRemainItemClickListener parent;
    final int                            position;

    ContainRemainConfirmListener(ContainRemainItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        // The row is read when the answer arrives, so records must still hold this position at
        // that time.
        if (ifSuccess) {
            parent.fragment.useRoom
                    (parent.fragment.records.get(position).detailId,
                            parent.fragment.records.get(position).packageName);
        }
    }
}
