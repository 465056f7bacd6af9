/*
 * Response wrapper listing borrow types, each with an id, a description, a type value and a marker
 * for whether a borrow form is generated.
 */
package com.nordeno.hs.model.result;

import java.util.List;

/**
 * ------------- Description -------------
 * 借还类型
 * ---------------------------------------
 */

public class BorrowTypeResult extends BaseResult {

    private List<BorrowType> data;

    public List<BorrowType> getData() {
        return data;
    }

    public void setData(List<BorrowType> data) {
        this.data = data;
    }

    /**
     * StrVal2 is a String, not a boolean, so the form-generation marker is compared as text.
     */
    public class BorrowType {
        //类型描述
        public String MemoVal;
        public String id;
        //类型
        public String StrVal1;
        //是否生成借还单
        public String StrVal2;
    }
}
