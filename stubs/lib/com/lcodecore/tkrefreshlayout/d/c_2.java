/* Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecorex:tkrefreshlayout, jcenter only): utils.ScrollingUtil
   under the obfuscated name that the first-commit file c/w.java calls. */
package com.lcodecore.tkrefreshlayout.d;

import android.view.View;

/**
 * Whether the pulled view can scroll no further: b(view, slop) = isViewToTop, a(view, slop) = isViewToBottom.
 */
public class c_2 {

    private c_2() {
    }

    /** True when the view cannot scroll further up (its content is at the top). */
    public static boolean b(View view, int touchSlop) {
        return view == null || !view.canScrollVertically(-1);
    }

    /** True when the view cannot scroll further down (its content is at the bottom). */
    public static boolean a(View view, int touchSlop) {
        return view == null || !view.canScrollVertically(1);
    }
}
