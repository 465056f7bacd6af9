/*
 * Response wrapper for a building selection with its floors and room numbers. FloorData holds the
 * chosen building number and value, the hotel id and two string arrays. Both classes override
 * toString so the whole payload prints in one line, with arrays printed by element.
 */
package com.nordeno.hs.model.result;

import java.util.Arrays;

/**
 * ------------- Description -------------
 * 楼栋 楼层 房间号
 * ---------------------------------------
 */

public class FloorResult extends BaseResult {

    private FloorData data;

    public FloorData getData() {
        return data;
    }

    /**
     * Delegates to FloorData.toString through string concatenation; a null data prints as
     * "FloorResult{data=null}".
     */
    @Override
    public String toString() {
        return "FloorResult{" +
                "data=" + data +
                '}';
    }

    public void setData(FloorData data) {
        this.data = data;
    }

    public class FloorData {

        //选中的大楼编号
        public String buildingNo;
        //选中的大楼值
        public String buildingNoValue;
        //酒店id
        public String hotelId;
        /**
         * Room numbers and floors are separate arrays; nothing here ties a room to its floor.
         */
        public String[] roomNos;
        public String[] floors;

        /**
         * Arrays.toString prints the elements instead of an array identity, for example roomNos
         * {"101","102"} gives "roomNos=[101, 102]", and a null array prints "null".
         */
        @Override
        public String toString() {
            return "FloorData{" +
                    "buildingNo='" + buildingNo + '\'' +
                    ", buildingNoValue='" + buildingNoValue + '\'' +
                    ", hotelId='" + hotelId + '\'' +
                    ", roomNos=" + Arrays.toString(roomNos) +
                    ", floors=" + Arrays.toString(floors) +
                    '}';
        }
    }
}
