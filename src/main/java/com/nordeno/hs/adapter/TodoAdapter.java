/*
 * Renders to-do tasks in a ListView and keeps their countdowns current. setTodos stores the list
 * and derives an offset between the device clock and the server clock from the last item's
 * nowTime. updateTimeoutView subtracts that offset, so remaining time is measured on server time.
 * getView builds each row from status codes, address, remark and title text, while
 * refreshCountdown and hideItemBadge update one visible row in place without a full rebind. A
 * BroadcastClickListener must be set before a broadcast icon is tapped, since the click handler
 * calls it directly.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dl7.tag.TagView;
import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.TodoVoiceHelper;

import java.util.ArrayList;
import java.util.List;

public class TodoAdapter extends BaseAdapter {
    //超时时长(秒)：5分钟、半小时
    private final int shortTimeoutSeconds = 300;
    private final int longTimeoutSeconds = 1800;
    /**
     * Starts empty so getCount works before setTodos is called; setTodos replaces it by reference.
     */
    private List<Todo> todos = new ArrayList<>();
    private LayoutInflater inflater;
    private long serverTimeOffset = 0;//本地时间与服务器时间之差
    private TodoAdapter.BroadcastClickListener listener;
    private Context context;
    public TodoAdapter(Context con) {
        context = con;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The last element's nowTime is taken as the server's current time; an empty list keeps the offset.
     * Example: local 10:00:05, server 10:00:00 gives an offset of 5000 ms.
     */
    public void setTodos(List<Todo> data) {
        // The list is stored before the empty check, so an empty list still clears the rows.
        todos = data;
        if (data.isEmpty()) {
            return;
        }
        long loaclNow = System.currentTimeMillis();
        long serverNow = data.get(data.size() - 1).nowTime;
        serverTimeOffset = loaclNow - serverNow;
    }

    public void setBroadcastClickListener(BroadcastClickListener broadcastClick) {
        listener = broadcastClick;
    }

    @Override
    public int getCount() {
        return todos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //隐藏未读提醒
    public void hideItemBadge(int position, ListView listView) {
        //第一个可见的位置
        int visibleFirstPosi = listView.getFirstVisiblePosition();
        //最后一个可见的位置
        int visibleLastPosi = listView.getLastVisiblePosition();
        if (position >= visibleFirstPosi && position <= visibleLastPosi) {
            // Child views are indexed from the first visible row, so position 12 with first
            // visible position 10 is child 2.
            View view = listView.getChildAt(position - visibleFirstPosi);
            View unreadFlag =  view.findViewById(R.id.iv_unread);
            unreadFlag.setVisibility(View.GONE);
        }
    }

    public void refreshCountdown(int position, ListView listView) {
        //第一个可见的位置
        int visibleFirstPosi = listView.getFirstVisiblePosition();
        //最后一个可见的位置
        int visibleLastPosi = listView.getLastVisiblePosition();
        // Only a visible row is updated; an off-screen row gets a fresh countdown when getView
        // binds it again.
        if (position >= visibleFirstPosi && position <= visibleLastPosi) {
            //获取指定位置view对象
            View view = listView.getChildAt(position - visibleFirstPosi);
            ProgressBar pbBar = (ProgressBar) view.findViewById(R.id.pb);
            TextView tvTimeRest = (TextView) view.findViewById(R.id.tv_time_rest);
            TagView tvStatus = (TagView) view.findViewById(R.id.tag_status);

            // Uses the same countdown logic as getView, so the ticking update and a full bind show
            // the same values.
            updateTimeoutView(todos.get(position), pbBar, tvTimeRest, tvStatus);
        }
    }

    /**
     * Computes the seconds elapsed since missionAcceptTime on server time. Within the limit it
     * shows the time left in blue with a proportional bar; past the limit it shows the time
     * overdue in red, with an empty bar and a timeout prefix on the status tag.
     */
    private void updateTimeoutView(Todo todo, ProgressBar pbBar, TextView tvTimeRest, TagView tvStatus) {
        int timeoutSecond = 0;
        // missionType "01" allows 300 seconds and "02" allows 1800; other types keep a limit of 0.
        if (todo.missionType.equals("01")) {
            timeoutSecond = shortTimeoutSeconds;
        } else if (todo.missionType.equals("02")) {
            timeoutSecond = longTimeoutSeconds;
        }

        // Converts device time to server time by removing the offset recorded in setTodos.
        long timeNow = System.currentTimeMillis() - serverTimeOffset;
        long timeThen = DateUtil.parse(todo.missionAcceptTime, "yyyy-MM-dd HH:mm:ss");
        // Elapsed whole seconds, truncated: accepted at 10:00:00 with server time now 10:02:30
        // gives 150.
        int delay = (int) ((timeNow - timeThen) / 1000);
        if (delay < timeoutSecond) {
            int restTime = timeoutSecond - delay;
            tvTimeRest.setText(DateUtil.formatDuration(context, restTime, false));
            tvTimeRest.setTextColor(context.getResources().getColor(R.color.blue_00a0a8));
            // Progress is the share of time left out of 100: with a 300-second limit and 150
            // seconds elapsed, restTime is 150 and progress is 50.
            pbBar.setProgress(restTime * 100 / timeoutSecond);
            pbBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_normal));
        } else {
            // Past the limit the text shows the overrun: 1900 seconds elapsed on an 1800-second
            // limit shows 100 seconds.
            tvTimeRest.setText(DateUtil.formatDuration(context, delay - timeoutSecond, false));
            int color = context.getResources().getColor(R.color.red_e5616b);
            tvTimeRest.setTextColor(color);
            String oldStatus = tvStatus.getText().toString();
            String timeout = context.getResources().getString(R.string.tag_timeout);
            // The contains check stops the timeout prefix from being added again on each countdown
            // refresh of the same tag.
            if (!oldStatus.contains(timeout)) {
                tvStatus.setText(timeout + oldStatus);
            }
            tvStatus.setBgColor(context.getResources().getColor(R.color.blue_599bd9));
            pbBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_timeout));
            pbBar.setProgress(0);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final Todo todo = todos.get(position);
        TodoViewHolder vh;
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_allot_irem, null);
            vh = new TodoViewHolder();
            vh.ivLogo = (ImageView) v.findViewById(R.id.iv_allot);
            vh.ivBroadcast = (ImageView) v.findViewById(R.id.iv_broadcast);
            vh.tvTitle = (TextView) v.findViewById(R.id.tv_allot);
            vh.tvTime = (TextView) v.findViewById(R.id.tv_allot_ts);
            vh.tvDesc = (TextView) v.findViewById(R.id.tv_allot_resident);
            vh.tagStatus = (TagView) v.findViewById(R.id.tag_status);
            vh.unreadFlag = (View) v.findViewById(R.id.iv_unread);
            vh.tvName = (TextView) v.findViewById(R.id.tv_name);
            vh.llHurryUp = (LinearLayout) v.findViewById(R.id.ll_hurry_up);
            vh.tvTimeRest = (TextView) v.findViewById(R.id.tv_time_rest);
            vh.pbBar = (ProgressBar) v.findViewById(R.id.pb);
            vh.tvStay = (TextView) v.findViewById(R.id.tv_stay);
            vh.tvAddress = (TextView)v.findViewById(R.id.tv_address);
            v.setTag(vh);
        } else {
            vh = (TodoViewHolder) v.getTag();
        }

        // Resets the tag colour and visibility first, so the wfType branches below only need to
        // override them.
        vh.tagStatus.setBgColor(context.getResources().getColor(R.color.blue_80b9e9));//统一背景
        vh.tagStatus.setVisibility(View.VISIBLE);
        // wfType selects the status tag text. "01", "14", and "03" with missionStatus "10" or "11"
        // also get the red background, while unknown codes hide the tag.
        if (todo.wfType == null) {
            vh.tagStatus.setVisibility(View.GONE);
            vh.unreadFlag.setVisibility(View.GONE);
        } else if (todo.wfType.equals("01")) {
            vh.tagStatus.setText(context.getResources().getString(R.string.tag_no_arrange));
            vh.tagStatus.setBgColor(context.getResources().getColor(R.color.red_ffaaaa));
        } else if (todo.wfType.equals("02")) {
            vh.tagStatus.setText(context.getResources().getString(R.string.tag_to_enter));
        } else if (todo.wfType.equals("03")) {
            vh.unreadFlag.setVisibility(View.GONE);
            if (todo.missionStatus.equals("10")) {
                vh.tagStatus.setText(context.getResources().getString(R.string.tag_no_begin));
                vh.tagStatus.setBgColor(context.getResources().getColor(R.color.red_ffaaaa));
            } else if (todo.missionStatus.equals("11")) {
                vh.tagStatus.setText(context.getResources().getString(R.string.tag_execute));
                vh.tagStatus.setBgColor(context.getResources().getColor(R.color.red_ffaaaa));
            } else {
                vh.tagStatus.setText(context.getResources().getString(R.string.tag_review));
            }
        } else if (todo.wfType.equals("14")) {
            vh.unreadFlag.setVisibility(View.GONE);
            vh.tagStatus.setText(context.getResources().getString(R.string.daijiaoban));
            vh.tagStatus.setBgColor(context.getResources().getColor(R.color.red_ffaaaa));
        } else {
            vh.tagStatus.setVisibility(View.GONE);
        }

        // The countdown strip appears only for wfType "02" rows whose missionType is "01" or "02"
        // and whose missionStatus is "02". These are the types that updateTimeoutView gives a
        // non-zero limit.
        if (todo != null && todo.missionType != null && todo.wfType != null && todo.wfType.equals("02")) {
            if ((todo.missionType.equals("01") || todo.missionType.equals("02"))
                    && todo.missionStatus.equals("02")) {
                vh.llHurryUp.setVisibility(View.VISIBLE);
                updateTimeoutView(todo, vh.pbBar, vh.tvTimeRest, vh.tagStatus);
            } else {
                vh.llHurryUp.setVisibility(View.GONE);
            }
        } else {
            vh.llHurryUp.setVisibility(View.GONE);
        }

        String stayType = todo.stayStatus;
        // stayStatus "02" and "03" show a labelled badge with its own background; null and any
        // other value hide it.
        if (stayType != null) {
            if (stayType.equals("02")) {//维修
                vh.tvStay.setVisibility(View.VISIBLE);
                vh.tvStay.setText(R.string.repair_type);
                vh.tvStay.setBackgroundResource(R.drawable.stay_type_local);
            } else if (todo.stayStatus.equals("03")) {//其他
                vh.tvStay.setVisibility(View.VISIBLE);
                vh.tvStay.setText(R.string.stay_type_other);
                vh.tvStay.setBackgroundResource(R.drawable.stay_type_other);
            } else {
                vh.tvStay.setVisibility(View.GONE);
            }
        } else {
            vh.tvStay.setVisibility(View.GONE);
        }

        // Builds the address line in steps: address first, then Q-Time, which overwrites the
        // address text when arrangeRoomType is 1, then the remark after a slash. Address A with
        // remark R shows "A/R".
        boolean showMainFlag = false;
        if(todo.address !=null && !todo.address.isEmpty()){
            showMainFlag = true;
            vh.tvAddress.setText(todo.address);
        }
        if(todo.arrangeRoomType ==1){//qtime
            showMainFlag = true;
            vh.tvAddress.setText("Q-Time：" + todo.qtimeStr);
        }
        if (todo.workRemark !=null && !todo.workRemark.isEmpty()) {
            if (showMainFlag)
                vh.tvAddress.setText(vh.tvAddress.getText() + "/" + todo.workRemark);
            else
                vh.tvAddress.setText(todo.workRemark);
            showMainFlag = true;
        }
        if(showMainFlag){
            vh.tvAddress.setVisibility(View.VISIBLE);
        }else {
            vh.tvAddress.setVisibility(View.GONE);
        }
        //已读未读
        if (todo.readed){
            vh.unreadFlag.setVisibility(View.GONE);
        }else {
            vh.unreadFlag.setVisibility(View.VISIBLE);
        }

        // The logo set here is replaced by the attention icon below when the task is urgent.
        vh.ivLogo.setImageResource(TodoVoiceHelper.getTodoLogoRes(todo.missionType, todo.arrangeRoomType));

        String titleString = TodoVoiceHelper.getTodoTitle(context,
                todo.arrangeRoomType, todo.missionType, todo.proposeUserName,
                todo.roomNo, todo.repairProjectName,
                todo.urgent, todo.title);

        // Urgent titles use the special colour and fake bold. The else branch resets both because
        // the paint belongs to a recycled view.
        TextPaint tp = vh.tvTitle.getPaint();
        if (todo.urgent) {
            vh.tvTitle.setTextColor(context.getResources().getColor(R.color.read_special));
            vh.ivLogo.setImageResource(R.drawable.ic_attention);
            tp.setFakeBoldText(true);
        } else {
            vh.tvTitle.setTextColor(context.getResources().getColor(R.color.text_color));
            tp.setFakeBoldText(false);
        }

        vh.tvTitle.setText(titleString);

        String timeString = TodoVoiceHelper.getTodoTimeText(context,
                todo.missionStartTime, todo.missionAcceptTime, todo.missionDoneTime,
                todo.wfType, todo.missionStatus);

        vh.tvTime.setText(timeString);

        //组装姓名/角色
        String nameJob = todo.proposeUserName;
        if(todo.proposeUserDept !=null &&!todo.proposeUserDept.isEmpty()){
            nameJob += (" " + todo.proposeUserDept);
        }else {
            nameJob += (" " + TodoVoiceHelper.getTodoLogoText(context, todo.missionType, todo.proposeUserRole));
        }

        vh.tvName.setText(nameJob);

        // Missing detail becomes empty. Statuses "06", "08" and "07" put their own reason label in
        // front, adding a comma only when detail text exists, and every row finally gets the
        // general reason label in front of that.
        String descText = todo.missionDetail;
        if (descText == null || descText.isEmpty())
            descText = "";
        if (todo.missionStatus.equals("06")){
            if (!descText.isEmpty())
                descText = ", " + descText;
            descText = context.getResources().getString(R.string.todo_no_hurryed_reason) + descText;
        }else if (todo.missionStatus.equals("08")){
            if (!descText.isEmpty())
                descText = ", " + descText;
            descText = context.getResources().getString(R.string.todo_x_reason) + descText;
        }else if (todo.missionStatus.equals("07")) {
            if (!descText.isEmpty())
                descText = ", " + descText;
            descText = context.getResources().getString(R.string.todo_reject_reason) + descText;
        }
        descText = context.getResources().getString(R.string.todo_reason) + descText;

        vh.tvDesc.setText(descText);

        //语音播报
        final String broadcastMsg = vh.tvAddress.getText().toString();
        // The icon shows when a visible address line has text, or when a missionType "07" task has
        // a note. The message passed on click is the address line text in both cases.
        if (!lib.common.util.text.StringUtils.isEmpty(broadcastMsg) && vh.tvAddress.getVisibility() == View.VISIBLE
                || (!lib.common.util.text.StringUtils.isEmpty(todo.note) && "07".equals(todo.missionType))
                ) {
            vh.ivBroadcast.setVisibility(View.VISIBLE);
        } else {
            vh.ivBroadcast.setVisibility(View.GONE);
        }
        // The lambda captures this row's position; the click handler is replaced on each bind, so
        // a recycled view reports its current row.
        vh.ivBroadcast.setOnClickListener(v1 -> listener.onBroadcastClick(broadcastMsg, position));
        return v;
    }

    /**
     * Caches a row's child views in the view tag, so findViewById runs only when a row is first
     * inflated.
     */
    private class TodoViewHolder {
        ImageView ivLogo;
        ImageView ivBroadcast;
        TextView tvTitle;
        TextView tvTime;
        TextView tvDesc;
        TagView tagStatus;
        View unreadFlag;
        TextView tvName;
        LinearLayout llHurryUp;
        TextView tvTimeRest;
        ProgressBar pbBar;
        TextView tvStay;
        TextView tvAddress;
    }

    /**
     * Receives the address-line text and row position when a row's broadcast icon is tapped.
     */
    public interface BroadcastClickListener {
        void onBroadcastClick(String data, int position);
    }
}
