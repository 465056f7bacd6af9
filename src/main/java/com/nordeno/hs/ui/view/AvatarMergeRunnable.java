/*
 * GroupAvatarLoadRunnable posts this to the UI thread when cached nicknames alone reach the
 * threshold; it builds the group avatar from that runnable's fields.
 */
package com.nordeno.hs.ui.view;

/**
 * 在主线程合并生成群头像
 */
class AvatarMergeRunnable implements Runnable {
    final GroupAvatarLoadRunnable owner;

    AvatarMergeRunnable(GroupAvatarLoadRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AvatarLoader.buildGroupAvatar(owner.context, owner.imageView, owner.nicknames, owner.avatarFile, owner.avatarPath,  owner.ifAppGroup);
    }
}
