/*
 * Base for list adapters that bind one item type into one row layout. getView gets a row holder
 * from CommonViewHolder.obtain and scales it with AutoUtils. It then passes the holder, item and
 * position to the subclass's bindItem, which is the only method a subclass must supply.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public abstract class BaseDataAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> datas;
    protected int layoutId;
    protected LayoutInflater inflater;

    public BaseDataAdapter(Context con, List<T> list, int id) {
        context = con;
        datas = list;
        layoutId = id;
        inflater = LayoutInflater.from(con);
    }

    /**
     * Only replaces the list reference and does not notify the view, so callers must refresh the
     * adapter themselves.
     */
    public void setDatas(List<T> list) {
        datas = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = CommonViewHolder.obtain(context, convertView, parent, layoutId, position);
        com.zhy.autolayout.utils.AutoUtils.autoSize(holder.getItemView());
        bindItem(holder, getItem(position), position);
        return holder.getItemView();
    }

    public abstract void bindItem(CommonViewHolder hold, T item, int position);
}
