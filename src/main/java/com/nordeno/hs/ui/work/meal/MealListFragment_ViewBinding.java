/*
 * Binds MealListFragment's refresh layout and list view, and sets MealItemClickListener, given
 * this binding and the fragment, as the list's item click listener. unbind clears both fields,
 * removes that click listener from the saved list view and then unbinds the base class; a second
 * unbind throws.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class MealListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MealListFragment target;

    /**
     * Kept apart from target.lvTodo so the click listener can still be removed after that field is
     * cleared.
     */
    private View lvTodoView;

    @UiThread
    public MealListFragment_ViewBinding(MealListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);

        // Looked up once without a type, then cast, because the same view is needed both as the
        // field and as an AdapterView for the listener.
        View view = Utils.findRequiredView(source, R.id.lvTodo, "field 'lvTodo' and method 'onItemClick'");
        target.lvTodo = Utils.castView(view, R.id.lvTodo, "field 'lvTodo'", ListView.class);

        lvTodoView = view;
        ((AdapterView) view).setOnItemClickListener(new MealItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        MealListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullHolder = null;
        target.lvTodo = null;

        ((AdapterView) lvTodoView).setOnItemClickListener(null);
        // Dropped only after the listener has been cleared from it.
        lvTodoView = null;
        super.unbind();
    }
}
