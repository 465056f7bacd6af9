/* Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecorex:tkrefreshlayout, jcenter only): the touch-decorator
   interface (processor.IDecorator) under the obfuscated name that the first-commit file c/w.java implements. */
package com.lcodecore.tkrefreshlayout.c;

import android.view.MotionEvent;

/**
 * Touch handling of the refresh layout. Real names: dispatchTouchEvent; a(ev) = interceptTouchEvent; b(ev) =
 * dealTouchEvent; c(ev) = onFingerDown; a(ev, consumed) = onFingerUp; a(e1, e2, vx, vy) = onFingerFling;
 * a(e1, e2, dx, dy, diffX, diffY) = onFingerScroll.
 */
public interface t {
    boolean dispatchTouchEvent(MotionEvent ev);

    boolean a(MotionEvent ev);

    boolean b(MotionEvent ev);

    void c(MotionEvent ev);

    void a(MotionEvent ev, boolean consumed);

    void a(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void a(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, float diffX, float diffY);
}
