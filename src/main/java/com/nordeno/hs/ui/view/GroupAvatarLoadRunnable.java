/*
 * Runs on a background thread to collect display names of group members for the group avatar. It
 * fetches the group from the chat server and takes the owner plus one page of up to 20 members.
 * Each id uses its locally known nickname, or, when none is known, starts an asynchronous
 * contact-detail request whose PeopleDetailCallback adds a name later. When the name count reaches
 * four or equals the number of ids, the avatar build is posted to the UI thread, either from this
 * loop or from a callback.
 */
package com.nordeno.hs.ui.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.List;

import retrofit2.Call;

/**
 * 拉取群成员昵称，用于生成群头像
 */
final class GroupAvatarLoadRunnable implements Runnable {

    final String groupId;
    final List memberIds;
    final List nicknames;
    final Context context;
    final ImageView imageView;
    final File avatarFile;
    final String avatarPath;
    final boolean ifAppGroup;

    GroupAvatarLoadRunnable(String groupId, List memberIds, List nicknames, Context context, ImageView imageView, File avatarFile, String avatarPath, boolean ifAppGroup) {
        this.groupId = groupId;
        this.memberIds = memberIds;
        this.nicknames = nicknames;
        this.context = context;
        this.imageView = imageView;
        this.avatarFile = avatarFile;
        this.avatarPath = avatarPath;
        this.ifAppGroup = ifAppGroup;
    }

    @Override
    public void run() {
        // Any exception, such as a failed server call, ends the run without posting anything, so
        // the placeholder stays and no file is written.
        try {
            // 通过id获得群组详情
            EMGroup emGroup = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
            // The owner id is added ahead of the fetched page, so memberIds holds the owner
            // followed by the fetched members.
            memberIds.add(emGroup.getOwner());
            String nextCursor = "";
            EMCursorResult<String> groupMembers = null;
            if (0 != 0) nextCursor = groupMembers.getCursor();
            // An empty cursor requests the first page, limited to 20 members.
            groupMembers = EMClient.getInstance().groupManager().fetchGroupMembers(groupId, nextCursor, 20);
            memberIds.addAll(groupMembers.getData());

            for (Object id : memberIds) {
                // 根据id获取已有的nickname
                EaseUser userInfo = EaseUserUtils.getUserInfo((String) id);
                // An id with no cached user, or whose cached nickname equals the id itself, counts
                // as unnamed and is requested from the server.
                if (userInfo == null || userInfo.getNickname().equals((String) id)) {  // 如果没有，需要通过网络拉取数据
                    Call<PeopleDetailResult> call = ApiClient.getApi().getLinkmanDetail(KvKeys.keySuffix, (String) id, PrefStore.getUserInfo(context).defaultHotelId, ToastUtil.getGroupId(context));
                    // The request runs asynchronously and the loop does not wait for it, so cached
                    // names can reach the threshold before any callback arrives.
                    call.enqueue(new PeopleDetailCallback(this, (String) id));
                } else {  // 拿到nickname就不用在拉了
                    nicknames.add(userInfo.getNickname());
                    // E.g. with three ids all cached, the build is posted when the third name
                    // arrives; with ten ids it is posted at the fourth. The context is cast to
                    // Activity to reach runOnUiThread.
                    if (nicknames.size() == 4 || nicknames.size() == memberIds.size()) {
                        ((Activity) context).runOnUiThread(new AvatarMergeRunnable(this));
                        // Stopping here means the remaining ids start no further requests, though
                        // requests already sent can still add names.
                        break;
                    }
                }

            }
        } catch (Exception e) {

        }
    }
}
