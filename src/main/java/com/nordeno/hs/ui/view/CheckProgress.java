/*
 * A frame view that inflates a progress bar, a status icon and a label, then shows a period's
 * progress. updateProgress picks the label text, colour and bar drawable from a period code, then
 * lets the progress value override them. Only the two constructors that take attributes inflate
 * the layout, so updateProgress needs a view built by one of them.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nordeno.hs.R;

public class CheckProgress extends FrameLayout {
    private Context context;
    ProgressBar progressBar;
    ImageView statusIcon;
    TextView timeText;

    public CheckProgress(Context context) {
        super(context);
    }

    public CheckProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CheckProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        View warnView = LayoutInflater.from(this.context).inflate(R.layout.popup_check_progress, null);
        progressBar = warnView.findViewById(2131231493);
        statusIcon = warnView.findViewById(R.id.statusIcon);
        timeText = warnView.findViewById(R.id.time);
        FrameLayout.LayoutParams mWarnLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(warnView, mWarnLp);
    }


    /**
     * timeType "D", "W" or "M" selects day, week or month styling; any other code keeps the day
     * drawable and the layout_bg colour and leaves the text as it was, and a null code throws from
     * equals.
     */
    public void updateProgress(String timeType, int progess) {
        int drProgress = R.drawable.progress_day;
        timeText.setTextColor(context.getResources().getColor(R.color.layout_bg));
        if (timeType.equals("D")) {
            drProgress = R.drawable.progress_day;
            timeText.setText(R.string.str_day);
            timeText.setTextColor(Color.parseColor("#ebb032"));
        } else if (timeType.equals("W")) {
            timeText.setText(R.string.str_week);
            drProgress = R.drawable.progress_week;
            timeText.setTextColor(Color.parseColor("#38b132"));
        } else if (timeType.equals("M")) {
            timeText.setText(R.string.str_month);
            drProgress = R.drawable.progress_month;
            timeText.setTextColor(Color.parseColor("#4977f5"));
        }
        // Progress bands: above 100 shows the warning icon on a full bar; 6 to 100 shows the label
        // with the period drawable; 0 to 5 switches to the check colour and drawable; below 0
        // shows the check icon on a full bar. Example: "W" with 50 gives a half-filled week bar
        // with green text.
        if (progess > 100) {
            timeText.setVisibility(GONE);
            statusIcon.setVisibility(VISIBLE);
            progressBar.setProgress(100);
            drProgress = R.drawable.progress_week;
            statusIcon.setImageResource(R.drawable.warn328);
        } else if (progess > 5) {
            timeText.setVisibility(VISIBLE);
            statusIcon.setVisibility(GONE);
            progressBar.setProgress(progess);
        } else if (progess >= 0) {
            timeText.setVisibility(VISIBLE);
            timeText.setTextColor(context.getResources().getColor(R.color.layout_check));
            statusIcon.setVisibility(GONE);
            progressBar.setProgress(progess);
            drProgress = R.drawable.progress_check;
        } else {
            timeText.setVisibility(GONE);
            statusIcon.setVisibility(VISIBLE);
            progressBar.setProgress(100);
            drProgress = R.drawable.progress_check;
            statusIcon.setImageResource(R.drawable.icon_check);
        }

        // The drawable is applied last, so the band's choice replaces the one picked for the
        // period.
        progressBar.setProgressDrawable(context.getResources().getDrawable(drProgress));
    }
}
