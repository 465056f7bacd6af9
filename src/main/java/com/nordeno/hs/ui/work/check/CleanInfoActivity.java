/*
 * Read-only screen that lists check-step details passed in by the caller. The "key_data" extra is
 * parsed into a list of StepInfo, and "key_title" heads the list. For each entry a row is inflated
 * with numbered text and up to four images loaded through ImageLoader. The rows are added in list
 * order to one LinearLayout.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.CleanStep;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.JsonUtil;

import java.util.List;

/**
 * 查看综合信息
 */
public class CleanInfoActivity extends BaseActivity {

    @BindView(R.id.ll_holder)
    LinearLayout llHolder;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;

    private List<CleanStep.StepInfo> stepInfos;
    private LayoutInflater inflater;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caln_info);
        ActivityHelper.initActivity(this);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        inflater = getLayoutInflater();
        setTitle(R.string.clean_info);
        // Step details arrive as a JSON string extra and are parsed into StepInfo objects here.
        stepInfos = JsonUtil.parseList(getIntent().getStringExtra("key_data"), CleanStep.StepInfo.class);
        title = getIntent().getStringExtra("key_title");
        fillStepInfos();
    }

    public void fillStepInfos() {
        tvInfoTitle.setText(title);
        // Rows are built in one pass at creation; nothing removes old rows, so calling this again
        // would append a second copy.
        int size = stepInfos.size();
        for (int i = 0; i < size; i++) {
            CleanStep.StepInfo si = stepInfos.get(i);
            // Inflated with a null parent, so the row gets its layout params only when llHolder
            // adds it.
            View view = inflater.inflate(R.layout.item_step_check, null);
            TextView tvInfo = (TextView) view.findViewById(R.id.tv_content);
            ImageView ivImg1 = (ImageView) view.findViewById(R.id.img_one);
            ImageView ivImg2 = (ImageView) view.findViewById(R.id.img_two);
            ImageView ivImg3 = (ImageView) view.findViewById(R.id.img_three);
            ImageView ivImg4 = (ImageView) view.findViewById(R.id.img_four);

            // When imgOne is null, the whole image holder is hidden. Otherwise each non-null URL
            // turns its slot visible and loads into it.
            if (si.imgOne != null) {
                ivImg1.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, si.imgOne, ivImg1);
            } else view.findViewById(R.id.img_holder).setVisibility(View.GONE);
            if (si.imgTwo != null) {
                ivImg2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, si.imgTwo, ivImg2);
            }
            if (si.imgThree != null) {
                ivImg3.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, si.imgThree, ivImg3);
            }
            if (si.imgFour != null) {
                ivImg4.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, si.imgFour, ivImg4);
            }

            // Numbering starts at 1, e.g. the first entry with content "Check bed" shows "1. Check
            // bed".
            tvInfo.setText((i + 1) + ". " + si.content);

            llHolder.addView(view);
        }
    }

    public void doCommit(View view) {
    }

    @Override
    public void rightClicked() {

    }
}
