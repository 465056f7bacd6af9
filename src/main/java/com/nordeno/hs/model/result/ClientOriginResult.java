/*
 * Response wrapper listing guest origin figures per area, each entry giving the current period
 * value and the matching value of the earlier period.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 客人来源
 * ---------------------------------------
 */

public class ClientOriginResult extends BaseResult {

    private List<ClientOrigin> data;

    public List<ClientOrigin> getData() {
        return data;
    }

    public void setData(List<ClientOrigin> data) {
        this.data = data;
    }

    /**
     * Both period values are Strings, so comparing them needs parsing first; for example, "120"
     * against "100" must be read as the numbers 120 and 100 to give a rise of 20.
     */
    public class ClientOrigin {
        //区域
        public String key;
        //当前区域值
        public String currentPeriodValue;
        //相应上期区域值
        public String correspondingPeriodValue;
    }

}
