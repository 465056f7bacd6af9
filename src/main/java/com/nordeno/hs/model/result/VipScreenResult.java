/*
 * Carries the building options of the VIP filter, each a code and a display name.
 */
package com.nordeno.hs.model.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VIP 筛选: buildings.
 */
public class VipScreenResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson reads the JSON key code into codeX; the annotation, not the field name, fixes the
         * mapping.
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
