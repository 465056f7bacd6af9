/*
 * Wraps a list of RoomStatusView entries as the data of a BaseResult; toString prints the list,
 * and each element appears through its own toString.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.RoomStatusView;

import java.util.List;

public class RoomStatusImgResult extends BaseResult {
    private List<RoomStatusView> data;

    public List<RoomStatusView> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RoomStatusImgResult{" +
                "data=" + data +
                '}';
    }

    public void setData(List<RoomStatusView> data) {
        this.data = data;
    }
}
