/*
 * Lays out banner pages as an overlapping gallery: each page is scaled from minScale at the sides
 * to maxScale in the center and slid toward the center by coverOffset, with pageMargin added as
 * pages move out. The padding ratio and page width are measured on the first usable call and
 * cached in fields, so later layout changes are not picked up.
 */
package com.nordeno.hs.ui.view.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CoverModeTransformer implements ViewPager.PageTransformer {

    private float coverOffset = 0;

    private float paddingRatio = 0;
    private float pageWidth = 0;
    private float maxScale = 1f;
    private float minScale = 0.9f;
    private int pageMargin;
    private ViewPager viewPager;

    public CoverModeTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    @Override
    public void transformPage(View page, float position) {

        if (paddingRatio == 0) {
            final float paddingLeft = viewPager.getPaddingLeft();
            final float paddingRight = viewPager.getPaddingRight();
            final float measuredWidth = viewPager.getMeasuredWidth();
            float gallerWith = measuredWidth - paddingLeft - paddingRight;
            // Stays 0 and is measured again on each call while the pager has no left padding.
            paddingRatio = paddingLeft / gallerWith;
        }

        position -= paddingRatio;

        if (pageWidth == 0) {
            pageWidth = page.getWidth();
            // E.g. width 300 with scales 1 and 0.9 gives (2 - 1 - 0.9) * 300 / 2 = 15 px.
            coverOffset = (2 - maxScale - minScale) * pageWidth / 2f;
        }

        if (position <= -1) {
            page.setTranslationX(coverOffset + pageMargin);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {

            float scale = (maxScale - minScale) * Math.abs(1 - Math.abs(position));

            float translation = -coverOffset * position;

            if (position <= -0.5) {
                // At -1 this adds the full pageMargin, meeting the value set for pages further
                // left.
                translation += pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f;
                page.setTranslationX(translation);
            } else if (position <= 0) {

                page.setTranslationX(translation);

            } else if (position >= 0.5) {
                translation -= pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f;

                page.setTranslationX(translation);
            } else {

                page.setTranslationX(translation);

            }

            page.setScaleX(minScale + scale);
            page.setScaleY(minScale + scale);

        } else {

            page.setScaleX(minScale);
            page.setScaleY(minScale);


            page.setTranslationX(-coverOffset - pageMargin);

        }


    }
}
