/*
 * Binds GroupNoticeReadActivity's views. It attaches click listeners to the read, unread and ask
 * buttons and an item listener to the result list. Each view that gets a listener is also kept in
 * a field here, so unbind can detach that listener after clearing the activity's fields.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class GroupNoticeReadActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GroupNoticeReadActivity target;

    /**
     * These fields exist only so unbind can remove the listeners set in the constructor.
     */
    private View btnReadView;
    private View btnUnreadView;
    private View btnAskView;
    private View lvResultView;

    @UiThread
    public GroupNoticeReadActivity_ViewBinding(GroupNoticeReadActivity target, View source) {
        super(target, source);

        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);

        View view;
        // Finds the view once, casts it into the activity field, keeps the same view here and
        // attaches the listener to it. The message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_read, "field 'btnRead' and method 'onClick'");
        target.btnRead = Utils.castView(view, R.id.btn_read, "field 'btnRead'", Button.class);
        btnReadView = view;
        view.setOnClickListener(new ViewBindingClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_unread, "field 'btnUnread' and method 'onClick'");
        target.btnUnread = Utils.castView(view, R.id.btn_unread, "field 'btnUnread'", Button.class);
        btnUnreadView = view;
        view.setOnClickListener(new GroupNoticeReadDebouncedClick(this, target));

        view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onClick'");
        target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
        btnAskView = view;
        view.setOnClickListener(new GroupNoticeReadDebouncedClickAlt(this, target));

        target.llAsk = Utils.findRequiredViewAsType(source, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);

        // The result list gets an item click listener instead of a click listener, through an
        // AdapterView cast.
        view = Utils.findRequiredView(source, R.id.lv_result, "field 'lvResult' and method 'onItemClick'");
        target.lvResult = Utils.castView(view, R.id.lv_result, "field 'lvResult'", ListView.class);
        lvResultView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new GroupNoticeItemClickListener(this, target));

        // Kept as a plain View with no cast, since only its visibility is used.
        target.shownull = Utils.findRequiredView(source, R.id.shownull, "field 'shownull'");
    }

    @Override
    public void unbind() {
        GroupNoticeReadActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.btnRead = null;
        target.btnUnread = null;
        target.btnAsk = null;
        target.llAsk = null;
        target.lvResult = null;
        target.shownull = null;

        // Listeners are removed because they were built with this binding and the activity.
        btnReadView.setOnClickListener(null);
        btnReadView = null;
        btnUnreadView.setOnClickListener(null);
        btnUnreadView = null;
        btnAskView.setOnClickListener(null);
        btnAskView = null;
        ((AdapterView<?>) lvResultView).setOnItemClickListener(null);
        lvResultView = null;

        super.unbind();
    }
}
