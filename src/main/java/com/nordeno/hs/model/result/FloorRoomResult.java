package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 楼层房态表
 */
public class FloorRoomResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> roomModels; // column headers
        private List<List<String>> datas; // one row per floor: floor name, then one cell per room model

        public List<String> getRoomModels() {
            return roomModels;
        }

        public List<List<String>> getDatas() {
            return datas;
        }
    }
}
