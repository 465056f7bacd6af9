/*
 * Carries the data-center room status table: a list of rows, each a title and up to three data
 * cells, with flags marking a forecast row and a grey header. The rows implement MultiItemEntity
 * so a multi-type list adapter picks each row's layout from getItemType. The itemType, showBg and
 * data setters let code after parsing reshape the rows before they are shown.
 */
package com.nordeno.hs.model.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 房态 (data center): one row per item of the chosen query type.
 */
public class Roomstate2Result extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * itemType 1: three-column row, 2: four-column row (set by RoomStateCallback).
         */
        public static class DataListBean implements MultiItemEntity {
            private String title;
            private String data1;
            private String data2;
            private String data3;
            /**
             * No setter, so it is false unless the response sets it.
             */
            private boolean forecastRate; // 出租率预测 row
            private boolean showBg; // header row drawn on grey
            /**
             * Stays 0 unless the response or setItemType sets it, and 0 is neither of the two row
             * types named above, so an unset row has no matching layout.
             */
            private int itemType;

            public String getTitle() {
                return title;
            }

            public String getData1() {
                return data1;
            }

            public void setData1(String data1) {
                this.data1 = data1;
            }

            public String getData2() {
                return data2;
            }

            public void setData2(String data2) {
                this.data2 = data2;
            }

            public String getData3() {
                return data3;
            }

            public void setData3(String data3) {
                this.data3 = data3;
            }

            public boolean isForecastRate() {
                return forecastRate;
            }

            public boolean isShowBg() {
                return showBg;
            }

            public void setShowBg(boolean showBg) {
                this.showBg = showBg;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
