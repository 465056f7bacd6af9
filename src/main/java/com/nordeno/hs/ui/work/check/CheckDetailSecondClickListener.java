/*
 * Click handler that passes the string it was built with to CheckDetailActivity.showPhotoPreview
 * each time the view is clicked.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;

class CheckDetailSecondClickListener implements View.OnClickListener {
    final  CheckDetailActivity detailActivity;
    final String argument;
    /**
     * Both values are stored once and reused unchanged for every click.
     */
    CheckDetailSecondClickListener(CheckDetailActivity httpReceiveResultHandler,String url){
        this.detailActivity = httpReceiveResultHandler;
        this.argument= url;
    }
    @Override
    public void onClick(View v) {
        detailActivity.showPhotoPreview(argument);
    }
}
