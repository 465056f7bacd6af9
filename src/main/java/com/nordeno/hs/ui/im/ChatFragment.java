/*
 * Runs a one-to-one or group chat screen on top of the chat UI library's base fragment and
 * registers itself as that fragment's helper, so the base calls back here for message attributes,
 * custom rows, avatar and bubble clicks, and extended menu items. Long-pressing a bubble builds a
 * popup of key/value entries that depends on the message type, and the chosen entry goes to
 * ChatMenuListener together with the message's file id. Pickers and editors are started with
 * request codes, and their results come back through onActivityResult, which sends files, videos,
 * notices, votes and mentions. Forwarding and favoriting reuse a local copy of an attachment when
 * one exists under the download folder, and otherwise download the attachment first.
 */
package com.nordeno.hs.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRecallPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.util.PathUtil;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.BackEvent;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.params.RemoveFavParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.ui.account.PeopleActivity;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.mine.AboutActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.ui.view.finder.FilePicker;
import com.nordeno.hs.util.ToastUtil;
import lib.log.core.Logger;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Popup entries for the bubble long-press menu. initMenuItems fills in each key and label once
     * the view is set up. The key is the only field that tells the entries apart, because the
     * labels are localized strings.
     */
    private KV copyMenu = new KV();

    private KV forwardMenu = new KV();

    private KV deleteMenu = new KV();

    private KV recallMenu = new KV();

    private KV reportMenu = new KV();

    private KV favoriteMenu = new KV();

    private KV unfavoriteMenu = new KV();

    String pickFileTitle;

    String pickFileString;

    /**
     * Opened when the fragment is constructed and closed in onDestroy, so this one instance serves
     * the fragment for its whole life.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. While the fragment is registered, each posted
        // BackEvent refreshes the message list.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, false);
    }

    @Override
    protected void setUpView() {
        // Set before the base setup runs, so any helper call made during that setup already
        // reaches this fragment.
        setChatFragmentHelper(this);
        super.setUpView();
        // Runs after super.setUpView, so this back listener replaces any listener the base setup
        // put on the same view.
        llLeft.setOnClickListener(new ChatBackClickListener(this));

        if (chatType == EaseConstant.CHATTYPE_GROUP){
            // Only group chats watch the typed text; the watcher is given this fragment.
            inputMenu.getPrimaryMenu().getEditText().addTextChangedListener(new InputTextWatcher(this));
        }
        // The labels need resources, so the entries are filled here, while the fragment is
        // attached, rather than when the fields are created.
        initMenuItems();
    }

    private void initMenuItems(){
        copyMenu.key = "00";
        copyMenu.value = getResources().getString(R.string.copy);
        forwardMenu.key = "01";
        forwardMenu.value = getResources().getString(R.string.forward);
        deleteMenu.key = "02";
        deleteMenu.value = getResources().getString(R.string.delete);
        recallMenu.key = "03";
        recallMenu.value = getResources().getString(R.string.recall);
        reportMenu.key = "04";
        reportMenu.value = getResources().getString(R.string.report);
        favoriteMenu.key = "05";
        favoriteMenu.value = getResources().getString(R.string.favorites);
        unfavoriteMenu.key = "06";
        unfavoriteMenu.value = getResources().getString(R.string.report_cancel);
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        // Item id 12 is the document picker. onExtendMenuItemClick maps ids 12, 15 and 16 to file
        // picking, voting and notices. These item ids are separate from request codes: in
        // onActivityResult, 15 and 16 mean mentions and forwarding.
        inputMenu.registerExtendMenuItem(R.string.document, R.drawable.em_chat_file_selector, 12, extendMenuItemClickListener);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            //群投票
            inputMenu.registerExtendMenuItem(2131689624, 2131165545, 15, extendMenuItemClickListener);
            //群公告
            inputMenu.registerExtendMenuItem(2131689620, 2131165544, 16, extendMenuItemClickListener);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled picker changes nothing here; only the
        // super call sees it.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 11: //视频
                    if (data != null){
                        // The duration defaults to 0 when the extra is missing. The thumbnail goes
                        // into the chat library's image folder under a name stamped with the time,
                        // so successive videos do not overwrite each other's thumbnails.
                        int duration = data.getIntExtra("dur", 0);
                        String videoPath = data.getStringExtra("path");
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                                // If no frame can be extracted, the thumbnail file still exists
                                // but is empty, and the video is sent with that empty thumbnail
                                // path.
                                if (ThumbBitmap != null) {
                                    ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                }
                            } finally {
                                fos.close();
                            }
                            // The video is sent only after its thumbnail file has been closed. Any
                            // exception on the way skips the send and is only printed.
                            sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2: //文件
                    // Request code 2 comes from pickFile. Each picked path is checked and sent as
                    // its own file message.
                    List<String> returnList = data.getStringArrayListExtra("picked_path");
                    for (String path : returnList) {
                        Logger.log("path: " + path);
                        File file = new File(path);
                        // A missing or oversized file returns from the whole method. Paths after
                        // it in the list are not sent, while files handled in earlier iterations
                        // have already been sent.
                        if (!file.exists()) {
                            return;
                        }
                        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes. A file of exactly that
                        // size still passes, because the test is strictly greater than.
                        if (file.length() > 10 * 1024 * 1024) {
                            ToastUtil.show(mContext, R.string.demo_max_file_msg);
                            return;
                        }

                        Uri fileUri = Uri.fromFile(file);

                        if (fileUri != null) {
                            sendFileByUri(fileUri);
                        }
                    }
                    break;
                case 16: //转发
                    // The forward target comes from the contact or group picker. isGroup defaults
                    // to false, and false routes the target through the contact lookup in
                    // forwardTo.
                    String username = data.getStringExtra("key_user_id");
                    boolean isGroup = data.getBooleanExtra("is_group", false);
                    forwardTo(username, isGroup);
                    break;
                case 15: //@成员
                    if (data != null){
                        String name = data.getStringExtra("username");
                        inputAtUsername(name, false);
                    }
                    break;
                case 17: //群公告
                    String noticeId = data.getStringExtra("notice_id");
                    String noticeTitle = data.getStringExtra("notice_title");
                    String noticeContent = data.getStringExtra("notice_content");
                    Logger.log("noticeId: " + noticeId);
                    Logger.log("noticeTitle: " + noticeTitle);
                    // The visible text is the localized notice label followed by the title, while
                    // the id, title and content travel as message attributes.
                    // onMessageBubbleLongClick checks em_notice_id and limits the menu for such
                    // messages to delete.
                    String content = getString(R.string.notice) + noticeTitle;
                    EMMessage message = EMMessage.createTxtSendMessage(ToastUtil.formatText(content), toChatUsername);
                    message.setAttribute("em_notice_id", noticeId);
                    message.setAttribute("em_notice_title", noticeTitle);
                    message.setAttribute("em_notice_content", noticeContent);
                    sendMessage(message);
                    break;
                case 18: //群投票
                    // The vote editor returns its id and title under the notice_ extra names, and
                    // they are stored as em_vote_ attributes. Those attributes also limit the
                    // long-press menu to delete.
                    String voteId = data.getStringExtra("notice_id");
                    String voteTitle = data.getStringExtra("notice_title");
                    Logger.log("voteId: " + voteId);
                    Logger.log("voteTitle: " + voteTitle);
                    String contentVote = getString(R.string.vote) + voteTitle;
                    EMMessage messageVote = EMMessage.createTxtSendMessage(ToastUtil.formatText(contentVote), toChatUsername);
                    messageVote.setAttribute("em_vote_id", voteId);
                    messageVote.setAttribute("em_vote_title", voteTitle);
                    sendMessage(messageVote);
                    break;
            }
        }
    }

    /**
     * Shows loading first. Group targets skip the contact lookup and forward directly. For a
     * single target, the contact's detail is fetched first, using the user's default hotel id and
     * the group id, and PeopleDetailCallback2 receives the user id and the group flag.
     */
    private void forwardTo(String toUserId, final boolean isGroup) {
        showLoading();
        if (isGroup) {
            forwardMessage(toUserId, isGroup);
            return;
        }
        Call<PeopleDetailResult> call = ApiClient.getApi().getLinkmanDetail(
                KvKeys.keySuffix,
                toUserId,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));
        call.enqueue(new PeopleDetailCallback2(this, toUserId, isGroup));
        ((BaseActivity) getActivity()).addCall(call);
    }

    /**
     * Reads contextMenuMessage from the base fragment, so that field must be non-null when this
     * runs.
     */
    final void forwardMessage(final String toUserId, final boolean isGroup) {
        if (contextMenuMessage.getType() == EMMessage.Type.FILE) {
            EMNormalFileMessageBody fileMessageBody = (EMNormalFileMessageBody) contextMenuMessage.getBody();
            final String fileUrl = fileMessageBody.getRemoteUrl();
            final String fileName = baseFileName(fileMessageBody.getFileName());
            // A path stored earlier for this remote URL takes precedence over the body's own local
            // path.
            String sorePath = PrefStore.getAttachLocalPath(mContext, fileUrl);
            final String filePath;
            if (sorePath == null) {
                filePath = fileMessageBody.getLocalUrl();
            } else {
                filePath = sorePath;
            }
            File file = new File(filePath);
            Logger.log("转发，文件名：" + fileName);
            Logger.log("转发，文件地址网络地址：" + fileUrl);
            Logger.log("转发，文件地址本地地址：" + filePath);
            // A local copy is reused only if it exists and its path contains the download
            // directory. For example, an existing file at the body's local URL outside that
            // directory is downloaded again.
            if (file.exists() && filePath.contains(ToastUtil.getDownloadDir())) {//文件存在
                Logger.log("转发，此文件本地已存在");
                forwardFile(toUserId, filePath, isGroup);
            } else {
                Logger.log("转发，此文件本地不存在，开始下载");
                showLoading();
                // Each download gets its own folder named by the current milliseconds, so two
                // files with the same name do not collide. The file name has already passed
                // through baseFileName, so it carries no directory parts.
                final String folderNamePath = ToastUtil.getDownloadDir() + "/" + System.currentTimeMillis();
                final String filePathDownload = folderNamePath + "/" + fileName;
                Logger.log("转发，生成的下载地址：" + filePathDownload);
                File folderFile = new File(folderNamePath);
                if (!folderFile.exists()) {//先得判断父文件夹是否存在
                    folderFile.mkdirs();
                }
                GetRequest requestBuilder = OkGo.get(fileUrl);
                // Tagging the request with this fragment lets OkGo's tag-based cancellation target
                // it.
                requestBuilder.tag(this);
                ((BaseRequest) requestBuilder).execute(new FileDownloadCallback3(this,
                        folderNamePath,
                        fileName,
                        fileUrl,
                        filePathDownload,
                        fileMessageBody,
                        toUserId,
                        isGroup));
            }
        } else {
            Logger.log("转发，非文件: ");
            // Non-file messages need no download: the new ChatActivity receives only the target
            // and the id of the message to forward.
            dismissLoading();
            // The current chat activity finishes before the target chat opens, so pressing back
            // does not return to it.
            getActivity().finish();
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra(EaseConstant.EXTRA_USER_ID, toUserId);
            intent.putExtra("forward_msg_id", contextMenuMessage.getMsgId());
            if (isGroup) {
                intent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
            }
            startActivity(intent);
        }
    }

    /**
     * Builds the same launch as the non-file branch of forwardMessage, with forward_file_path
     * added to point at the local copy to send. It also reads contextMenuMessage.
     */
    final void forwardFile(String toUserId, String filePath, boolean isGroup) {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_USER_ID, toUserId);
        intent.putExtra("forward_msg_id", contextMenuMessage.getMsgId());
        if (isGroup) {
            intent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
        }
        intent.putExtra("forward_file_path", filePath);
        startActivity(intent);
    }

    /**
     * Stamps the sender's profile fields, which come from the base fragment, onto the message as
     * attributes.
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //userName
        message.setAttribute("username", username);
        //头像
        message.setAttribute("avatar", avatar);
        //电话号码
        message.setAttribute("phone", phone);
        //部门
        message.setAttribute("dep", dep);
        //职位
        message.setAttribute("job", job);
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Returns a new provider on each call; RecallChatRowProvider defines the row type
        // numbering.
        return new RecallChatRowProvider();
    }

    @Override
    public void onEnterToGroupChatDetails() {//群聊
        if (chatType == EaseConstant.CHATTYPE_GROUP){
            // The group must be known to the local group manager. If it is not, a toast is shown
            // and no screen opens.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            if (group == null) {
                Toast.makeText(getActivity(), R.string.gc_not_found, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(getActivity(), GroupDetailsActivity.class).putExtra("groupId", toChatUsername);
            startActivityForResult(intent, 13);
        }else if (chatType == EaseConstant.CHATTYPE_CHATROOM){//聊天室
            Bundle bundle = new Bundle();
            bundle.putString("groupId", toChatUsername);
            showActivity(CallListActivity.class, bundle);
        }
    }

    @Override
    public void onEnterToSingleChatDetails() {//跳转聊天信息
        Bundle bundle = new Bundle();
        bundle.putString("to_chat_user",toChatUsername);
        showActivity(ChatDetailActivity.class,bundle);
    }

    @Override
    public void onAvatarClick(String username) {//点击头像
        // The literal user name "admin" opens the about screen instead of a profile.
        if (username.equals("admin")) {
            showActivity(AboutActivity.class);
        } else {
            PeopleActivity.start((BaseActivity) getActivity(), username, false);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {//长按头像
        inputAtUsername(username);
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {//点击气泡
        //消息框点击事件，demo这里不做覆盖，如需覆盖，return true
        return false;
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
            final String action = cmdMsgBody.action();//获取自定义action
        }
        super.onCmdMessageReceived(messages);
    }


    @Override
    public void onMessageBubbleLongClick(EMMessage message,View bubbleView) {
        // The file id recorded for this message, or null. It decides between favorite and
        // unfavorite and is passed on to the menu listener.
        String fileId = PrefStore.getMessageFile(message.getMsgId());
        int[] loc = new int[2];
        bubbleView.getLocationInWindow(loc);
        List<KV> menus = new ArrayList<>();
        // Comparing ordinals gives the same result as comparing the enum constants.
        int type = message.getType().ordinal();
        // Text messages split four ways. Big expressions get delete and forward. Vote and notice
        // messages get only delete. Plain text gets copy and delete, plus forward unless
        // em_content_empty is set and report unless the chat is with admin.
        if (type == EMMessage.Type.TXT.ordinal()) {
            if (message.getBooleanAttribute("em_is_big_expression", false)) {
                menus.add(deleteMenu);
                menus.add(forwardMenu);
            } else if (message.getStringAttribute("em_vote_id", null) != null) {//投票
                menus.add(deleteMenu);
            } else if (message.getStringAttribute("em_notice_id", null) != null) {//公告
                menus.add(deleteMenu);
            } else {
                menus.add(copyMenu);
                menus.add(deleteMenu);
                if (!message.getBooleanAttribute("em_content_empty", false)) {
                    menus.add(forwardMenu);
                }
                if (!toChatUsername.equals("admin")){
                    menus.add(reportMenu);
                }
            }
        } else if (type == EMMessage.Type.IMAGE.ordinal()) {
            // Images and files share one menu: delete, forward, then unfavorite when the file id
            // is recorded as a favorite. Otherwise, including when no file id is stored, favorite
            // is offered.
            menus.add(deleteMenu);
            menus.add(forwardMenu);
            if (fileId != null && PrefStore.isFileFavorite(fileId)) {
                menus.add(unfavoriteMenu);
            } else {
                menus.add(favoriteMenu);
            }
        } else if (type == EMMessage.Type.VOICE.ordinal()){
            // Voice messages get only delete. Any other type adds nothing in this chain.
            menus.add(deleteMenu);
        } else if (type == EMMessage.Type.FILE.ordinal()){
            menus.add(deleteMenu);
            menus.add(forwardMenu);
            if (fileId != null && PrefStore.isFileFavorite(fileId)) {
                menus.add(unfavoriteMenu);
            } else {
                menus.add(favoriteMenu);
            }
        }
        // Recall is appended last for any sent message, whatever its type. For example, a sent
        // plain text in a chat with someone other than admin gives copy, delete, forward, report,
        // recall.
        if (message.direct() == EMMessage.Direct.SEND) {
            menus.add(recallMenu);
        }
        // The popup is placed at the bubble's left edge, just below it: the y value is the
        // bubble's top in the window plus its measured height.
        PopupDialogs.showKvPopup(getActivity(), bubbleView,
                loc[0], loc[1] + bubbleView.getMeasuredHeight(),
                menus,
                new ChatMenuListener(this, fileId));
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case 12: //文件
                pickFile();
                break;
            case 15: //群投票
                startAddVote();
                break;
            case 16: //群公告
                startAddNotice();
                break;
            default:
                break;
        }
        //不覆盖已有的点击事件
        return false;
    }

    protected void pickFile(){
        // The result comes back as request code 2 and is handled by the file branch of
        // onActivityResult.
        FilePicker.startFromFragment(this, true, 2);
    }

    /**
     * The result comes back as request code 17 and is sent as a notice text message.
     */
    private void startAddNotice() {
        Intent intent = new Intent(getActivity(), AddNoticeActivity.class);
        intent.putExtra("group_id", toChatUsername);
        startActivityForResult(intent, 17);
    }

    /**
     * The result comes back as request code 18 and is sent as a vote text message.
     */
    private void startAddVote() {
        Intent intent = new Intent(getActivity(), AddVoteActivity.class);
        intent.putExtra("group_id", toChatUsername);
        startActivityForResult(intent, 18);
    }

    /**
     * Shows loading and asks the server to delete the favorite with this file id.
     * ChatActionCallback receives the id, and the call is registered with the host, which must be
     * a BaseActivity for the cast to succeed.
     */
    final void removeFavorite(final String fileId) {
        showLoading();
        Call<BaseResult> call = ApiClient.getApi().deleteFiles(new RemoveFavParams(fileId));
        call.enqueue(new ChatActionCallback(this, fileId));
        ((BaseActivity) getActivity()).addCall(call);
    }

    /**
     * Expects an image or file message; any other type fails the cast to EMNormalFileMessageBody.
     * The path lookup mirrors forwardMessage: the path stored for the URL comes first, then the
     * body's local path.
     */
    void collectMessage(EMMessage message) {
        final String fileUrl;
        final String fileName;
        final String filePath;
        int type = message.getType().ordinal();
        if (type == EMMessage.Type.IMAGE.ordinal()) {
            EMImageMessageBody fileMessageBody = (EMImageMessageBody) message.getBody();
            fileUrl = fileMessageBody.getRemoteUrl();
            fileName = baseFileName(fileMessageBody.getFileName());
            String sorePath = PrefStore.getAttachLocalPath(mContext, fileUrl);
            if (sorePath == null) {
                filePath = fileMessageBody.getLocalUrl();
            } else {
                filePath = sorePath;
            }
        } else {
            EMNormalFileMessageBody fileMessageBody = (EMNormalFileMessageBody) message.getBody();
            fileUrl = fileMessageBody.getRemoteUrl();
            fileName = baseFileName(fileMessageBody.getFileName());
            String sorePath = PrefStore.getAttachLocalPath(mContext, fileUrl);
            if (sorePath == null) {
                filePath = fileMessageBody.getLocalUrl();
            } else {
                filePath = sorePath;
            }
        }
        File file = new File(filePath);
        Logger.log("收藏，文件名：" + fileName);
        Logger.log("收藏，文件地址网络地址：" + fileUrl);
        Logger.log("收藏，文件地址本地地址：" + filePath);
        if (file.exists() && filePath.contains(ToastUtil.getDownloadDir())) {//文件存在
            Logger.log("收藏，此文件本地已存在");
            // Image sizes are read from the file on disk, while file sizes come from the message
            // body. If reading the image size throws, the size stays 0.
            long size = 0;
            if (type == EMMessage.Type.IMAGE.ordinal()) {
                try {
                    size = ToastUtil.getFileSize(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                EMNormalFileMessageBody fileMessageBody = (EMNormalFileMessageBody) message.getBody();
                size = fileMessageBody.getFileSize();
            }
            // When a local copy exists, favoriting goes straight to the folder picker with the
            // name, size, type, URL and message id.
            String fileType = getFileType(fileName);
            openFolderPicker(fileName, size, fileType, fileUrl, message.getMsgId());
        } else {
            Logger.log("收藏，此文件本地不存在，开始下载");
            showLoading();
            // Without a usable local copy, the attachment is first downloaded into a new folder
            // stamped with the time. FileDownloadCallback receives the paths, the type and the
            // message.
            final String folderNamePath = ToastUtil.getDownloadDir() + "/" + System.currentTimeMillis();
            final String filePathDownload = folderNamePath + "/" + fileName;
            Logger.log("收藏，生成的下载地址：" + filePathDownload);
            File folderFile = new File(folderNamePath);
            if (!folderFile.exists()) {//先得判断父文件夹是否存在
                folderFile.mkdirs();
            }
            GetRequest requestBuilder = OkGo.get(fileUrl);
            requestBuilder.tag(this);
            ((BaseRequest) requestBuilder).execute(new FileDownloadCallback(this, folderNamePath, fileName, fileUrl, filePathDownload, type, message, folderNamePath, fileName));
        }
    }

    final void openFolderPicker(String fileName, long fileSize, String fileType, String fileUrl, String msgId) {
        Bundle bundle = new Bundle();
        bundle.putString("file_name", fileName);
        bundle.putLong("file_size", fileSize);
        bundle.putString("file_type", fileType);
        bundle.putString("file_url", fileUrl);
        bundle.putString("msg_id", msgId);
        showActivity(PickFolderActivity.class, bundle);
    }

    /**
     * Derives the file type from the file name through ImManager.
     */
    String getFileType(String fileName) {
        return ImManager.getFileType(fileName);
    }

    /**
     * Keeps only the last path segment of a name and treats backslashes as separators too. For
     * example, ..\docs\a.pdf becomes ../docs/a.pdf and then a.pdf. A name ending in ".." gives
     * "file", and null stays null.
     */
    private static String baseFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName.replace('\\', '/')).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return "file";
        }
        return name;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened at construction and stops EventBus delivery, matching the
        // registration in onCreate.
        realm.close();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the message list can be refreshed directly when a BackEvent
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackEvent event) {
        messageList.refresh();
    }

    /**
     * Custom row types: 1 and 2 are sent and received voice calls, 3 and 4 are sent and received
     * video calls, 9 is a recalled message, and 0 is everything else. getCustomChatRowTypeCount
     * reports 11.
     */
    private final class RecallChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            return 11;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            if (message.getType() == EMMessage.Type.TXT) {
                if (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VOICE_CALL, false)) {
                    // For example, a received text flagged as a voice call gives 2, and the same
                    // message when sent gives 1. The call flags are checked before the recall
                    // flag, so a message carrying both is typed as a call.
                    return message.direct() == EMMessage.Direct.RECEIVE ? 2 : 1;
                } else if (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL, false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? 4 : 3;
                } else if (message.getBooleanAttribute("message_recall", false)) {
                    return 9;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Only recalled text messages get a presenter; every other message returns null.
            if (message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("message_recall", false)) {
                return new EaseChatRecallPresenter();
            }
            return null;
        }
    }
}
