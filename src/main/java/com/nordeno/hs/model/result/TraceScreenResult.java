/*
 * Carries the trace filter options, each a code and a display name.
 */
package com.nordeno.hs.model.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trace 筛选项 (content codes).
 */
public class TraceScreenResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The JSON key is code; Gson reads it into codeX, so the annotation, not the field name,
         * fixes the mapping.
         */
        @SerializedName("code")
        private String codeX;
        private String name;

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }
    }
}
