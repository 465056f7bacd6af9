/*
 * Keeps a list position and, only on a successful result, asks FileActivity to remove the favorite
 * at that position.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.b.BoolResultListener;

class ItemDeleteCallback implements BoolResultListener {

    final FileActivity activity;

    final int position;

    ItemDeleteCallback(FileActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) activity.removeFavorite(position);
    }
}
