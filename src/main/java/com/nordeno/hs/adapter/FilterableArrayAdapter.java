package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each item into a layout whose root is a single TextView, and supports substring filtering
 * through getFilter().
 */
public class FilterableArrayAdapter<T> extends BaseAdapter implements Filterable {
    /**
     * Lock used by the filter (see {@link #getFilter()}) to make a synchronized
     * copy of the original array of data.
     */
    private final Object lock = new Object();

    /** List of displayed items **/
    private List<T> objects;
    /**
     * Contains the didn't filtering object
     */
    private List<T> originalValues;

    /** The filter to filter the content of the array. */
    private FilterableArrayAdapter<T>.ArrayFilter filter = null;

    /** The general and unchangeable information of convert view **/
    private int resourceId; // layout resource id
    private LayoutInflater inflater; // LayoutInflater

    /**
     * The layout's root must be a TextView, because bindView casts the inflated view. The given
     * list is displayed as is and is only copied when filtering first runs.
     */
    public FilterableArrayAdapter(Context context, int TextViewResouceId, List<T> objects) {
        super();
        init(context, TextViewResouceId, objects);
    }

    private void init(Context context, int TextViewResouceId, List<T> objects) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.objects = objects;
        this.resourceId = TextViewResouceId;
        filter = new ArrayFilter();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when filtering reorders or removes items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, resourceId);
    }

    /**
     * this is implemented for apply the data to ui
     */
    private View bindView(int position, View convertView, ViewGroup parent, int mResourceId) {
        TextView tv;
        if (convertView == null) {
            // Inflated against the parent but not attached, so the parent's layout params apply
            // and the list adds the view itself.
            tv = (TextView) inflater.inflate(mResourceId, parent, false);
        }
        else {
            tv = (TextView)convertView;
        }
        T item = getItem(position);
        // A CharSequence is set directly so spans survive. Other items use toString(), and a null
        // item throws NullPointerException.
        if (item instanceof CharSequence) {
            tv.setText((CharSequence) item);
        }
        else {
            tv.setText(item.toString());
        }
        return tv;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Convenient class for bringing the didn't filtering object array to filtering one
     *
     */
    private class ArrayFilter extends Filter {
        /**
         * Filter runs this on a worker thread and publishResults on the UI thread. The lock guards
         * the snapshot taken below.
         */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The first run snapshots the displayed list, and every later run filters that
            // snapshot. Widening the query brings items back, but changes made to the given list
            // after the first run are never seen.
            if (originalValues == null) {
                synchronized (lock) {
                    // make a copy of the original array
                    originalValues = new ArrayList<T>(objects);
                }
            }

            int count = originalValues.size();
            ArrayList<T> newValues = new ArrayList<T>();

            for (int i = 0; i < count; i++) {
                T value = originalValues.get(i);
                // A null item throws here, as in bindView.
                String valueText = value.toString();

                // Match against the whole value
                if (valueText != null) {
                    // The match is a case-sensitive substring match anywhere in the text, e.g. "b"
                    // matches "abc". A null constraint matches everything and so shows the full list.
                    if (prefix == null || valueText.contains(prefix)) {
                        newValues.add(value);
                    }
                }
            }

            results.values = newValues;
            results.count = newValues.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list is replaced by the filtered one; the snapshot stays untouched.
            objects = (List<T>) results.values;
            // An empty result invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            }
            else {
                notifyDataSetInvalidated();
            }
        }
    }
}
