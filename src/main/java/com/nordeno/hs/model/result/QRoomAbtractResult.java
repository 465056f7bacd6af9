package com.nordeno.hs.model.result;

import java.util.List;

/**
 * Q房 汇总: floors down the side, room models across, counts in the cells.
 */
public class QRoomAbtractResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> floors;
        private List<String> roomModels;
        private List<List<String>> simpleResponse; // one row per floor, one cell per room model

        public List<String> getFloors() {
            return floors;
        }

        public List<String> getRoomModels() {
            return roomModels;
        }

        public List<List<String>> getSimpleResponse() {
            return simpleResponse;
        }
    }
}
