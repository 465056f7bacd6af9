/*
 * Connects pullHolder and lvTodo of MaintenListFragment to its layout and routes list item clicks
 * through MaintenListItemClickListener to the fragment. unbind clears the fields and removes that
 * listener.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class MaintenListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MaintenListFragment target;

    /**
     * The raw list view is kept, so unbind can remove the click listener after target.lvTodo has
     * been set to null.
     */
    private View lvTodoView;

    @UiThread
    public MaintenListFragment_ViewBinding(MaintenListFragment target, View source) {
        super(target, source);
        this.target = target;

        target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
        View view;
        // The view is looked up once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.lv_todo, "field 'lvTodo' and method 'onItemClick'");
        target.lvTodo = Utils.castView(view, R.id.lv_todo, "field 'lvTodo'", ListView.class);
        lvTodoView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new MaintenListItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        MaintenListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullHolder = null;
        // The click listener is removed next, through lvTodoView, so it no longer points at the
        // fragment.
        target.lvTodo = null;

        ((AdapterView<?>) lvTodoView).setOnItemClickListener(null);
        lvTodoView = null;

        // The base fields are cleared last.
        super.unbind();
    }
}
