/*
 * Turns vertical drags into offsets for the processor in a; any event not kept here is forwarded
 * through a.a(MotionEvent). A mostly vertical move beyond a.u() starts a drag in one direction,
 * moves the origin to that point and sends a synthetic ACTION_CANCEL down the forwarded stream.
 * While dragging, clamped offsets go to a.k().b or a.k().a. Release sets a pending flag that
 * a(MotionEvent, boolean) later turns into a.k().c() or a.k().d() when the event was not consumed.
 */
package com.lcodecore.tkrefreshlayout.c;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.d.c_2;

public class w implements t {
    protected TwinklingRefreshLayout.a_2 a;
    private boolean dragging = false;
    private float downX, downY;
    private boolean refreshReleasePending = false;
    private boolean loadMoreReleasePending = false;

    /**
     * Limits sendDownEvent to one synthetic ACTION_DOWN per gesture; reset on every ACTION_DOWN.
     */
    private boolean longPressSent = false;
    // last touch event
    private MotionEvent lastEvent;

    public w(TwinklingRefreshLayout.a_2 processor) {
        if (processor == null) throw new NullPointerException("The coprocessor can not be null.");
        this.a = processor;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longPressSent = false;
                dragging = false;
                downX = ev.getX();
                downY = ev.getY();
                if (a.w()) {
                    if (!a.H()) {
                        a.d(false);
                    }
                    if (!a.y()) {
                        a.c(false);
                    }
                }
                a.a(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                lastEvent = ev;
                float diffX = ev.getX() - downX;
                float diffY = ev.getY() - downY;
                // A drag starts only when the move is at least as vertical as horizontal and its
                // vertical distance exceeds a.u(): with a.u() = 8, dx = 3, dy = 12 passes, while
                // dx = 10, dy = 9 and dx = 2, dy = 6 do not.
                if (!dragging && Math.abs(diffX) <= Math.abs(diffY) && Math.abs(diffY) > a.u()) {
                    if (diffY > 0 && c_2.b(a.t(), a.u()) && a.b()) {
                        a.T();
                        // Moving the origin here makes later diffY values count from where the
                        // drag began, so the first offset reported is near zero rather than a.u().
                        downX = ev.getX();
                        downY = ev.getY();
                        sendCancelEvent();
                        dragging = true;
                        return true;
                    } else if (diffY < 0 && c_2.a(a.t(), a.u()) && a.c()) {
                        a.S();
                        downX = ev.getX();
                        downY = ev.getY();
                        dragging = true;
                        sendCancelEvent();
                        return true;
                    }
                }
                if (dragging) {
                    if (a.G() || a.z()) {
                        return a.a(ev);
                    } else {
                        if (!a.E() && a.J()) {
                            if (diffY < -a.u() || !c_2.b(a.t(), a.u())) {
                                a.a(ev);
                            }
                            // Clamps the downward offset to [0, 2 * a.r()]: with a.r() = 100,
                            // diffY 250 becomes 200 and -5 becomes 0.
                            diffY = Math.min(2 * a.r(), diffY);
                            diffY = Math.max(0, diffY);
                            a.k().b(diffY);
                        } else if (!a.D() && a.I()) {
                            if (diffY > a.u() || !c_2.a(a.t(), a.u())) {
                                a.a(ev);
                            }
                            // Clamps to [-2 * a.q(), 0] and reports the magnitude: with a.q() =
                            // 60, diffY -150 becomes -120 and 120 is passed on.
                            diffY = Math.max(-2 * a.q(), diffY);
                            diffY = Math.min(0, diffY);
                            a.k().a(Math.abs(diffY));
                        }

                        // A zero diffY here, clamped or not, sends one synthetic ACTION_DOWN built
                        // from the current move, giving the forwarded stream a new start after the
                        // earlier cancel.
                        if(diffY == 0 && !longPressSent){
                            longPressSent = true;
                            sendDownEvent();
                        }
                        return true;
                    }
                } else {
                    return a.a(ev);
                }
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a gesture that became a drag is kept here; its pending flag is acted on
                // later in a(MotionEvent, boolean), and only when that call reports consumed as
                // false.
                if (dragging) {
                    if (a.J()) {
                        refreshReleasePending = true;
                    } else if (a.I()) {
                        loadMoreReleasePending = true;
                    }
                    dragging = false;
                    return true;
                } else {
                    return a.a(ev);
                }
            default:
                return a.a(ev);
        }
    }

    /**
     * 判定滑动关系后需要发送
     */
    private void sendCancelEvent() {
        if (lastEvent == null) {
            return;
        }
        MotionEvent last = lastEvent;
        // Keeps the gesture's down time and position but stamps the cancel
        // ViewConfiguration.getLongPressTimeout() milliseconds after the last move.
        MotionEvent e = MotionEvent.obtain(last.getDownTime(), last.getEventTime() + ViewConfiguration.getLongPressTimeout(),
                MotionEvent.ACTION_CANCEL, last.getX(), last.getY(), last.getMetaState());
        a.a(e);
    }

    /**
     * Dispatches a copy of the last touch event as an ACTION_DOWN event.
     */
    private void sendDownEvent() {
        final MotionEvent last = lastEvent;
        // lastEvent is non-null here: the only caller runs in ACTION_MOVE after lastEvent has been
        // set to the current event.
        MotionEvent e = MotionEvent.obtain(last.getDownTime(), last.getEventTime(), MotionEvent.ACTION_DOWN, last.getX(), last.getY(), last.getMetaState());
        a.a(e);
    }

    @Override
    public boolean a(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean b(MotionEvent e) {
        return false;
    }

    @Override
    public void c(MotionEvent e) {
    }

    @Override
    public void a(MotionEvent e, boolean consumed) {

        if (!consumed && refreshReleasePending) {
            a.k().c();
        }

        if (!consumed && loadMoreReleasePending) {
            a.k().d();
        }
        refreshReleasePending = false;
        loadMoreReleasePending = false;
    }

    @Override
    public void a(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    }

    @Override
    public void a(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, float diffX, float diffY) {

        int mTouchSlop = a.u();

        //refresh
        if (a.G() && distanceY >= mTouchSlop) {
            if (!a.A()) {
                // Fires only when a.G() holds, the scroll went down by at least a.u() and a.A() is
                // false; the cast truncates toward zero, so 12.7 becomes 12.
                a.k().b((int) diffY);
            }
        }

        //load more
        if (a.z() && distanceY <= -mTouchSlop) {
            a.k().a((int) diffY);
        }
    }
}
