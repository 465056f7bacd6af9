package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 房态统计
 */
public class RoomCountResult extends BaseResult {

    private RoomCountData data;

    public RoomCountData getData() {
        return data;
    }

    public void setData(RoomCountData data) {
        this.data = data;
    }

    public static class RoomCountData {
        private int totalNum; // 总房数
        private List<RoomCountTypeInfoListBean> roomCountTypeInfoList;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public List<RoomCountTypeInfoListBean> getRoomCountTypeInfoList() {
            return roomCountTypeInfoList;
        }

        public void setRoomCountTypeInfoList(List<RoomCountTypeInfoListBean> roomCountTypeInfoList) {
            this.roomCountTypeInfoList = roomCountTypeInfoList;
        }

        /**
         * One statistic group: up to five (name, code, number, colour) slots and their sum.
         */
        public static class RoomCountTypeInfoListBean {
            private String name;
            private String sumNum;
            private String name1;
            private String name2;
            private String name3;
            private String name4;
            private String name5;
            private String code1;
            private String code2;
            private String code3;
            private String code4;
            private String code5;
            private String number1;
            private String number2;
            private String number3;
            private String number4;
            private String number5;
            private String colour1;
            private String colour2;
            private String colour3;
            private String colour4;
            private String colour5;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSumNum() {
                return sumNum;
            }

            public void setSumNum(String sumNum) {
                this.sumNum = sumNum;
            }

            public String getName1() {
                return name1;
            }

            public void setName1(String name1) {
                this.name1 = name1;
            }

            public String getName2() {
                return name2;
            }

            public void setName2(String name2) {
                this.name2 = name2;
            }

            public String getName3() {
                return name3;
            }

            public void setName3(String name3) {
                this.name3 = name3;
            }

            public String getName4() {
                return name4;
            }

            public void setName4(String name4) {
                this.name4 = name4;
            }

            public String getName5() {
                return name5;
            }

            public void setName5(String name5) {
                this.name5 = name5;
            }

            public String getCode1() {
                return code1;
            }

            public void setCode1(String code1) {
                this.code1 = code1;
            }

            public String getCode2() {
                return code2;
            }

            public void setCode2(String code2) {
                this.code2 = code2;
            }

            public String getCode3() {
                return code3;
            }

            public void setCode3(String code3) {
                this.code3 = code3;
            }

            public String getCode4() {
                return code4;
            }

            public void setCode4(String code4) {
                this.code4 = code4;
            }

            public String getCode5() {
                return code5;
            }

            public void setCode5(String code5) {
                this.code5 = code5;
            }

            public String getNumber1() {
                return number1;
            }

            public void setNumber1(String number1) {
                this.number1 = number1;
            }

            public String getNumber2() {
                return number2;
            }

            public void setNumber2(String number2) {
                this.number2 = number2;
            }

            public String getNumber3() {
                return number3;
            }

            public void setNumber3(String number3) {
                this.number3 = number3;
            }

            public String getNumber4() {
                return number4;
            }

            public void setNumber4(String number4) {
                this.number4 = number4;
            }

            public String getNumber5() {
                return number5;
            }

            public void setNumber5(String number5) {
                this.number5 = number5;
            }

            public String getColour1() {
                return colour1;
            }

            public void setColour1(String colour1) {
                this.colour1 = colour1;
            }

            public String getColour2() {
                return colour2;
            }

            public void setColour2(String colour2) {
                this.colour2 = colour2;
            }

            public String getColour3() {
                return colour3;
            }

            public void setColour3(String colour3) {
                this.colour3 = colour3;
            }

            public String getColour4() {
                return colour4;
            }

            public void setColour4(String colour4) {
                this.colour4 = colour4;
            }

            public String getColour5() {
                return colour5;
            }

            public void setColour5(String colour5) {
                this.colour5 = colour5;
            }
        }
    }
}
