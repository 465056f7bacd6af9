/*
 * Holds a list of PayType entries, each a paytypeId and paytypeName string pair; getData returns
 * exactly what setData stored.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class PayTypeResult extends BaseResult{

    private List<PayType> data;

    public List<PayType> getData() {
        return data;
    }

    public void setData(List<PayType> data) {
        this.data = data;
    }

    public class PayType {
        public String paytypeId;
        public String paytypeName;

    }
}
