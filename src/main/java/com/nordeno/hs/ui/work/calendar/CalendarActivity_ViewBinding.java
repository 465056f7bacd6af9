/*
 * Binds CalendarActivity's view fields with ButterKnife's Utils.findRequiredViewAsType and clears
 * them on unbind. The constructor fills the six fields from source by resource id, each checked
 * against its expected type. unbind nulls them and then lets the base binding release its own
 * fields.
 */
package com.nordeno.hs.ui.work.calendar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;

public class CalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CalendarActivity target;

    @UiThread
    public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
        // The base binding runs first, so the fields BaseActivity_ViewBinding owns are bound
        // before these.
        super(target, source);

        this.target = target;

        // Each lookup requires the view to exist with the given type; the quoted field name
        // identifies the field if the lookup fails.
        target.flLast = Utils.findRequiredViewAsType(source, R.id.fl_last, "field 'flLast'", FrameLayout.class);
        target.flNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'flNext'", FrameLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CoordinatorLayout.class);
        target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
        target.rvToDoList = Utils.findRequiredViewAsType(source, R.id.rv_to_do_list, "field 'rvToDoList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CalendarActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flLast = null;
        target.flNext = null;
        target.tvDate = null;
        target.content = null;
        target.monthPager = null;
        target.rvToDoList = null;

        // The base unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
