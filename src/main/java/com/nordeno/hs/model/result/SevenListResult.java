/*
 * Carries a seven-day room forecast: parallel date and weekday lists for the column headers, and
 * rows each holding a title and seven values. The fields num0 to num6 give one value per day in
 * the same order as the date list, so num0 lines up with date.get(0) and weekday.get(0).
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 七日房情预测
 */
public class SevenListResult extends BaseResult {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> date; // seven dates
        private List<String> weekday; // seven weekdays
        private List<RoomNumListBean> roomNumList;

        public List<String> getDate() {
            return date;
        }

        public List<String> getWeekday() {
            return weekday;
        }

        public List<RoomNumListBean> getRoomNumList() {
            return roomNumList;
        }

        public static class RoomNumListBean {
            private String title;
            /**
             * Values arrive as strings, one field per day rather than a list, so code looping over
             * days must map the day index to the matching getter itself.
             */
            private String num0;
            private String num1;
            private String num2;
            private String num3;
            private String num4;
            private String num5;
            private String num6;

            public String getTitle() {
                return title;
            }

            public String getNum0() {
                return num0;
            }

            public String getNum1() {
                return num1;
            }

            public String getNum2() {
                return num2;
            }

            public String getNum3() {
                return num3;
            }

            public String getNum4() {
                return num4;
            }

            public String getNum5() {
                return num5;
            }

            public String getNum6() {
                return num6;
            }
        }
    }
}
