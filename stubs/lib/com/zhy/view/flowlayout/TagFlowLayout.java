/* Stand-in for hongyang's FlowLayout (com.zhy:flowlayout-lib, jcenter only): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a {@link TagAdapter}. A click toggles the tag's selection (shown as the checked state
 * to the tag's drawables; any number of tags can be selected) and then calls the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    /**
     * The attributes go only to the superclass, so the max_select attribute that the library's
     * TagFlowLayout reads is ignored here and any number of tags can be selected, whereas the
     * library caps the selection at that value.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.attach(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** The selected positions (a copy). */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView wrapper = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tagView.getLayoutParams();
            if (tagParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) tagParams;
                MarginLayoutParams wrapperParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                wrapperParams.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
                wrapper.setLayoutParams(wrapperParams);
            } else {
                MarginLayoutParams wrapperParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int gap = (int) (5 * getResources().getDisplayMetrics().density);
                wrapperParams.setMargins(gap, gap, gap, gap);
                wrapper.setLayoutParams(wrapperParams);
            }
            FrameLayout.LayoutParams inner = new FrameLayout.LayoutParams(
                    tagParams != null ? tagParams.width : LayoutParams.WRAP_CONTENT,
                    tagParams != null ? tagParams.height : LayoutParams.WRAP_CONTENT);
            wrapper.addView(tagView, inner);
            addView(wrapper);
            if (preChecked.contains(i)) {
                wrapper.setChecked(true);
                mSelectedView.add(i);
            }
            final int position = i;
            wrapper.setOnClickListener(v -> {
                doSelect((TagView) v, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(((TagView) v).getTagView(), position, TagFlowLayout.this);
                }
            });
        }
    }

    private void doSelect(TagView child, int position) {
        child.toggle();
        if (child.isChecked()) {
            mSelectedView.add(position);
        } else {
            mSelectedView.remove(position);
        }
    }

    /** Holds one tag view and carries its checked state. */
    static final class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean isChecked;

        TagView(Context context) {
            super(context);
        }

        View getTagView() {
            return getChildAt(0);
        }

        @Override
        public int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked()) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.isChecked != checked) {
                this.isChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
