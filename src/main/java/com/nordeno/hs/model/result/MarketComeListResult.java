/*
 * Holds a list of MarketCome records giving each person's name, sex, title code, phone, market
 * code and name, times and archivesNo, all kept as strings.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class MarketComeListResult extends BaseResult {

    private List<MarketCome> data;

    public List<MarketCome> getData() {
        return data;
    }

    public void setData(List<MarketCome> data) {
        this.data = data;
    }

    public class MarketCome {
        public String nameCn;
        public String sex;
        public String titleCode;
        public String phoneNumber;
        public String marketCode;
        public String marketName;
        public String times;
        public String archivesNo;
    }
}
