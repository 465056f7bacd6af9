/*
 * Holds a list of FurtherFit entries, each pairing a string key with a list of FurtherFitItem rows
 * that carry a dateAndWeek string and an int leaveRoomCount.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class FurtherFitResult extends BaseResult {

    private List<FurtherFit> data;

    public List<FurtherFit> getData() {
        return data;
    }

    public void setData(List<FurtherFit> data) {
        this.data = data;
    }

    public class FurtherFitItem {
        public String dateAndWeek;
        public int leaveRoomCount;
    }

    public class FurtherFit {
        public String key;
        public List<FurtherFitItem> value;
    }


}
