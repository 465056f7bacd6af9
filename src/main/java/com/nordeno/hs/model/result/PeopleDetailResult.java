/*
 * Holds one PeopleDetail nested three levels deep: the person's string fields, a list of LinkHotel
 * entries, and inside each hotel a list of LinkmanDeptInfo rows with job, department name and
 * department id.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class PeopleDetailResult extends BaseResult {

    private PeopleDetail data;

    public PeopleDetail getData() {
        return data;
    }

    public void setData(PeopleDetail data) {
        this.data = data;
    }

    public class LinkmanDeptInfo {
        public String	job;
        public String	deptName;
        public String	deptId;
    }

    public class LinkHotel {
        public String	userType;
        public String	hotelId;
        public String	hotelName;
        public List<LinkmanDeptInfo> linkmanDeptInfoList;
    }

    public class PeopleDetail {
        public String	linkmanProvice;
        /**
         * Either list level may be null, so walking from linkHotelList down to linkmanDeptInfoList
         * needs a null check at each step.
         */
        public List<LinkHotel>	linkHotelList;
        public String	linkmanAvatar;
        public String	linkmanEmail;
        public String	linkmanCountry;
        public String	linkmanEnName;
        public String	linkmanCity;
        public String	linkmanSex;
        public String	linkmanName;
        public String	linkmanPhone;
    }
}
