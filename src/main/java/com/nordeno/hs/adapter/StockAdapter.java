/*
 * Binds stock records into rows: goods name, stock count, the leaverCount value, and the goods
 * image loaded through ImageLoader with the adapter's context.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Stock;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.ImageLoader;

import java.util.List;

public class StockAdapter extends BaseDataAdapter<Stock> {

    public StockAdapter(Context con, List list, int id) {
        super(con, list, id);
    }

    @Override
    public void bindItem(CommonViewHolder holder, Stock stock, int position) {
        TextView name = (TextView) holder.getView(R.id.tv_name);
        name.setText(stock.goodName);

        TextView count = (TextView) holder.getView(R.id.tv_count);
        // Counts go through String.valueOf, because setText with a bare int would be read as a
        // string resource id.
        count.setText(String.valueOf(stock.stock));

        TextView rest = (TextView) holder.getView(R.id.tv_less_count);
        rest.setText(String.valueOf(stock.leaverCount));

        ImageView goodImg = (ImageView) holder.getView(R.id.img);
        ImageLoader.loadImage(context, stock.goodImg, goodImg);
    }
}
