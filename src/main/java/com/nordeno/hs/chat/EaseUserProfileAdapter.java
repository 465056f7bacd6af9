/*
 * Lets EaseUI resolve display profiles by passing each username to ImManager.getEaseUser, which
 * reads the locally cached ImUser.
 */
package com.nordeno.hs.chat;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/*
 * 后台设置获取用户信息的地方
 */
class EaseUserProfileAdapter implements EaseUI.EaseUserProfileProvider {
    final ImManager manager;

    EaseUserProfileAdapter(ImManager manager) {
        this.manager = manager;
    }

    @Override
    public EaseUser getUser(String username) {
        return manager.getEaseUser(username);
    }
}
