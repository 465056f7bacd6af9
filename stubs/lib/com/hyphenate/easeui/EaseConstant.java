/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    /** Fragment argument: the chat type (one of the CHATTYPE_ values). */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /** Fragment argument: the user, group or chat room id to chat with. */
    public static final String EXTRA_USER_ID = "userId";

    private EaseConstant() {
    }
}
