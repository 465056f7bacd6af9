/*
 * Binds status statistic rows from KV items, writing title, key and value into text views and
 * registering the switch_room child for click callbacks. How the status icon is painted depends on
 * displayMode, which callers set through setDisplayMode before the list is bound or refreshed.
 */
package com.nordeno.hs.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.KV;

/**
 * 描    述: 状态统计适配器
 */
public class StatusStailsticalAdapter extends BaseQuickAdapter<KV, BaseViewHolder> {

    /**
     * 显示方式
     */
    private int displayMode = 0;

    public StatusStailsticalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, KV item) {
        // 设置文字
        helper.setText(R.id.tv_status, item.title);
        helper.setText(R.id.tv_status_name, item.key);
        helper.setText(2131231688, item.value);
        // 设置item的子控件监听
        helper.addOnClickListener(R.id.switch_room);
        // 状态图标
        TextView textView2 = helper.getView(R.id.tv_status);

        // Mode 1 relabels the first row as 空房 and always applies item.color, even 0. Mode 2 and
        // the default apply only non-zero colors. Mode 5 uses item.image as a drawable resource,
        // which is the call that needs API 21.
        if (displayMode == 1) {
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.tv_status_name, "空房");
            } else {
                helper.setText(R.id.tv_status_name, item.key);
            }
            textView2.setBackgroundColor(new Integer(item.color));
        } else if (displayMode == 2) {
            if (item.color != 0) {
                textView2.setBackgroundColor(new Integer(item.color));
            }
        } else if (displayMode == 5) {
            textView2.setBackground(mContext.getDrawable(item.image));
        } else {
            if (item.color != 0) {
                helper.setBackgroundColor(R.id.tv_status, new Integer(item.color));
            }
        }
    }

    /**
     * 设置显示模式
     *
     * @param model 显示模式
     */
    public void setDisplayMode(int model) {
        // This only stores the mode; rows that are already bound keep their look until they are
        // bound again.
        this.displayMode = model;
    }


}
