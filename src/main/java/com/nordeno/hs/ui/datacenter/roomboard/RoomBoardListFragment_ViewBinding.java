package com.nordeno.hs.ui.datacenter.roomboard;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseFragment_ViewBinding;

public class RoomBoardListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private RoomBoardListFragment target;

    private View lvTodoSource;

    @UiThread
    public RoomBoardListFragment_ViewBinding(RoomBoardListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pullHolder, "field 'pullHolder'", BGARefreshLayout.class);
        View view;
        // The list view is looked up once as a plain View, cast for the field, and kept in
        // lvTodoSource for unbind.
        view = Utils.findRequiredView(source, R.id.lv, "field 'lvTodo' and method 'onItemClick'");
        target.lvTodo = Utils.castView(view, R.id.lv, "field 'lvTodo'", ListView.class);
        lvTodoSource = view;
        ((AdapterView<?>) view).setOnItemClickListener(new TodoItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomBoardListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullHolder = null;
        target.lvTodo = null;

        ((AdapterView<?>) lvTodoSource).setOnItemClickListener(null);
        // Removing the listener drops the list's reference to the listener, which holds the
        // fragment.
        lvTodoSource = null;

        super.unbind();
    }
}
