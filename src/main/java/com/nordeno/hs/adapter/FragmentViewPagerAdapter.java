/*
 * Shows a list of framework fragments as ViewPager pages and uses each fragment's own view as the
 * page object. The constructor installs this object as both the pager's adapter and its page
 * listener, so building it wires both. A fragment is added to the FragmentManager the first time
 * its page is needed, and after that only its view is attached or removed. Page changes call
 * onPause on the page left and onResume on the page shown, and then forward the event to an
 * optional extra listener.
 */
package com.nordeno.hs.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FragmentViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        private FragmentManager fragmentManager;

        private List<Fragment> fragments;
        private ViewPager viewPager;

        /**
         * Index of the page last selected; it starts at 0, so the first page counts as current
         * before any selection event arrives.
         */
        private int currentPosition = 0;

        public FragmentViewPagerAdapter(FragmentManager fragmentManager, ViewPager vp, List<Fragment> fragments) {
                this.fragments = fragments;
                this.fragmentManager = fragmentManager;
                this.viewPager = vp;
                this.viewPager.setAdapter(this);
                this.viewPager.setOnPageChangeListener(this);
        }

        @Override
        public int getCount() {
                return fragments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the fragment's view, so the page matches by identity
                // with that view.
                return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
                // Only the view leaves the pager; the fragment stays added, so instantiating the
                // page again reattaches the same view.
                container.removeView(fragments.get(position).getView());
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = fragments.get(position);
                if (!fragment.isAdded()) {
                        // 如果 Fragment 还没有 added
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        // Added under its class's simple name with no container id, so the adapter
                        // attaches the view to the pager itself.
                        ft.add(fragment, fragment.getClass().getSimpleName());
                        ft.commitAllowingStateLoss();
                        // 立即执行等待中的事务（只能在主线程中调用）
                        fragmentManager.executePendingTransactions();
                }

                // Adding a view that already has a parent throws, so the view is attached only
                // when it is detached.
                if (fragment.getView().getParent() == null) {
                        container.addView(fragment.getView());
                }

                return fragment.getView();
        }

        public void setExtraPageListener(OnExtraPageChangeListener extraPageListener) {
                this.extraPageListener = extraPageListener;
        }

        private OnExtraPageChangeListener extraPageListener;

        public static class OnExtraPageChangeListener {
                public void onPageScrolled2(int position, float positionOffset, int positionOffsetPixels) {
                }

                public void onPageScrollStateChanged2(int state) {
                }

                public void onPageSelected2(int position) {
                        throw null;
                }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (extraPageListener != null)
                        extraPageListener.onPageScrolled2(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {

                // Read before currentPosition is updated below, so this is the page being left.
                Fragment fragmentToHide = fragments.get(currentPosition);

                fragmentToHide.onPause(); // 调用切换页面时原页面 Fragment 的 onPause

                // A page whose fragment is not yet added gets no onResume call.
                if (fragments.get(position).isAdded()) {

                        fragments.get(position).onResume(); // 调用切换页面后现页面 Fragment 的 onResume
                }

                currentPosition = position;
                if (extraPageListener != null)
                        extraPageListener.onPageSelected2(position);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

                if (extraPageListener != null)
                        extraPageListener.onPageScrollStateChanged2(state);

        }
}
