/*
 * Holds one room-state summary: overall room counts and rates, a per-item statistics table and a
 * list of peer entries that a multi-type list adapter can render by item type. The counts and
 * rates are strings, so callers must parse them before doing arithmetic.
 */
package com.nordeno.hs.model.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 客房状态
 *
 */
public class RoomstateResult extends BaseResult {

    private Roomstate data;

    public Roomstate getData() {
        return data;
    }

    public void setData(Roomstate data) {
        this.data = data;
    }

    public class Roomstate {
        public String roomNumCount;
        public String usableRoomNum;
        public String currentInNum;//当前入住
        public String currentRentalRate;//当前出租率
        public String expectedRentalRate;   //预期出租率
        public String averageRoomPrice;     //平均房价
        public String revPAR;           //经营收益
        public String expectedRent;     //预抵期数
        public String oooRoomNum;       //维修房
        public String oosRoomNum;       //停用房
        public List<RoomstateItem> itemList;        //统计表
        public List<SituationEntities> situationEntities;//同业数据
    }

    public class RoomstateItem {
        public String title;    //项目
        public String roomNum;      //房数
        public String peopleNum;    //人数
        public String vipRoomNum;   //贵宾房数
    }

    public class SituationEntities implements MultiItemEntity {
        /**
         * These are the expected itemType values; getItemType hands itemType to the
         * MultiItemEntity contract, and an adapter from the same library matches it to choose a
         * layout for each row.
         */
        public final static int TEXT_STANDARD = 1;
        public final static int TEXT_GRIDVIEW = 2;

        /**
         * The field is public and is also set through setItemType; any value other than 1 or 2
         * matches neither constant.
         */
        public int itemType;
        public String title1;
        public String title2;
        public String title3;
        public String data1;
        public String data2;
        public String data3;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }

}
