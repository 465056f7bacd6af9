/*
 * Carries one page of RoomStatus entries as the response's data list.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.RoomStatus;

import java.util.List;

/**
 * 房态列表, one page.
 */
public class RoomStatusListResult extends BaseResult {

    private List<RoomStatus> data;

    public List<RoomStatus> getData() {
        return data;
    }
}
