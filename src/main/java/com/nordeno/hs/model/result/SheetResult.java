/*
 * Holds a report sheet as a flat list of ItemEntity rows plus a list of DateEntity groups, where
 * each group ties a long date to its own list of ItemEntity rows.
 */
package com.nordeno.hs.model.result;

import java.util.List;

public class SheetResult extends BaseResult {
    private Sheet data;

    public Sheet getData() {
        return data;
    }

    public void setData(Sheet data) {
        this.data = data;
    }

    public class Sheet {
        public List<ItemEntity> itemEntityList;
        public List<DateEntity> detailEntityList;
    }

    public class ItemEntity {
        public String name;
        public String amount;
        public String code;
        public String parentCode;
        public String percentage;
    }

    public class DateEntity {
        public long date;
        public List<ItemEntity> itemList;
    }
}
