/*
 * One page of Client records; getData returns the parsed list itself, with no copy or null check.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Client;

import java.util.List;

/**
 * 客人信息列表, one page.
 */
public class ClientListResult extends BaseResult {

    private List<Client> data;

    public List<Client> getData() {
        return data;
    }
}
