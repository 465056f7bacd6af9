/*
 * Carries one FurtherInfo payload built from two lists. In colDetaiMap, each FurtherItem entry
 * pairs a string key with a DayValue of seven string slots, num0 to num6. In
 * roomStatusIndexColModelList, each FurtherItemIndex row holds dateAndWeek, leaveRoomCount and
 * ownRoomCount as strings. Every type and accessor is final. Each getter returns its field as
 * stored, and each setter replaces it without checks, so nulls pass straight through. The nested
 * classes are non-static, so building one needs an enclosing FurtherInfoResult instance.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public final class FurtherInfoResult extends BaseResult {

    private FurtherInfo data;

    public final FurtherInfo getData() {
        return this.data;
    }

    public final void setData(FurtherInfo furtherInfo) {
        this.data = furtherInfo;
    }

    public final class FurtherInfo {
        private List<FurtherItem> colDetaiMap;
        private List<FurtherItemIndex> roomStatusIndexColModelList;

        public final List<FurtherItemIndex> getRoomStatusIndexColModelList() {
            return roomStatusIndexColModelList;
        }

        public final void setRoomStatusIndexColModelList(List<FurtherItemIndex> roomStatusIndexColModelList) {
            this.roomStatusIndexColModelList = roomStatusIndexColModelList;
        }

        public final List<FurtherItem> getColDetaiMap() {
            return colDetaiMap;
        }

        public final void setColDetaiMap(List<FurtherItem> colDetaiMap) {
            this.colDetaiMap = colDetaiMap;
        }
    }

    public final class FurtherItemIndex {
        private String dateAndWeek;
        /**
         * The counts here are strings, unlike the int leaveRoomCount in FurtherFitResult, so
         * callers must parse them before doing arithmetic.
         */
        private String leaveRoomCount;
        private String ownRoomCount;

        public final String getDateAndWeek() {
            return dateAndWeek;
        }

        public final void setDateAndWeek(String dateAndWeek) {
            this.dateAndWeek = dateAndWeek;
        }

        public final String getLeaveRoomCount() {
            return leaveRoomCount;
        }

        public final void setLeaveRoomCount(String leaveRoomCount) {
            this.leaveRoomCount = leaveRoomCount;
        }

        public final String getOwnRoomCount() {
            return ownRoomCount;
        }

        public final void setOwnRoomCount(String ownRoomCount) {
            this.ownRoomCount = ownRoomCount;
        }
    }

    /**
     * Nothing checks key for uniqueness, so duplicate keys in colDetaiMap stay as separate
     * entries.
     */
    public final class FurtherItem {
        private String key;
        private DayValue value;

        public final String getKey() {
            return key;
        }

        public final void setKey(String key) {
            this.key = key;
        }

        public final DayValue getValue() {
            return value;
        }

        public final void setValue(DayValue value) {
            this.value = value;
        }


    }

    /**
     * Holds seven independent string values with no logic linking them, so a caller indexing by
     * position must map 0 to getNum0 through 6 to getNum6 by hand.
     */
    public final class DayValue {
        private String num0;
        private String num1;
        private String num2;
        private String num3;
        private String num4;
        private String num5;
        private String num6;

        public final String getNum0() {
            return num0;
        }

        public final void setNum0(String num0) {
            this.num0 = num0;
        }

        public final String getNum1() {
            return num1;
        }

        public final void setNum1(String num1) {
            this.num1 = num1;
        }

        public final String getNum2() {
            return num2;
        }

        public final void setNum2(String num2) {
            this.num2 = num2;
        }

        public final String getNum3() {
            return num3;
        }

        public final void setNum3(String num3) {
            this.num3 = num3;
        }

        public final String getNum4() {
            return num4;
        }

        public final void setNum4(String num4) {
            this.num4 = num4;
        }

        public final String getNum5() {
            return num5;
        }

        public final void setNum5(String num5) {
            this.num5 = num5;
        }

        public final String getNum6() {
            return num6;
        }

        public final void setNum6(String num6) {
            this.num6 = num6;
        }
    }
}
