/*
 * Searches every local chat conversation for messages containing a keyword and lists one row per
 * conversation with matches. The editor action listener calls performSearch, which trims the input
 * and ignores empty text. showSearchResults then rebuilds the result layout and queries each
 * conversation's local database. Each matching conversation gets a row with its match count, name
 * and avatar. A tap on a row hands that conversation id to OpenSearchMsgListClickListener.
 */
package com.nordeno.hs.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.AvatarLoader;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class SearchMsgActivity extends BaseActivity {

    EditText etKeyword;
    LinearLayout llResult;
    LinearLayout llShow;
    /**
     * Trimmed keyword of the latest search; showSearchResults searches with this value.
     */
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_msg);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);

        setupListeners();
    }

    private void setupListeners() {
        etKeyword.setOnEditorActionListener(new SearchMsgEditorActionListener(this));
    }

    @Override
    public void rightClicked() {}

    final void performSearch() {
        keyword = etKeyword.getText().toString().trim();
        // Whitespace-only input trims to empty, so "   " runs no search and leaves earlier results
        // on screen.
        if (!keyword.isEmpty())
            showSearchResults();
    }

    private void showSearchResults() {
        // Old rows are removed first, so each search replaces the previous results instead of
        // adding to them.
        llResult.removeAllViews();
        llShow.setVisibility(View.VISIBLE);
        boolean hasResult = false;
        // A single timestamp serves every conversation, so each search looks back from the same
        // moment.
        long timeStamp = System.currentTimeMillis();
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        // Locking the map returned by the SDK guards this loop against changes made by other
        // holders of the same lock.
        synchronized (conversationMap) {
            for (EMConversation conversation : conversationMap.values()) {
                // With direction UP from timeStamp, each conversation returns at most 10000
                // matches, and the null sender argument means no sender filter.
                List<EMMessage> messages = conversation.searchMsgFromDB(keyword, timeStamp, 10000, null, EMConversation.EMSearchDirection.UP);
                int size = messages.size();
                if (size > 0) {
                    hasResult = true;
                    // The count text is the size followed by the number_records string; for
                    // example, 12 matches show "12" plus that suffix.
                    View result = View.inflate(mContext, R.layout.item_search_result, null);

                    ((TextView)result.findViewById(R.id.tv_number)).setText(
                            size + mContext.getResources().getString(R.string.number_records));

                    TextView tvName = (TextView) result.findViewById(R.id.tv_name);
                    EaseImageView userImageView = (EaseImageView) result.findViewById(R.id.avatar);
                    // The conversation id doubles as the peer user name for single chats and as
                    // the group id for group chats.
                    String username = conversation.conversationId();
                    // 如果是群聊，设置群聊名
                    if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
                        // If the group is not known locally, its id serves as both the displayed
                        // name and the avatar key.
                        if (group != null) {
                            tvName.setText(group.getGroupName());
                        } else {
                            tvName.setText(username);
                        }
                        // The avatar loader is told whether the group extension equals
                        // "group_create_by_app"; a missing group counts as false.
                        boolean isApp = group != null && "group_create_by_app".equals(group.getExtension());
                        AvatarLoader.loadGroupAvatar(mContext, userImageView,
                                group != null ? group.getGroupId() : username, isApp);
                    } else {
                        // Single chats take their nick and avatar from EaseUserUtils.
                        EaseUserUtils.setUserNick(username, tvName);
                        EaseUserUtils.setUserAvatar(mContext, username, userImageView);
                    }
                    //设置头像和圆圈背景
                    EaseAvatarOptions avatarOptions = EaseUI.getInstance().getAvatarOptions();
                    // Each avatar option applies only when nonzero, so a value of 0 keeps the
                    // view's current setting.
                    if(avatarOptions != null&&userImageView instanceof EaseImageView){
                        EaseImageView easeImageView = (EaseImageView) userImageView;
                        if (avatarOptions.getAvatarShape() != 0)
                            easeImageView.setShapeType(avatarOptions.getAvatarShape());
                        if (avatarOptions.getAvatarBorderWidth() != 0)
                            easeImageView.setBorderWidth(avatarOptions.getAvatarBorderWidth());
                        if (avatarOptions.getAvatarBorderColor() != 0)
                            easeImageView.setBorderColor(avatarOptions.getAvatarBorderColor());
                        if (avatarOptions.getAvatarRadius() != 0)
                            easeImageView.setRadius(avatarOptions.getAvatarRadius());
                    }

                    // The listener keeps this row's conversation id, so each row acts on its own
                    // conversation.
                    result.setOnClickListener(new OpenSearchMsgListClickListener(this, username));
                    llResult.addView(result);
                }
            }
        }
        // With at least one match, llShow is hidden; with none, it stays visible and a no-result
        // toast appears.
        if (hasResult) {
            llShow.setVisibility(View.GONE);
        } else {
            ToastUtil.show(mContext, R.string.no_search_result);
        }
    }

    /**
     * Cancel simply finishes the activity.
     */
    public void cancelSearch(View view) {
        finish();
    }


}
