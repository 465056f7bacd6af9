/*
 * Binds GroupReadActivity's views. The constructor looks up each required view by id and stores it
 * in the activity's fields, failing if one is missing, and attaches click listeners to the two tab
 * buttons. unbind reverses this once: it nulls the fields, detaches the listeners and then lets
 * the base binding clear its part.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class GroupReadActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until the first unbind, which uses it to detect a second call.
     */
    private GroupReadActivity boundTarget;

    /**
     * Kept so unbind can remove the listeners from the same two buttons.
     */
    private View readClickView;
    private View unreadClickView;

    @UiThread
    public GroupReadActivity_ViewBinding(GroupReadActivity target, View source) {
        super(target, source);
        boundTarget = target;

        View view;
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // The description string names the field and the onClick method and is used in the failure
        // message when the view is missing.
        view = Utils.findRequiredView(source, R.id.btnRead, "field 'btnRead' and method 'onClick'");
        target.btnRead = Utils.castView(view, R.id.btnRead, "field 'btnRead'", Button.class);
        readClickView = view;
        // The read and unread buttons each get their own listener, built from this binding and the
        // target.
        view.setOnClickListener(new GroupReadItemClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnUnread, "field 'btnUnread' and method 'onClick'");
        target.btnUnread = Utils.castView(view, R.id.btnUnread, "field 'btnUnread'", Button.class);
        unreadClickView = view;
        view.setOnClickListener(new GroupReadTapListener(this, target));
        target.llRead = Utils.findRequiredViewAsType(source, R.id.llRead, "field 'llRead'", LinearLayout.class);
        target.llUnread = Utils.findRequiredViewAsType(source, R.id.llUnread, "field 'llUnread'", LinearLayout.class);
        target.svLeft = Utils.findRequiredViewAsType(source, R.id.svLeft, "field 'svLeft'", ScrollView.class);
        target.svRight = Utils.findRequiredViewAsType(source, R.id.svRight, "field 'svRight'", ScrollView.class);
        target.shownull = Utils.findRequiredView(source, R.id.shownull, "field 'shownull'");
    }

    @Override
    public void unbind() {
        GroupReadActivity target = boundTarget;
        if (target == null) {
            // A second unbind call fails here instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        boundTarget = null;

        target.root = null;
        target.btnRead = null;
        target.btnUnread = null;
        target.llRead = null;
        target.llUnread = null;
        target.svLeft = null;
        target.svRight = null;
        target.shownull = null;

        // Listeners are removed before the references are dropped, so the buttons no longer hold
        // them.
        readClickView.setOnClickListener(null);
        readClickView = null;
        unreadClickView.setOnClickListener(null);
        unreadClickView = null;

        // The base binding is unbound last, after this class's fields are cleared.
        super.unbind();
    }
}
