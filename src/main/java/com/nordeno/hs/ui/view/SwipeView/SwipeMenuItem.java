package com.nordeno.hs.ui.view.SwipeView;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a row's swipe menu. Width is in pixels, title size in sp. Mode 0 shows the icon
 * above the title; mode 1 draws the title on top of the icon (the room status tags).
 */
public class SwipeMenuItem {
    private final Context context;
    private String title;
    private int titleSize;
    private int titleColor;
    private Drawable icon;
    private Drawable background;
    private int width;
    private int mode;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * resId is a colour or drawable resource.
     */
    public void setBackground(int resId) {
        this.background = context.getResources().getDrawable(resId);
    }

    public Drawable getBackground() {
        return background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
