package com.nordeno.hs.model.result;

import java.util.List;

/**
 * Trace 部门 / 内容 options.
 */
public class VipTraceDepeartList extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The option pickers show each entry by its text.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
