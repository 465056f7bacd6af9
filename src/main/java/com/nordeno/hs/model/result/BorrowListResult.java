package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Borrow;

import java.util.List;

/**
 * 借用保管列表 (also the borrow records of a room for a ward check).
 */
public class BorrowListResult extends BaseResult {

    private List<Borrow> data;

    public List<Borrow> getData() {
        return data;
    }
}
