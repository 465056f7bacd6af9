package com.nordeno.hs.model.result;

/**
 * The envelope of every answer of the hotel server: {code, msg, data}. Subclasses add the typed
 * data field and getData().
 * <p>
 * code 0 means success; 6 means the token has expired, and with msg "6" that the user was signed
 * out by force (see b.ResultCallback and api.TokenInterceptor); any other code is a failure that
 * msg describes.
 */
public class BaseResult {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "BaseResult{code=" + code + ", msg='" + msg + "'}";
    }
}
