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

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<String> date; // seven dates
        private List<String> weekday; // seven weekdays
        private List<RoomNumListBean> roomNumList;

        public List<String> getDate() {
            return date;
        }

        public void setDate(List<String> date) {
            this.date = date;
        }

        public List<String> getWeekday() {
            return weekday;
        }

        public void setWeekday(List<String> weekday) {
            this.weekday = weekday;
        }

        public List<RoomNumListBean> getRoomNumList() {
            return roomNumList;
        }

        public void setRoomNumList(List<RoomNumListBean> roomNumList) {
            this.roomNumList = roomNumList;
        }

        public static class RoomNumListBean {
            private String title;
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

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNum0() {
                return num0;
            }

            public void setNum0(String num0) {
                this.num0 = num0;
            }

            public String getNum1() {
                return num1;
            }

            public void setNum1(String num1) {
                this.num1 = num1;
            }

            public String getNum2() {
                return num2;
            }

            public void setNum2(String num2) {
                this.num2 = num2;
            }

            public String getNum3() {
                return num3;
            }

            public void setNum3(String num3) {
                this.num3 = num3;
            }

            public String getNum4() {
                return num4;
            }

            public void setNum4(String num4) {
                this.num4 = num4;
            }

            public String getNum5() {
                return num5;
            }

            public void setNum5(String num5) {
                this.num5 = num5;
            }

            public String getNum6() {
                return num6;
            }

            public void setNum6(String num6) {
                this.num6 = num6;
            }
        }
    }
}
