/*
 * data lists People: one department's staff or the user's frequent contacts, depending on the
 * request.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.People;

import java.util.List;

/**
 * 部门人员 / 常用联系人.
 */
public class ContactsResult extends BaseResult {

    private List<People> data;

    public List<People> getData() {
        return data;
    }
}
