/*
 * Keeps the expanded state of list rows and runs the animations that show or hide each row's
 * expandable part. The state is a static list of positions stored as decimal strings. reset() must
 * create this list before any toggle or clear, since it starts as null. An ExpandToggler either
 * replays the saved state without animation while a row is bound (toggleAt) or flips it on a click
 * (toggle). When flipping, it updates the saved positions and the arrow before calling expandView
 * or collapseView. With keepOneOpen set, opening a row also collapses the previously opened row if
 * it is still on screen.
 */
package com.nordeno.hs.ui.todo.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 展开/收起控制器，注意这是一个单例类~
 */
public class ExpandController {
    // 展开/收起动画持续时间
    public static long animDuration = 300;
    // Fade时间
    public static long fadeDuration = 100;

    /**
     * Created on the first getInstance call and then reused.
     */
    private static ExpandController instance; // 单例
    /**
     * Positions of expanded rows as strings; for example, row 3 is stored as "3". This list is
     * static, so every toggler shares it. reset() replaces it and clearExpanded() empties it.
     */
    private static ArrayList<String> expandedPositions; // 跟踪展开的视图
    private boolean keepOneOpen = false;
    /**
     * Row most recently opened through toggle, or -1 after a toggle closes a row.
     */
    private int openPosition = -1;

    /**
     * 获得一个单例
     *
     * @return 单例对象
     */
    public static ExpandController getInstance() {
        if (instance == null) {
            instance = new ExpandController();
        }
        return instance;
    }

    // 重置展开状态
    public ExpandController reset() {
        // Drops all saved expanded positions and returns this, so the call can follow
        // getInstance() directly.
        expandedPositions = new ArrayList<>();
        return this;
    }

    public void setKeepOneOpen(boolean open) {
        keepOneOpen = open;
    }

    // 保存当前展开的位置
    private void markExpanded(int position) {
        // The check stores each position at most once, so the single remove in markCollapsed is
        // enough to clear it.
        if (!expandedPositions.contains("" + position)) {
            expandedPositions.add("" + position);
        }
    }

    // 移除当前关闭的位置
    private void markCollapsed(int position) {
        expandedPositions.remove("" + position);
    }

    public void clearExpanded() {
        expandedPositions.clear();
    }

    public ExpandToggler createToggler() {
        return new ExpandToggler();
    }

    /**
     * 负责执行实际的展开/收起逻辑
     *
     * @param <VH> 要展开的ViewHolder，必须是Expandable
     */
    public class ExpandToggler<VH extends RecyclerView.ViewHolder & Expandable> {
        /**
         * Row that was open before the current toggle; with keepOneOpen set, this is the row to
         * collapse.
         */
        int lastPosition;

        public void toggleAt(VH holder, int position) {
            // Runs during binding, so it only sets visibility and alpha with no animation. It
            // leaves the arrow and the saved positions unchanged.
            if (expandedPositions.contains("" + position)) {
                // view是展开的
                getInstance().expandView(holder, holder.getExpandView(), false);
            } else {
                // view已经折叠
                getInstance().collapseView(holder, holder.getExpandView(), false);
            }
        }

        public void toggle(VH holder) {
            // State is looked up by the holder's current position, so it follows positions rather
            // than items.
            final int position = holder.getPosition();
            if (expandedPositions.contains("" + position)) {
                // 关闭
                openPosition = -1;
                markCollapsed(position);
                holder.setExpanded(false);
                getInstance().collapseView(holder, holder.getExpandView(), true);
            } else {
                // 展开
                lastPosition = openPosition;
                openPosition = position;
                markExpanded(position);
                holder.setExpanded(true);
                getInstance().expandView(holder, holder.getExpandView(), true);
                // Example: with row 2 open and keepOneOpen set, clicking row 5 sets lastPosition
                // to 2 and openPosition to 5. If RecyclerView still holds a holder for row 2, that
                // row is collapsed and "2" is removed from the saved positions.
                if (keepOneOpen) {
                    if (lastPosition != position) {
                        // The row's parent is cast directly to the RecyclerView.
                        RecyclerView list = ((RecyclerView) holder.itemView.getParent());
                        VH oldHolder = (VH) list.findViewHolderForPosition(lastPosition);
                        if (oldHolder != null) {
                            Log.e("KeepOneHolder", "oldHolder != null");
                            // 折叠之前展开的View
                            getInstance().collapseView(oldHolder, oldHolder.getExpandView(), true);
                            markCollapsed(lastPosition);
                        }
                    }
                }
            }
        }
    }

    /**
     * 展开箭头动画，使用ValueAnimator实现
     */
    public void animateArrow(final ImageView view, float from, float to) {
        // No duration is set, so the arrow uses ValueAnimator's default of 300 ms whatever
        // animDuration is. The decelerate interpolator slows the turn toward its end.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setInterpolator(new DecelerateInterpolator());
        final ValueAnimator finalAnimator = animator;
        animator.addUpdateListener(new ArrowUpdateListener(this, view, finalAnimator));
        animator.start();
    }

    /**
     * 展开
     */
    private void expandView(RecyclerView.ViewHolder holder, View target, boolean animate) {
        // The target is made visible before measuring so that the end height includes it. The fade
        // raises alpha from its current value to 1 over animDuration plus fadeDuration, which is
        // 400 ms with the defaults. The height grows over 300 ms.
        if (animate) {
            target.setVisibility(View.VISIBLE);
            Animator growAnimator = ExpandAnimations.createMeasureAnimator(holder);
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(target,
                    View.ALPHA, 1f);
            fadeAnimator.setDuration(ExpandController.animDuration + ExpandController.fadeDuration);
            fadeAnimator.addListener(new ExpandAnimations.RecyclableListener(holder));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(growAnimator, fadeAnimator);
            set.start();
        } else {
            target.setVisibility(View.VISIBLE);
            target.setAlpha(1f);
        }
    }

    private void collapseView(RecyclerView.ViewHolder holder, View target, boolean animate) {
        if (animate) {
            // Hiding the target first makes the measure return the collapsed height. The target is
            // then shown again so its contents stay visible while the row shrinks.
            // HideOnAnimationEnd hides it once the shrink ends or is cancelled.
            target.setVisibility(View.GONE);
            Animator shrinkAnimator = ExpandAnimations.createMeasureAnimator(holder);
            // 再把view变为VISIBLE的状态
            target.setVisibility(View.VISIBLE);
            shrinkAnimator.addListener(new HideOnAnimationEnd(this, target));
            shrinkAnimator.start();
        } else {
            // Alpha 0 matches the starting value that the expand fade animates from.
            target.setVisibility(View.GONE);
            target.setAlpha(0f);
        }
    }

    /**
     * “展开”接口
     */
    public interface Expandable {
        /**
         * Returns the view that expandView and collapseView show, hide and fade.
         */
        View getExpandView();

        /**
         * Called by toggle with the new state after the saved positions change.
         */
        void setExpanded(boolean isExpanded);
    }
}
