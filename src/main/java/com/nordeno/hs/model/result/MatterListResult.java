/*
 * Wraps the repair-object list from the server; each Matter pairs an id with an object code and
 * display name.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * 维修对象列表
 */
public class MatterListResult extends BaseResult {

    private List<Matter> data;

    public List<Matter> getData() {
        return data;
    }

    public static class Matter {
        public String id;
        public String objCode; // 对象代码
        public String objName; // 对象名称
    }
}
