/* Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecorex:tkrefreshlayout, jcenter only): the footer contract
   that TwinklingRefreshLayout drives. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A load-more footer: shown below the content while it is pulled up and while loading.
 */
public interface IBottomView {
    View getView();

    /** The footer is pulled to fraction of bottomHeight (1 or more: releasing now loads more). */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading has started. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** Loading has finished. */
    void onFinish();

    /** Back to the idle look. */
    void reset();
}
