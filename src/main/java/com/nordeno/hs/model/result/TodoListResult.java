package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Todo;

import java.util.List;

/**
 * 待办列表, one page (todo, repair, inspection and board lists).
 */
public class TodoListResult extends BaseResult {

    private List<Todo> data;

    public List<Todo> getData() {
        return data;
    }
}
