package com.nordeno.hs.model.result;

/**
 * A result whose data is one string (an id, a flag such as "1", a password...).
 */
public class StringResult extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }
}
