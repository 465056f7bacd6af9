/* Stand-in for Hyphenate's old EaseUI (the 3.x UI source module that apps copied in; never published): only the
   members this app calls, with views built in code. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The grid of extra input actions (picture, file ...), four to a row, each an icon over a label. */
public class EaseChatExtendMenu extends LinearLayout {

    /** Told which item was clicked. */
    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private static final int COLUMNS = 4;

    private final List<Item> items = new ArrayList<>();

    public EaseChatExtendMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void registerMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        items.add(new Item(name, drawableRes, itemId, listener));
    }

    public void registerMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        registerMenuItem(getContext().getString(nameRes), drawableRes, itemId, listener);
    }

    /** Builds the item views. */
    public void init() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(COLUMNS);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final Item item = items.get(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.drawableRes);
            cell.addView(icon, new LayoutParams((int) (48 * density), (int) (48 * density)));
            TextView label = new TextView(getContext());
            label.setText(item.name);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.DKGRAY);
            cell.addView(label);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.listener != null) {
                        item.listener.onClick(item.itemId, view);
                    }
                }
            });
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private static final class Item {
        final String name;
        final int drawableRes;
        final int itemId;
        final EaseChatExtendMenuItemClickListener listener;

        Item(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
            this.name = name;
            this.drawableRes = drawableRes;
            this.itemId = itemId;
            this.listener = listener;
        }
    }
}
