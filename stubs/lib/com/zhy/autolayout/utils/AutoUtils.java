/* Stand-in for hongyang's AndroidAutoLayout (com.zhy:autolayout, jcenter only): only the members this app calls. */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Scales a view's pixel sizes from the design draft to the screen: sizes, margins and paddings are multiplied by
 * screen width / design_width (and heights by screen height / design_height), the design sizes being the
 * application's manifest meta-data "design_width" and "design_height". Each view is scaled once; without those
 * meta-data nothing changes.
 */
public class AutoUtils {
    private static final Map<View, Boolean> SCALED = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    private AutoUtils() {
    }

    public static void autoSize(View view) {
        if (view == null || SCALED.containsKey(view)) {
            return;
        }
        Context context = view.getContext();
        int designWidth = 0;
        int designHeight = 0;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidth = meta.getInt("design_width", 0);
                designHeight = meta.getInt("design_height", 0);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return;
        }
        if (designWidth <= 0 || designHeight <= 0) {
            return;
        }
        SCALED.put(view, Boolean.TRUE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float sx = (float) Math.min(metrics.widthPixels, metrics.heightPixels) / designWidth;
        float sy = (float) Math.max(metrics.widthPixels, metrics.heightPixels) / designHeight;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) {
                lp.width = (int) (lp.width * sx);
            }
            if (lp.height > 0) {
                lp.height = (int) (lp.height * sy);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.leftMargin = (int) (mlp.leftMargin * sx);
                mlp.rightMargin = (int) (mlp.rightMargin * sx);
                mlp.topMargin = (int) (mlp.topMargin * sy);
                mlp.bottomMargin = (int) (mlp.bottomMargin * sy);
            }
            view.setLayoutParams(lp);
        }
        view.setPadding((int) (view.getPaddingLeft() * sx), (int) (view.getPaddingTop() * sy),
                (int) (view.getPaddingRight() * sx), (int) (view.getPaddingBottom() * sy));
    }
}
