/*
 * Feeds a RecyclerView of calendar tasks, with an optional header view at position 0. setData
 * either appends a page or replaces the list, then makes sure there is at least one row by adding
 * a placeholder Task whose type is the string "null". onBindViewHolder renders that placeholder as
 * a loading or empty message. When a header is set, getItemCount and every data lookup shift
 * positions by one.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Task;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewHolder> {
    private boolean loading;
    private List<Task> data = new ArrayList<>();
    private final Context context;
    com.nordeno.hs.b.IntListener listener;
    private final LayoutInflater inflater;

    View headerView;
    public CalendarAdapter(Context context,com.nordeno.hs.b.IntListener lis ) {
        this.context = context;
        listener = lis;
        inflater = LayoutInflater.from(context);
    }

    /**
     * With morePage the list is appended to the current data; otherwise the given list replaces it
     * by reference. resetLoadPosi scrolls back to the top after the refresh.
     */
    public void setData(List<Task> list, boolean morePage, boolean resetLoadPosi, boolean loading, RecyclerView recyclerView) {
        this.loading = loading;

        if(morePage){
            // A lone placeholder is removed before appending, or it would stay above the new
            // page's rows.
            if (data.size() == 1 && "null".equals(data.get(0).type)) {
                data.clear();
            }
            data.addAll(list);
        }else {
            data = list;
        }
        // Runs after both branches, so an empty result still yields one placeholder row.
        ensureNotEmpty();

        notifyDataSetChanged();

        if(resetLoadPosi)
            recyclerView.smoothScrollToPosition(0);
    }

    //列表为空时添加一条占位数据
    private void ensureNotEmpty() {
        int size = data.size();
        if (size == 0) {
            Task temp = new Task();
            temp.type = "null";
            data.add(temp);
        }
    }

    /**
     * Reports an insertion at 0 because the header pushes every data row down by one.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyItemInserted(0);
    }
    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 is a data row; without a header every position is type
        // 1.
        if(headerView==null){
            return 1;/*normal type*/
        }

        if(position==0){
            return 0;/*header type*/
        }else {
            return 1;/*normal type*/
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerView!=null && viewType == 0) {
            return new ViewHolder(headerView);
        }

        return new ViewHolder(inflater.inflate(R.layout.item_calendar, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // Data index is position - 1 when the header holds position 0.
            int dataIndex = headerView == null ? position : position - 1;
            Task task = data.get(dataIndex);

            // Placeholder row: only the one at data index 0 shows text, the loading message while
            // loading is set and the empty message otherwise.
            if (task.type.equals("null")) {
                holder.timeView.setVisibility(View.INVISIBLE);
                holder.backgroundView.setVisibility(View.INVISIBLE);
                holder.unreadView.setVisibility(View.INVISIBLE);

                if (dataIndex == 0) {
                    holder.backgroundView.setVisibility(View.GONE);
                    holder.titleView.setVisibility(View.VISIBLE);
                    if (loading) {
                        holder.titleView.setText(R.string.calendar_msg_loading);
                    } else {
                        holder.titleView.setText(R.string.calendar_no_disturb);
                    }
                } else {
                    holder.titleView.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.backgroundView.setVisibility(View.VISIBLE);
                holder.unreadView.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(task.workContent);

                //判断是否为选中状态
                if (task.type.equals("03")){
                    // Only type "03" tasks have a selected look, driven by task.choose; all other
                    // types share one background.
                    if (task.choose)
                        holder.backgroundView.setBackgroundResource(R.drawable.bg_task_white_selected);
                    else
                        holder.backgroundView.setBackgroundResource(R.drawable.bg_task_white);
                }else {
                    holder.backgroundView.setBackgroundResource(R.drawable.day_sky_shape_bg);
                }
                // Status "01" hides the time view; any other status shows it.
                if (task.status.equals("01"))
                    holder.timeView.setVisibility(View.INVISIBLE);
                else
                    holder.timeView.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public int getItemCount() {
        // With a header the count is data size plus one, so 3 tasks give 4 rows.
        int topTempSize = data == null ? 0 : data.size();
        if (headerView != null) {
            return topTempSize + 1;
        }
        return topTempSize;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, timeView;
        View backgroundView, unreadView;

        ViewHolder(View itemView) {
            super(itemView);
            // The header has none of the row views and no click handler, so setup stops here.
            if (itemView == headerView) {
                return;
            }
            titleView = (TextView) itemView.findViewById(R.id.item_title);
            timeView = (TextView) itemView.findViewById(R.id.time);
            backgroundView = itemView.findViewById(R.id.main_title_bg);
            unreadView = itemView.findViewById(R.id.view_unread);

            // Each data row's click handler is attached once, when its holder is created.
            itemView.setOnClickListener(new CalendarItemClickListener(this,CalendarAdapter.this));
        }
    }

}
