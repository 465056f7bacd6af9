/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * @-mentions in group chats: the users picked for the message being typed (sent as the JSON array attribute
 * "em_at_list"). Nothing here reads received messages for mentions, so no group is ever marked as mentioning the
 * current user.
 */
public class EaseAtMessageHelper {
    /** The message attribute holding the mentioned user ids. */
    public static final String ATTR_AT_LIST = "em_at_list";

    private static EaseAtMessageHelper instance;

    private final List<String> toAtUserList = new ArrayList<>();

    private EaseAtMessageHelper() {
    }

    public static synchronized EaseAtMessageHelper get() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    /** Remembers a user picked for an @-mention in the message being typed. */
    public synchronized void addAtUser(String username) {
        if (!toAtUserList.contains(username)) {
            toAtUserList.add(username);
        }
    }

    /**
     * The picked users whose mention ("@" + nickname) is still in content, as a JSON array text, or null when there is
     * none; the picked users are then forgotten.
     */
    public synchronized String takeAtList(String content) {
        JSONArray array = new JSONArray();
        for (String username : toAtUserList) {
            EaseUser user = EaseUserUtils.getUserInfo(username);
            String name = user != null ? user.getNickname() : username;
            if (content != null && content.contains("@" + name)) {
                array.put(username);
            }
        }
        toAtUserList.clear();
        return array.length() > 0 ? array.toString() : null;
    }

    /** Whether the message mentions the current user. */
    public boolean isAtMeMsg(EMMessage message) {
        String list = message.getStringAttribute(ATTR_AT_LIST, null);
        String me = EMClient.getInstance().getCurrentUser();
        if (list == null || me == null) {
            return false;
        }
        try {
            JSONArray array = new JSONArray(list);
            for (int i = 0; i < array.length(); i++) {
                if (me.equals(array.getString(i))) {
                    return true;
                }
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }

    /** Clears the group's mention mark; no group is marked here (see above). */
    public void removeAtMeGroup(String groupId) {
    }
}
