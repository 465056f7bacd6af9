/*
 * Supplies item views for a list of Menu entries, each showing a title, a background icon and an
 * optional count badge. Notice and pending counts are set from outside and drive the badges for
 * menu indexes 11 and 13. The setters only store values, so callers must call notifyDataSetChanged
 * to redraw.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Menu;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private List<Menu> menus = new ArrayList<>();

    private LayoutInflater inflater;

    private int noticeCount = 0;
    private int pendingCount = 0;

    public MenuAdapter(Context context, List<Menu> data) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        menus = data;
    }

    public void setMenus(List<Menu> data) {
        menus = data;

    }

    public void setNoticeCount(int size) {
        noticeCount = size;
    }
    public void setPendingCount(int size) {
        pendingCount = size;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null; the view's item_index tag carries menu.index instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder vh;
        View view = convertView;
        Menu menu = menus.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.item_menu, null);
            vh = new MenuViewHolder();
            vh.icon = (ImageView) view.findViewById(R.id.icon);
            vh.title = (TextView) view.findViewById(R.id.tv_name);
            vh.badge = (TextView) view.findViewById(R.id.tv_size);
            // The holder sits in the view's plain tag while menu.index uses the keyed item_index
            // tag, so neither overwrites the other.
            view.setTag(vh);
        } else {
            vh = (MenuViewHolder) view.getTag();
        }
        view.setTag(R.id.item_index, menu.index);
        vh.title.setText(menu.menuname);
        vh.icon.setBackgroundResource(menu.menuicon);

        //设置提醒
        if (noticeCount > 0 && menu.index == 11) {
            vh.badge.setText(String.valueOf(noticeCount));
            vh.badge.setVisibility(View.VISIBLE);
        } else if (pendingCount > 0 && menu.index == 13) {
            vh.badge.setText(String.valueOf(pendingCount));
            vh.badge.setVisibility(View.VISIBLE);
        } else {
            vh.badge.setVisibility(View.GONE);
        }
        return view;
    }


    private class MenuViewHolder {
        ImageView icon;
        TextView title;

        TextView badge;
    }
}
