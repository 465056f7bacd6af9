/*
 * Wraps a single template-type value that the constructor sets and that the accessors read or
 * replace unchanged.
 */
package com.nordeno.hs.model.params;

public final class AddCheckSetParams{

    private String funcType;// 模板类型：0-巡检 1-工程订单

    public AddCheckSetParams(String funcType) {
        this.funcType = funcType;
    }

    public final String getFuncType() {
        return funcType;
    }

    public final void setFuncType(String funcType) {
        this.funcType = funcType;
    }
}
