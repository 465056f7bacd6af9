/*
 * Supplies the views for the trace-item tag layout. Each string is shown in a TextView inflated
 * from activity_trace_screen_tv.
 */
package com.nordeno.hs.ui.work.trace;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class FloorTagAdapter extends TagAdapter<String> {
    final TraceScreenActivity activity;
    FloorTagAdapter(TraceScreenActivity activity, List data) {
        super(data);
        this.activity = activity;
    }
    @Override
    public View getView(FlowLayout parent, int position, String o) {
        // napeFlowLayout is passed as the parent so the layout params resolve, but the view is not
        // attached, because TagFlowLayout adds the returned view itself.
        TextView tv = (TextView) LayoutInflater.from(activity.mContext).inflate(R.layout.activity_trace_screen_tv,
                activity.napeFlowLayout, false);
        tv.setText(o);
        return tv;
    }
}
