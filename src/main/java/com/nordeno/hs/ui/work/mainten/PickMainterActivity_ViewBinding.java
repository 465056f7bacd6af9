/*
 * Binds PickMainterActivity.lvItem with ButterKnife's helpers and attaches an item-click listener
 * that forwards each tapped position to the activity's onItemClick. The view is kept in
 * clickedView so unbind can detach that listener.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class PickMainterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PickMainterActivity target;

    private View clickedView;

    @UiThread
    public PickMainterActivity_ViewBinding(PickMainterActivity target, View source) {
        super(target, source);

        this.target = target;

        // The lookup throws when R.id.lvItem is absent. castView then checks that the view is a
        // ListView.
        View view = Utils.findRequiredView(source, R.id.lvItem, "field 'lvItem' and method 'onItemClick'");
        target.lvItem = Utils.castView(view, R.id.lvItem, "field 'lvItem'", ListView.class);
        clickedView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new PickMainterItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        PickMainterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvItem = null;

        ((AdapterView<?>) clickedView).setOnItemClickListener(null);
        clickedView = null;

        super.unbind();
    }
}
