/*
 * Configures the EaseUI chat layer and offers static helpers used around the IM screens.
 * getInstance returns a lazily created singleton. init must run first, because it stores the
 * context and EaseUI instance that ChatMessageListener reads. Providers and listeners are
 * registered only when EaseUI.init succeeds. The static helpers cache sender profiles in RealmDao,
 * send one group read receipt per message, map file names to chat file types and post unread
 * totals over EventBus. They also rewrite received text bodies and schedule the delayed group
 * fetch and connection check.
 */
package com.nordeno.hs.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.c.CountSummary;
import com.nordeno.hs.c.TodoCountEvent;
import com.nordeno.hs.model.normal.ImUser;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class ImManager {

    /**
     * Set by init; null until init has run.
     */
    EaseUI easeUI;

    /**
     * 聊天文件类型
     */
    public static String typeTxt = "txt";
    public static String typeDoc = "doc";
    public static String typeXls = "xls";
    public static String typePpt = "ppt";
    public static String typeImg = "img";
    public static String typePdf = "pdf";
    public static String typeOther = "other";
    private static ImManager instance = null;
    /**
     * Stored by init and read by ChatMessageListener for string resources.
     */
    Context context;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ImManager getInstance() {
        if (instance == null) {
            instance = new ImManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        EMOptions options = new EMOptions();
        // set if accept the invitation automatically
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);

        easeUI = EaseUI.getInstance();
        // If EaseUI.init returns false, no providers or listeners are attached.
        if (easeUI.init(context, options)) {
            setupProviders();
            registerListeners();
        }
    }

    protected void setupProviders() {
        EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
        avatarOptions.setAvatarShape(1);
        easeUI.setAvatarOptions(avatarOptions);
        // EaseUI's profile lookups come back to getEaseUser through this adapter.
        easeUI.setUserProfileProvider(new EaseUserProfileAdapter(this));
        easeUI.getNotifier().setNotificationInfoProvider(new LoadCallback(this));
    }

    /**
     * get EaseUser according username
     *
     * @param username
     * @return
     */
    EaseUser getEaseUser(String username) {
        // A cached ImUser supplies the nick and avatar. Without one, a bare EaseUser gets only its
        // initial letter set from the raw username.
        ImUser user = RealmDao.getImUser(username);

        EaseUser easeUser = null;

        if (user != null) {
            easeUser = new EaseUser(username);
            easeUser.setAvatar(user.avatar);
            easeUser.setNickname(user.nick);
        }

        if (easeUser == null) {
            easeUser = new EaseUser(username);
            EaseCommonUtils.setUserInitialLetter(easeUser);
        }

        return easeUser;
    }

    protected void registerListeners() {

        registerMessageListener();
        registerGroupListener();
        registerConnectionListener();
    }

    /**
     * 消息监听
     */
    protected void registerMessageListener() {
        EMMessageListener messageListener = new ChatMessageListener(ImManager.this);
        // Each call adds a new listener; registerListeners is reached only from a successful init.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * 群组状态监听
     */
    protected static void registerGroupListener() {
        EMClient.getInstance().groupManager().addGroupChangeListener(new ItemClickListener());
    }

    /**
     * 连接状态监听
     */
    protected static void registerConnectionListener() {
        EMClient.getInstance().addConnectionListener(new ConnectionStateListener());
    }

    /**
     * 保存im用户信息的方法
     *
     * @param hxId
     * @param nickName
     * @param headImg
     * @param phone
     * @param dep
     * @param job
     */
    public static void saveImUser(final String hxId, final String nickName, final String headImg, String phone, final String dep, final String job) {
        ImUser imUser = new ImUser();
        imUser.userId = hxId;
        imUser.avatar = headImg;
        imUser.nick = nickName;
        imUser.phone = phone;
        // dep and job are never stored as null: a null argument becomes an empty string. nick,
        // avatar and phone are stored exactly as passed.
        imUser.dep = "";
        if (dep != null) {
            imUser.dep = dep;
        }
        imUser.job = "";
        if (job != null) {
            imUser.job = job;
        }
        RealmDao.saveImUser(imUser);
    }

    public static void sendGroupReadReceipt(String toUsername, String msgId) {
        // Skips message ids already receipted. The flag is written after sending, so a second call
        // for the same msgId returns here.
        if (RealmDao.getBoolean("cmd_group_read", msgId)) {
            return;
        }
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("cmd_group_read");
        cmdMsg.setAttribute("cmd_msg_id", msgId);
        cmdMsg.setTo(toUsername);//发给某个人
        cmdMsg.addBody(cmdBody);
        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
        RealmDao.putBoolean("cmd_group_read", msgId, true);
    }

    /**
     * 根据路径或者文件名字判断，文件的后缀类型
     *
     * @param filePath
     * @return
     */
    public static String getFileType(String filePath) {
        // Matching is by substring on the lowercased suffix, and the first match wins. For
        // example, DOCX becomes docx, which contains doc, so typeDoc is returned; JPEG matches
        // jpeg and gives typeImg. A null or unmatched suffix gives typeOther.
        String suffix = ToastUtil.getFileType(filePath);
        if (suffix != null) {
            suffix = suffix.toLowerCase();
            if (suffix.contains("doc") || suffix.contains("docx")) {
                return typeDoc;
            } else if (suffix.contains("xls")
                    || suffix.contains("xlsx")) {
                return typeXls;
            } else if (suffix.contains("ppt")
                    || suffix.contains("pptx")) {
                return typePpt;
            } else if (suffix.contains("txt")) {
                return typeTxt;
            } else if (suffix.contains("pdf")) {
                return typePdf;
            } else if (suffix.contains("jpg") || suffix.contains("png") || suffix.contains("jpeg")) {
                return typeImg;
            }
        }
        return typeOther;
    }

    /**
     * 延迟一秒后在新线程中从服务器拉取已加入的群组
     */
    public static void scheduleGroupFetch() {
        // A main-looper handler lets this be called from any thread. GroupFetchScheduler then
        // moves the blocking server calls onto a new thread.
        new Handler(Looper.getMainLooper()).postDelayed(
                new GroupFetchScheduler(), 1000L);
    }

    /**
     * 刷新未读的总条数
     */
    public static void notifyUnreadCount() {
        // Totals unread counts across all conversations. For example, conversations with 3 and 2
        // unread post 5 in both events, with -1 in the other count slots.
        int chatroomUnreadMsgCount = 0;
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // Holds the map's monitor while iterating its values.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                chatroomUnreadMsgCount += conversation.getUnreadMsgCount();
            }
        }
        EventBus.getDefault()
                .post(new TodoCountEvent(-1, chatroomUnreadMsgCount));
        EventBus
                .getDefault()
                .post(
                        new CountSummary(-1, chatroomUnreadMsgCount, -1,
                                -1));
    }

    /**
     * 将文本信息更新为自定义texting 信息
     *
     * @param message
     */
    public static void rewriteTextMessage(EMMessage message) {
        // Only TXT messages with non-null text change. They get a body holding ToastUtil.decode of
        // the original text, and updateMessage stores the changed message. ChatMessageListener
        // calls this for every received message.
        if (message.getType() == EMMessage.Type.TXT) {
            final EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
            final String content = txtBody.getMessage();

            if (content != null) {
                EMTextMessageBody newBody = new EMTextMessageBody(ToastUtil.decode(content));
                message.addBody(newBody);
                EMClient.getInstance().chatManager().updateMessage(message);
            }
        }
    }

    /**
     * 检查聊天连接
     */
    public static void checkImConnection(Context context) {
        lib.log.core.Logger.debug("check connection of IM");
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one.
        Handler handler = new Handler();
        // After 3000 ms, ImLoginTask logs in only if the client is still disconnected.
        handler.postDelayed(new ImLoginTask(context), 3000);
    }
}
