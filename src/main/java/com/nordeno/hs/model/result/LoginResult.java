package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.UserInfo;

/**
 * 登录
 */
public class LoginResult extends BaseResult {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    /**
     * 当前登录人信息
     */
    public static class LoginData {
        public String token; // 接口令牌
        public boolean firstLogin; // 第一次登录
        public UserInfo userinfo; // 用户信息
        public String[] permissionList; // 权限 (table names of the modules the user may open)
        public boolean hasCheck; // 是否开通检查表
    }
}
