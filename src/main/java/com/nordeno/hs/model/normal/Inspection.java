/*
 * Inspection record whose int status uses 5 and 7, and whose image urls come as a list of
 * EngInstaskRegionurl objects that each wrap one url.
 */
package com.nordeno.hs.model.normal;

import java.util.List;

/**
 * 巡检
 */
public class Inspection {
    public String id;
    public String insTaskId;
    public String content;
    public long systime;
    public String region;
    public String userAvatar;
    public String username;
    public String userid;
    public int status;//巡检状态 5：未完成 7：已完成
    public List<EngInstaskRegionurl> engInstaskRegionurls;

    public class EngInstaskRegionurl {
        public String url;
    }
}
