/*
 * Click handler that passes the string given at construction to
 * CheckDetailActivity.showPhotoPreview on every click.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckDetailClickListener implements View.OnClickListener {
    final CheckDetailActivity detailActivity;
    final String argument;

    /**
     * Both values are stored once and reused unchanged for every click.
     */
    CheckDetailClickListener(CheckDetailActivity httpReceiveResultHandler, String url) {
        this.detailActivity = httpReceiveResultHandler;
        this.argument = url;
    }

    @Override
    public void onClick(View v) {
        detailActivity.showPhotoPreview(argument);
    }
}
