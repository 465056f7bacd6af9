/*
 * Pairs a user id with a safe box password string; both are set once in the constructor and can
 * then only be read through getters.
 */
package com.nordeno.hs.model.params;

public class LockPwdParams {

    private String userId;
    private String safeBoxPsd;

    public LockPwdParams(String userId, String safeBoxPsd) {
        this.userId = userId;
        this.safeBoxPsd = safeBoxPsd;
    }

    public String getUserId() {
        return userId;
    }

    public String getSafeBoxPsd() {
        return safeBoxPsd;
    }
}
