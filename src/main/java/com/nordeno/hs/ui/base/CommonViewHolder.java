/*
 * Holder for list adapters that reuse convertView. obtain either inflates a row and tags it with a
 * new holder, or reuses the holder stored in a recycled view's tag and updates its position.
 * getView looks up each child view by id once and serves later calls from a SparseArray cache.
 */
package com.nordeno.hs.ui.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CommonViewHolder {
    private SparseArray<View> views;
    private View itemView;
    private int position;

    public CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position){
        this.views = new SparseArray<>();
        this.position = position;
        // attachToRoot false lets the adapter add the row itself while parent still supplies the
        // layout params. The tag lets obtain find this holder again.
        itemView = LayoutInflater.from(context).inflate(layoutId,parent,false);
        itemView.setTag(this);
    }

    public View getItemView(){
        return itemView;
    }

    /**
     * 判断是否缓存，如果没有就加载，有即接收
     *
     * @param context    context
     * @param convertView view
     * @param parent     parent
     * @param layoutId   item布局
     * @param position   index
     * @return CommonViewHolder
     */
    public static CommonViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if(convertView==null){
            return new CommonViewHolder(context,parent,layoutId,position);
        }
        // Precondition: a recycled view must be one this class inflated, or the cast of its tag
        // fails.
        CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id){
        View view = views.get(id);
        // A null result is stored too, but the null check means it is looked up again on the next
        // call.
        if(view==null){
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails at the caller's assignment, not
        // here.
        return (T)view;
    }

}
