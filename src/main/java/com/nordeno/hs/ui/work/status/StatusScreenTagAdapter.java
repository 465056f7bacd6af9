/*
 * This adapts a list of tag names for a flow layout: each position inflates a filter-tab text view
 * and shows its name.
 */
package com.nordeno.hs.ui.work.status;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class StatusScreenTagAdapter extends TagAdapter<String> {
    final StatusScreenActivity activity;

    StatusScreenTagAdapter(StatusScreenActivity a, List datas) {super(datas); activity = a;}

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        // tagLayout supplies the layout parameters, and false leaves attaching the view to the
        // flow layout.
        TextView tv = (TextView) LayoutInflater.from(activity.mContext).inflate(R.layout.list_item_filter_tab, activity.tagLayout, false);
        tv.setText(name);
        return tv;
    }
}
