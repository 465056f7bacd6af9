package com.nordeno.hs.ui.view.freeScroll.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordeno.hs.ui.view.freeScroll.FreeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts header rows above the rows of another adapter. Call notifyDataSetChanged on the wrapper
 * after the inner adapter's data changes.
 */
public class HeaderWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER_BASE = 100000;

    private final FreeRecyclerView recyclerView;
    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();

    public HeaderWrapper(FreeRecyclerView recyclerView, RecyclerView.Adapter innerAdapter) {
        this.recyclerView = recyclerView;
        this.innerAdapter = innerAdapter;
    }

    /** The first header added is the one whose column widths the rows follow. */
    public void addHeaderView(View view) {
        headerViews.add(view);
        if (headerViews.size() == 1) {
            recyclerView.setHeaderView(view);
        }
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER_BASE + position;
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            View header = headerViews.get(viewType - TYPE_HEADER_BASE);
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < headerViews.size()) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount();
    }
}
