/*
 * Stores the hotel list returned by the server in ToolFragment's hotelList field when the request
 * succeeds.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.HotelListResult;

class HotelListCallback extends ResultCallback<HotelListResult> {
    final ToolFragment toolFragment;

    @Override
    public void onError(String str) {
    }

    @Override
    public void onFailureData(HotelListResult hotelListResult) {
    }

    @Override
    public void onPreRequest() {
    }

    HotelListCallback(ToolFragment toolFragment) {
        this.toolFragment = toolFragment;
    }

    @Override
    public void onSuccess(HotelListResult hotelListResult) {
        // Only a response with code 0 replaces the stored list; other codes, errors and failure
        // data keep the list that was there before.
        if (hotelListResult.getCode() == 0) {
            this.toolFragment.hotelList = hotelListResult.getData();
        }
    }
}
