/*
 * Carries contact search hits; each Contact holds a person's id, name, avatar, phone, department,
 * job and hotel as plain strings.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 搜索联系人
 */
public class SearchContactResult extends BaseResult {

    private List<Contact> data;

    public List<Contact> getData() {
        return data;
    }

    public static class Contact {
        public String linkmanId;
        public String linkmanName;
        public String linkmanAvatar;
        public String linkmanPhone;
        public String linkmanDeptName;
        public String linkmanJob;
        public String linkmanHotelName;
    }
}
