/*
 * Wraps a list of BuildingValue records as the payload of a BaseResult subclass and renders the
 * whole list as text for logging.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class FurtherBuildingResult extends BaseResult {

    private List<BuildingValue> data;

    public List<BuildingValue> getData() {
        return data;
    }

    public void setData(List<BuildingValue> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating an instance with new needs an enclosing
     * FurtherBuildingResult.
     */
    public class BuildingValue {
        public String id;
        public String MemoVal;
        public String StrVal1;
        public String StrVal2;
        public String StrVal3;

        @Override
        public String toString() {
            // Null fields print as 'null' inside the quotes; for example, id "7" with nothing else
            // set gives BuildingValue{id='7', MemoVal='null', ...}.
            return "BuildingValue{" +
                    "id='" + id + '\'' +
                    ", MemoVal='" + MemoVal + '\'' +
                    ", StrVal1='" + StrVal1 + '\'' +
                    ", StrVal2='" + StrVal2 + '\'' +
                    ", StrVal3='" + StrVal3 + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The list prints through List.toString, which calls each element's toString; a null list
        // prints FurtherBuildingResult{data=null}.
        return "FurtherBuildingResult{" +
                "data=" + data +
                '}';
    }
}
