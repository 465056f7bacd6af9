package com.nordeno.hs.ui.work.checklist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 透明渐变过渡效果
 */
class CheckRestFadeTransformer implements ViewPager.PageTransformer
{
    /**
     * Fades pages with distance: alpha = sqrt(1 - |position|). Offset 0 gives 1, and 1 or more
     * gives 0.
     */
    final CheckRestActivity activity;

    CheckRestFadeTransformer( CheckRestActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void transformPage( View view,float position )
    {
        view.setAlpha( (float)Math.sqrt( Math.max( 0f,1 - Math.abs( position ) ) ) );
    }
}
