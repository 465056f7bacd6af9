/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/** Looks users up through the app's EaseUserProfileProvider and shows their nickname and avatar. */
public class EaseUserUtils {
    /** The placeholder shown while there is no avatar picture. */
    private static final int DEFAULT_AVATAR_COLOR = 0xFFCCCCCC;

    private EaseUserUtils() {
    }

    /** The user as the app's profile provider gives him, or null when no provider is set. */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider != null ? provider.getUser(username) : null;
    }

    /** Shows the user's nickname, or his id when he has none. */
    public static void setUserNick(String username, TextView textView) {
        if (textView == null) {
            return;
        }
        EaseUser user = getUserInfo(username);
        textView.setText(user != null ? user.getNickname() : username);
    }

    /** Shows the user's avatar picture (loaded from its URL) or a plain placeholder. */
    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        EaseUser user = getUserInfo(username);
        String avatar = user != null ? user.getAvatar() : null;
        ColorDrawable placeholder = new ColorDrawable(DEFAULT_AVATAR_COLOR);
        if (avatar == null || avatar.isEmpty()) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(context).load(avatar).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
