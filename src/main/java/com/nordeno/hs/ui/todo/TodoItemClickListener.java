package com.nordeno.hs.ui.todo;

import android.view.View;
import android.widget.AdapterView;

class TodoItemClickListener implements AdapterView.OnItemClickListener {

    final TodoListFragment_ViewBinding binding;
    final TodoListFragment fragment;

    TodoItemClickListener(TodoListFragment_ViewBinding binding, TodoListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
