/*
 * Carries one list of Notice entries as the data payload of a server response.
 */
package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Notice;

import java.util.List;

/**
 * 公告 / 投票列表.
 */
public class NoticeListResult extends BaseResult {

    private List<Notice> data;

    public List<Notice> getData() {
        return data;
    }
}
