/*
 * PeopleDetailCallback posts this to the UI thread once the nickname count reaches its threshold.
 * It builds the group avatar from the fields of the GroupAvatarLoadRunnable that the callback
 * holds.
 */
package com.nordeno.hs.ui.view;

/**
 * 网络拉取昵称后，在主线程合并生成群头像
 */
class DeferredAvatarMergeRunnable implements Runnable {
    final PeopleDetailCallback callback;

    DeferredAvatarMergeRunnable(PeopleDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AvatarLoader.buildGroupAvatar(callback.owner.context, callback.owner.imageView, callback.owner.nicknames, callback.owner.avatarFile, callback.owner.avatarPath,  callback.owner.ifAppGroup);
    }
}
