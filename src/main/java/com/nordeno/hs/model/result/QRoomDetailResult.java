/*
 * Holds a list of DataBean rows, each with a room number, model and status, a qroom number and
 * time fields, behind plain getters and setters.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class QRoomDetailResult extends BaseResult {


    /**
     * data is null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created with new QRoomDetailResult.DataBean() without an
     * enclosing QRoomDetailResult instance.
     */
    public static class DataBean {

        private int qroomNo;
        /**
         * qroomTime and qroomTimeStr are stored independently, so setting one never updates the
         * other; keep them consistent by hand.
         */
        private String qroomTime;
        private String roomNo;
        private String roomModel;
        private String roomStatus;
        private String qroomTimeStr;
        /**
         * updateTime is a primitive long and qroomNo a primitive int, so unset values read as 0
         * rather than null.
         */
        private long updateTime;

        public int getQroomNo() {
            return qroomNo;
        }

        public void setQroomNo(int qroomNo) {
            this.qroomNo = qroomNo;
        }

        public String getQroomTime() {
            return qroomTime;
        }

        public void setQroomTime(String qroomTime) {
            this.qroomTime = qroomTime;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getRoomModel() {
            return roomModel;
        }

        public void setRoomModel(String roomModel) {
            this.roomModel = roomModel;
        }

        public String getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(String roomStatus) {
            this.roomStatus = roomStatus;
        }

        public String getQroomTimeStr() {
            return qroomTimeStr;
        }

        public void setQroomTimeStr(String qroomTimeStr) {
            this.qroomTimeStr = qroomTimeStr;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
