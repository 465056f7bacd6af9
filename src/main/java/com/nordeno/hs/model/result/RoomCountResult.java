/*
 * Carries the room status statistics: a total room count and a list of groups, each naming up to
 * five categories with a code, a count and a colour. The five categories are flat numbered fields
 * rather than a list, so name, code, number and colour fields with the same suffix describe one
 * category and must be read as a set. A screen showing a group therefore calls the five numbered
 * getters of each kind in turn rather than looping over a collection.
 */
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

    public static class RoomCountData {
        /**
         * An int, unlike the per-category counts and the group sum, which arrive as strings.
         */
        private int totalNum; // 总房数
        private List<RoomCountTypeInfoListBean> roomCountTypeInfoList;

        public int getTotalNum() {
            return totalNum;
        }

        public List<RoomCountTypeInfoListBean> getRoomCountTypeInfoList() {
            return roomCountTypeInfoList;
        }

        /**
         * One statistic group: up to five (name, code, number, colour) slots and their sum.
         */
        public static class RoomCountTypeInfoListBean {
            private String name;
            /**
             * A string as sent; nothing here adds number1 to number5, so the sum is the server's
             * figure and must be parsed before any arithmetic.
             */
            private String sumNum;
            /**
             * Slots run from 1 to 5; any slot the response omits stays null, so check each
             * numbered field before showing it.
             */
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
            /**
             * Counts are strings; an absent slot is null and a non-numeric value makes
             * Integer.parseInt throw NumberFormatException, so guard both before converting.
             */
            private String number1;
            private String number2;
            private String number3;
            private String number4;
            private String number5;
            /**
             * Colour text as sent; any parsing into a colour value happens where it is shown, not
             * here.
             */
            private String colour1;
            private String colour2;
            private String colour3;
            private String colour4;
            private String colour5;

            public String getName() {
                return name;
            }

            public String getSumNum() {
                return sumNum;
            }

            public String getName1() {
                return name1;
            }

            public String getName2() {
                return name2;
            }

            public String getName3() {
                return name3;
            }

            public String getName4() {
                return name4;
            }

            public String getName5() {
                return name5;
            }

            public String getCode1() {
                return code1;
            }

            public String getCode2() {
                return code2;
            }

            public String getCode3() {
                return code3;
            }

            public String getCode4() {
                return code4;
            }

            public String getCode5() {
                return code5;
            }

            /**
             * Each numbered getter returns its field untouched; the suffix must match across the
             * name, code, number and colour getters to describe the same category.
             */
            public String getNumber1() {
                return number1;
            }

            public String getNumber2() {
                return number2;
            }

            public String getNumber3() {
                return number3;
            }

            public String getNumber4() {
                return number4;
            }

            public String getNumber5() {
                return number5;
            }

            public String getColour1() {
                return colour1;
            }

            public String getColour2() {
                return colour2;
            }

            public String getColour3() {
                return colour3;
            }

            public String getColour4() {
                return colour4;
            }

            public String getColour5() {
                return colour5;
            }
        }
    }
}
