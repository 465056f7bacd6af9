package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.TodoVoiceHelper;

import java.util.List;

/**
 * 待办列表简单一项适配器
 *
 */
public class TodoAdapter2 extends BaseDataAdapter<Todo> {

    private Context context;

    public TodoAdapter2(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Todo todo, int position) {

        TextView tv = (TextView) holder.getView(R.id.tv_name);

        tv.setText(todo.proposeUserName + " "
                + TodoVoiceHelper.getTodoLogoText(context, todo.missionType,
                todo.proposeUserRole));

        ImageView iv = (ImageView) holder.getView(R.id.iv_logo);

        iv.setImageResource(TodoVoiceHelper.getTodoLogoRes(todo.missionType,
                todo.arrangeRoomType));


        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView tvMainten = (TextView) holder.getView(R.id.tv_mainten);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);

        tvTitle.setText(todo.repairProjectName);

        tvTime.setText(String.valueOf(TodoVoiceHelper.getTodoTimeText(context, todo.missionStartTime,
                todo.missionAcceptTime, todo.missionDoneTime, todo.wfType, todo.missionStatus)));

        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        // The name line is made visible on each bind because the "00"/"01" branch hides it.
        // Without this, a recycled row would stay hidden.
        tv.setVisibility(View.VISIBLE);

        // Badge background and text are reset before the branches, so a workflow type not listed
        // below shows an empty badge with the default background.
        tvStatus.setBackgroundResource(2131165317);
        tvStatus.setText("");

        // wfType must be non-null, and for "03" missionStatus must be non-null too. Type "10", and
        // type "03" with status "10", get the same text and background.
        if (todo.wfType.equals("01")
                || todo.wfType.equals("00")) {
            tv.setVisibility(View.GONE);
            tvStatus.setText(2131690709);
        } else if (todo.wfType.equals("02")) {
            tvStatus.setText(2131689931);
        } else if (todo.wfType.equals("03")) {
            if (todo.missionStatus.equals("10")) {
                tvStatus.setText(2131689727);
                tvStatus.setBackgroundResource(2131165320);
            } else {
                tvStatus.setText(2131689980);
            }
        } else if (todo.wfType
                .equals("14")) {
            tvStatus.setText(2131690043);
            tvStatus.setBackgroundResource(2131165320);
        } else if (todo.wfType.equals("10")) {
            tvStatus.setText(2131689727);
            tvStatus.setBackgroundResource(2131165320);
        } else if (todo.wfType
                .equals("12")) {
            tvStatus.setText(2131689746);
        } else if (todo.wfType
                .equals("13")) {
            tvStatus.setText(2131689744);
            tvStatus.setBackgroundResource(2131165318);
        }

        // show records whether tvMainten received any text. For example, address "B2" and remark
        // "leak" give "B2/leak", a remark alone gives "leak", and neither hides the view.
        boolean show = false;

        String address = todo.address;

        if (address != null && !address.isEmpty()) {
            show = true;

            tvMainten.setText(todo.address);
        }

        String remark = todo.workRemark;

        if (remark != null && !remark.isEmpty()) {
            if (show) {
                tvMainten.setText(todo.address + "/" + todo.workRemark);
            } else {
                tvMainten.setText(todo.workRemark);
            }
            show = true;
        }

        if (show) {
            tvMainten.setVisibility(View.VISIBLE);
        } else {
            tvMainten.setVisibility(View.GONE);
        }
    }
}
