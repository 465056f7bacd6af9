/*
 * Fades calendar pages by their distance from the centre, with alpha = sqrt(max(0, 1 -
 * |position|)).
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 透明渐变过渡效果。
 */
class CheckListFadeTransformer implements ViewPager.PageTransformer
{
    final CheckListActivity activity;

    CheckListFadeTransformer( CheckListActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void transformPage( View view,float position )
    {
        // Offset 0 gives alpha 1 and offset 0.75 gives sqrt(0.25) = 0.5; any offset of 1 or more
        // is clamped to 0, which is fully transparent.
        view.setAlpha( (float)Math.sqrt( Math.max( 0f,1 - Math.abs( position ) ) ) );
    }
}
