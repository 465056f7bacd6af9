/* Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecorex:tkrefreshlayout, jcenter only): the header contract
   that TwinklingRefreshLayout drives. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * A refresh header: shown above the content while it is pulled down and while refreshing.
 */
public interface IHeaderView {
    View getView();

    /** The header is pulled to fraction of headHeight (1 or more: releasing now refreshes). */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** Refreshing has started. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Refreshing has finished. */
    void onFinish();

    /** Back to the idle look. */
    void reset();
}
