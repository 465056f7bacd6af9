/*
 * Binds the two click targets in MsgFragment's layout, btn_more and btn_search, each to its own
 * listener class, and detaches both on unbind. A second unbind throws, because target is cleared
 * on the first.
 */
package com.nordeno.hs.ui.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class MsgFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MsgFragment target;
    private View moreView;
    private View searchView;

    @UiThread
    public MsgFragment_ViewBinding(MsgFragment target, View source) {
        super(target, source);

        this.target = target;

        View content = Utils.findRequiredView(source, R.id.btn_more, "method 'onClick'");
        moreView = content;
        content.setOnClickListener(new MsgFragmentClickListener1(this, target));
        content = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        searchView = content;
        content.setOnClickListener(new MsgFragmentClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // A null target means this binding was already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the fragment.
        moreView.setOnClickListener(null);
        moreView = null;
        searchView.setOnClickListener(null);
        searchView = null;

        super.unbind();
    }
}
