/*
 * Reads the picker's selection from the content list it was built with. Only the first column
 * index is used: that entry's id goes to contentCode and its name to typeCode, which the confirm
 * button then displays.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.View;

import com.nordeno.hs.model.result.VipTraceDepeartList;

import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class ContentOptionSelectListener implements OnOptionsSelectListener {
    final AddTraceActivity activity;
    final List options;

    ContentOptionSelectListener(AddTraceActivity activity, List options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        activity.contentCode = ((VipTraceDepeartList.DataBean) options.get(options1)).getId();
        activity.typeCode = ((VipTraceDepeartList.DataBean)
                options.get(options1)).getName();
    }
}
