package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Notice;

import java.util.List;

/**
 * 公告列表 of api/notice/list (no caller reads it yet).
 */
public class NoticeRequest extends BaseResult {

    private List<Notice> data;
}
