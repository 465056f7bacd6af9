/*
 * Carries the people of one notice as Read entries, each giving a user's id, name, avatar and
 * department.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 公告 已读 / 未读人员
 */
public class NoticeReadResult extends BaseResult {

    private List<Read> data;

    public List<Read> getData() {
        return data;
    }

    public static class Read {
        public String userId;
        public String userName;
        public String avatar;
        public String deptName;
    }
}
