/*
 * Holds one MaintenDetail record whose fields are all public Strings, including the time and id
 * values, so any parsing is left to callers.
 */
package com.nordeno.hs.model.result;

public class MaintenDetailResult extends BaseResult {

    private MaintenDetail data;

    public MaintenDetail getData() {
        return data;
    }

    public void setData(MaintenDetail data) {
        this.data = data;
    }

    /**
     * Non-static inner class with no accessors or toString; its fields are read and written
     * directly, and an instance needs an enclosing MaintenDetailResult.
     */
    public class MaintenDetail{
        public String id;
        public String finishTime;
        public String note;
        public String noteTime;
        public String repairProjectId;
        public String workNo;
        public String workStatus;
        public String workRemark;
        public String maintRemark;
        public String originatorUserName;
        public String originatorUserRole;
        public String repairAddress;
        public String dataFrom;
        public String repairProjectName;
        public String repairBusinessDate;
        public String contact;
        /**
         * Images come as four pairs, urlOne/urlOne2 through urlFour/urlFour2; nothing here relates
         * the two members of a pair, so each one is read and set on its own.
         */
        public String urlOne;
        public String urlOne2;
        public String urlTwo;
        public String urlTwo2;
        public String urlThree;
        public String urlThree2;
        public String urlFour;
        public String urlFour2;
        public String repairUserid;
        public String coopNm;
        public String repairUsername;
        public String repairProjectCode;
        public String repairTime;
        public String repairTimeTm;
        public String repairDept;
        public String finishBusinessDate;
        public String execUserid;
        public String execUsername;
        public String coopPersonId;
    }
}
