package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 楼层 names of the room-status picture screen.
 */
public class ListDataResult extends BaseResult {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
