/*
 * Builds the height animation used when a list row expands or collapses. It measures the row's
 * current height and its natural height for its present contents, then animates between the two.
 * The holder cannot be recycled while the animation runs. At the end, the row's layout params go
 * back to match-parent width and wrap-content height. Callers change the expandable part's
 * visibility before calling, because that change decides the measured end height.
 */
package com.nordeno.hs.ui.todo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandAnimations {
    /**
     * 创建一个测量动画：测量视图当前的高度和完整展开后的高度，
     * 并据此创建高度变化的动画。
     */
    public static Animator createMeasureAnimator(RecyclerView.ViewHolder holder) {
        // 在View上测量
        View parent = (View) holder.itemView.getParent();
        // The parent's width limits the re-measure below; a row with no parent cannot be measured
        // that way, so this throws instead.
        if (parent == null) {
            throw new IllegalStateException(
                    "Cannot animate the layout of a view that has no parent");
        }
        // 初始大小
        int startHeight = holder.itemView.getMeasuredHeight();
        // Use an unspecified measure spec, meaning it should be measured
        // to its full height (given an appropriate width spec)
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 再次测量大小
        int endHeight = holder.itemView.getMeasuredHeight();
        // 创建动画
        Animator animator = HeightAnimator.createHeightAnimator(holder.itemView, startHeight, endHeight);
        // 设置可回收
        animator.addListener(new RecyclableListener(holder));
        // 恢复布局
        animator.addListener(new LayoutRestoreListener(holder.itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Example: a row measured at 120 px that re-measures to 480 px once its list is visible
        // gets an animator from 120 to 480 over animDuration. The caller must start it.
        return animator;
    }

    // --------------------------------------------------------------------------------------------
    // Animation control
    // --------------------------------------------------------------------------------------------

    /**
     * 动画结束时重置布局参数
     */
    public static class LayoutRestoreListener extends AnimatorListenerAdapter {
        private final View view;
        private final int width;
        private final int height;

        public LayoutRestoreListener(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        /**
         * Replaces the fixed pixel height that HeightUpdateListener wrote on each frame. Without
         * this, the row would stay at its final animated height when its contents later change.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 在动画开始时设置ViewHolder为isRecyclable = false;
     * 在动画结束时设置ViewHolder为isRecyclable = true;
     */
    public static class RecyclableListener extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public RecyclableListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        /**
         * Keeps RecyclerView from binding this holder to another position while its height is
         * changing.
         */
        @Override
        public void onAnimationStart(Animator animator) {
            holder.setIsRecyclable(false);
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            holder.setIsRecyclable(true);
        }

        /**
         * A cancel also makes the holder recyclable again, so an interrupted animation does not
         * hold on to it.
         */
        @Override
        public void onAnimationCancel(Animator animation) {
            holder.setIsRecyclable(true);
        }
    }
}
