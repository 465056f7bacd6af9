/*
 * Shows one notice, fetched by the id and type passed in the intent, with its read counts,
 * attachments and replies, and lets the user send a reply, download an attachment or, when opened
 * with the key_bool flag, delete the notice. onCreate binds the views, and init reads the extras,
 * puts the screen into its loading state and calls loadDetail, whose result goes to a
 * NoticeDetailCallback built on this activity. showDetail then fills the views from the notice
 * field and calls showAttachments and addReplyView for each row. Package-private members such as
 * notice, noticeId, replyCount, showDetail, addReplyView and downloadAttachment can be reached by
 * the listener and callback classes created here, which sit in the same package.
 */
package com.nordeno.hs.ui.work.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.model.result.NoticeDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;

public class NoticeDetailActivity extends BaseActivity {

    /**
     * Value of the key_type extra, sent unchanged as the type argument of getPublishDetail.
     */
    private String keyType;
    @BindView(R.id.sv_holder) ScrollView svHolder;
    @BindView(R.id.ll_holder) LinearLayout llHolder;
    @BindView(R.id.tv_tit) TextView tvTit;
    @BindView(R.id.tv_info) TextView tvInfo;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_read) TextView tvRead;

    @BindView(R.id.ll_attach) LinearLayout llAttach;
    @BindView(R.id.tv_attach) TextView tvAttach;
    @BindView(R.id.ll_reply) LinearLayout llReply;
    @BindView(R.id.tv_reply) TextView tvReply;
    @BindView(R.id.btn_send) Button btnSend;
    @BindView(R.id.et_msg) EditText etMsg;
    /**
     * The loaded notice. showDetail and showAttachments dereference it, so it must be set before
     * either runs; nothing in this class assigns it.
     */
    NoticeDetailResult.NoticeDetail notice;
    String noticeId;
    private boolean hasRightMenu = false;
    /**
     * Number of replies, counted by showDetail. It is package-private like notice, so the
     * same-package callbacks can read or change it.
     */
    int replyCount;
    private LayoutInflater inflater;
    /**
     * Set to false once the first reply row is added and never set back in this class, so only the
     * first row ever added hides its top divider.
     */
    private boolean firstReply = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);

        ActivityHelper.setup(this);

        // Binding must follow setContentView, because the bound views are looked up in that
        // layout. It must also come before init, which uses llHolder and the other bound fields.
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        setTitle(R.string.notice_detail);

        // If an extra is absent, getStringExtra returns null, and that null is what loadDetail and
        // sendReply send.
        keyType = getIntent().getStringExtra("key_type");
        noticeId = getIntent().getStringExtra("key_id");

        // The delete entry is offered only when the caller passes key_bool true, as
        // NoticeListFragment does for its "03" list. rightClicked checks hasRightMenu, so without
        // the flag a right-menu tap does nothing.
        if (getIntent().getBooleanExtra("key_bool", false)) {
            hasRightMenu = true;
            setRightMenuTitle(R.string.msg_delete);
        }
        inflater = getLayoutInflater();

        // The loading state is shown before the request starts; EmptyRetryListener receives this
        // activity for the retry button.
        emptyView.setCustomView(llHolder);
        emptyView.setButtonListener(new EmptyRetryListener(this));
        emptyView.showLoading(null);
        loadDetail();
    }

    /**
     * 展示公告详情
     */
    final void showDetail() {
        // 标题
        tvTit.setText(ToastUtil.decode(notice.title));
        // The yyyy.MM.dd pattern gives a dot-separated year, month and day; the info line is the
        // author, three spaces, then that date.
        String timeStr = DateUtil.formatDate(notice.publishTime, "yyyy.MM.dd");
        // 信息
        tvInfo.setText(notice.author + "   " + timeStr);
        // 详情
        tvContent.setText(ToastUtil.decode(notice.content));
        // 阅读情况
        tvRead.setText(notice.readCount + getResources().getString(R.string.count_people) +
                getResources().getString(R.string.read) + "/" + notice.unReadCount
                + getResources().getString(R.string.count_people) + getResources().getString(R.string.unread));
        // 展示附件
        if (notice.attachUrlList != null && notice.attachUrlList.length > 0) {
            // Attachments are shown only when the URL array is non-empty; otherwise tvAttach keeps
            // the visibility the layout gives it.
            showAttachments();
        }
        // 展示所有回复
        if (notice.replyList == null) notice.replyList = new ArrayList<>();
        // The line above replaces a null replyList with an empty list, so the count and the loop
        // below never see null.
        replyCount = notice.replyList.size();
        if (replyCount > 0) {
            // With 4 replies the header reads the reply_msg string followed by " ( 4 )". With
            // none, it shows temp_no_reply in the hint colour instead.
            tvReply.setText(getResources().getString(R.string.reply_msg) + " ( " + replyCount + " )");
            for (NoticeDetailResult.Reply e : notice.replyList) {
                addReplyView(e);
            }
        } else {
            tvReply.setText(R.string.temp_no_reply);
            tvReply.setTextColor(getResources().getColor(R.color.bg_hint));
        }
    }

    /**
     * 添加到回复列表
     */
    final void addReplyView(NoticeDetailResult.Reply e) {
        // Each reply gets its own row, inflated from layout_list_notice_reply and appended to
        // llReply in call order, so rows follow the order of notice.replyList.
        View v = inflater.inflate(R.layout.layout_list_notice_reply, null);
        ImageView ivAvatare = (ImageView) v.findViewById(R.id.iv_avatar_notice_reply);
        AvatarLoader.loadAvatar(mContext, ivAvatare, e.avatar, e.name, false);
        TextView tvName = (TextView) v.findViewById(R.id.tv_notice_reply_user);
        tvName.setText(e.name);
        TextView tvReply = (TextView) v.findViewById(R.id.tv_notice_reply_content);
        tvReply.setText(ToastUtil.decode(e.content));
        TextView tv = (TextView) v.findViewById(R.id.tv_notice_reply_time);
        tv.setText(DateUtil.formatTime(e.replyTime));
        if (firstReply) {
            View topLine = v.findViewById(R.id.v_top_line_reply);
            topLine.setVisibility(View.INVISIBLE);
            firstReply = false;
        }
        llReply.addView(v);
    }

    /**
     * An empty or whitespace-only message only shows the hint toast. Otherwise the trimmed text is
     * encoded with ToastUtil.encode and posted with the notice id, KvKeys.keySuffix, the user's
     * default hotel id and the group id.
     */
    public void sendReply(View view) {
        final String reply = etMsg.getText().toString().trim();
        if (reply.isEmpty()) {
            ToastUtil.showToast(mContext, R.string.hint_input_reply);
            return;
        }
        // The button is disabled and relabelled before the request is queued, so a second tap
        // cannot send the same text while the request is in flight; this class does not re-enable
        // it.
        btnSend.setEnabled(false);
        btnSend.setText(R.string.sending);

        Call<BaseResult> call = ApiClient.getApi().reply(
                noticeId,
                ToastUtil.encode(reply),
                KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext));

        // The callback gets this activity and the plain, unencoded reply text.
        call.enqueue(new ReplySubmitCallback(this, reply));

        // Registered with addCall from BaseActivity, like the detail request.
        addCall(call);
    }

    /**
     * Builds one row per entry in attachNameList, pairing the name at index i with the URL at
     * index i. The icon comes from the URL's file type. The checks run in the order doc, xls, ppt,
     * txt, pdf, image and use contains, so "docx" already matches "doc" and "xlsx" matches "xls".
     * Image types load the URL itself into the icon with Glide. A null file type leaves the icon
     * unset but still adds the row.
     */
    private void showAttachments() {
        tvAttach.setVisibility(View.VISIBLE);
        int len = notice.attachNameList.length;
        for (int i = 0; i < len; i++) {
            String name = notice.attachNameList[i];
            String url = notice.attachUrlList[i];
            String fileType = ToastUtil.getFileType(url);
            View v = inflater.inflate(R.layout.layout_list_notice_attach, null);
            ImageView logo = (ImageView) v.findViewById(R.id.iv_img_attach);
            TextView tvName = (TextView) v.findViewById(R.id.tv_notice_attach_name);

            if (fileType != null) {
                if (fileType.contains("doc") || fileType.contains("docx")) {
                    logo.setBackgroundResource(R.drawable.attach_doc);
                } else if (fileType.contains("xls") || fileType.contains("xlsx")) {
                    logo.setBackgroundResource(R.drawable.attach_excel);
                } else if (fileType.contains("ppt") || fileType.contains("pptx")) {
                    logo.setBackgroundResource(R.drawable.attach_ppt);
                } else if (fileType.contains("txt")) {
                    logo.setBackgroundResource(R.drawable.attach_txt);
                }  else if (fileType.contains("pdf")) {
                    logo.setBackgroundResource(R.drawable.pdf);
                } else if (fileType.contains("jpg") || fileType.contains("png") || fileType.contains("jpeg")) {
                    Glide.with(mContext).load(url).into(logo);
                } else {
                    logo.setBackgroundResource(R.drawable.attach_other);
                }
            }

            tvName.setText(name);

            // The divider inside every attachment row is removed.
            v.findViewById(R.id.v_line_attach).setVisibility(View.GONE);

            // The listener is given this activity plus the row's file type, URL and display name.
            v.setOnClickListener(new AttachmentClickListener(this, fileType, url, name));

            llAttach.addView(v);
        }
    }

    /**
     * Opens NoticeReadActivity with the same key_id this screen was started with.
     */
    public void showRead(View view) {
        Bundle b = new Bundle();
        b.putString("key_id", noticeId);
        goActivity(NoticeReadActivity.class, b);
    }


    /**
     * 请求公告详情
     */
    final void loadDetail() {
        // 公告阅读日志记录
        ToastUtil.trackEvent(mContext, "news_read");
        // The event is logged on every call, so each reload records it again. The request sends
        // the notice id, KvKeys.keySuffix and the key_type value.
        Call<NoticeDetailResult> call = ApiClient.getApi().getPublishDetail(noticeId, KvKeys.keySuffix, keyType);
        call.enqueue(new NoticeDetailCallback(this));
        addCall(call);
    }

    /**
     * Asks for confirmation before deleting; ConfirmDeleteListener receives this activity.
     */
    @Override
    public void rightClicked() {
        if (hasRightMenu) {
            PopupDialogs.showConfirmByResId(mContext, R.string.notice_delete, new ConfirmDeleteListener(this));
        }
    }

    // 文件下载
    private void downloadFile(String url, final String name) {
        // Each download gets a fresh directory named by the current time in milliseconds, for
        // example downloadDir/12345/report.pdf, so files with the same name do not overwrite each
        // other. new File(name).getName() keeps only the last path segment, turning
        // "docs/report.pdf" into "report.pdf".
        showLoading();
        final String dirPath = ToastUtil.getDownloadDir() + "/" + System.currentTimeMillis();
        final String fileName = name == null ? null : new File(name).getName();
        final String fullPath = dirPath + "/" + fileName;

        File parentFile = new File(dirPath);
        // The directory is created before the request starts; the callback receives its path and
        // the file name.
        if (!parentFile.exists()) parentFile.mkdirs();

        lib.log.core.Logger.log("download local file: " + dirPath);

        com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.get(url);
        // The request is tagged with this activity and runs with a NoticeDownloadCallback that
        // holds the directory, file name, URL and full path.
        request.tag(this);
        ((com.lzy.okgo.request.GetRequest) request).execute(new NoticeDownloadCallback(this, dirPath, fileName, url, fullPath));
    }

    /**
     * Package-level entry point for same-package classes, since downloadFile itself is private.
     */
    final void downloadAttachment(String attachUrl, String attachName) {
        downloadFile(attachUrl, attachName);
    }
}
