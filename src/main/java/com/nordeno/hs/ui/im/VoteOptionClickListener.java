/*
 * Toggles one vote option image. The activity's selectedIndex holds the count of selected options,
 * and the image's tag holds its own Boolean selected state.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.ImageView;

import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

class VoteOptionClickListener implements View.OnClickListener {
    final VoteActivity activity;
    final ImageView optionView;

    VoteOptionClickListener(VoteActivity activity, ImageView optionView) {
        this.activity = activity;
        this.optionView = optionView;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold a Boolean before the first click, or unboxing fails.
        boolean selected = (Boolean) optionView.getTag();
        if (selected) {
            // Unselecting always succeeds and lowers the count by one.
            activity.selectedIndex--;
            optionView.setImageResource(R.drawable.ic_vote_option_unselected);
            optionView.setTag(false);
        } else {
            boolean canSelect;
            // With a multi-choice vote, selecting is refused once the count equals voteCount. For
            // example, with voteCount 3 and three options chosen, a fourth tap only shows the
            // limit toast.
            if (activity.noticeDetail.voteCount > 1) {
                canSelect = activity.selectedIndex != activity.noticeDetail.voteCount;
                if (!canSelect) {
                    String desc = activity.getString(R.string.max_vote_less,
                            String.valueOf(activity.noticeDetail.voteCount));
                    ToastUtil.showTextToast(activity.mContext, desc);
                    return;
                }
            } else {
                // With voteCount of 1 or less, resetSelection runs first, and this option is then
                // marked and counted.
                activity.resetSelection();
            }
            optionView.setImageResource(R.drawable.ic_vote_option_selected);
            optionView.setTag(true);
            activity.selectedIndex++;
        }
    }
}
