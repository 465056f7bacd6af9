/*
 * Lets the user choose floor tags loaded from the server and/or type a start and end floor, then
 * posts the choice as a FloorRange event on EventBus and closes. onCreate restores which of the
 * two sections is expanded from static flags and starts the floor request, whose reply goes to
 * StatusScreenDataCallback. setupTags fills the tag layout and records its last entry as the
 * highest floor. submit joins the selected tags, parses and checks the range against that floor,
 * and only then posts.
 */
package com.nordeno.hs.ui.work.status;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.FloorRange;
import com.nordeno.hs.model.result.ListDataResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import lib.common.util.text.StringUtils;

public class StatusScreenActivity extends BaseActivity {

    TagFlowLayout   tagLayout;
    EditText        mEtEnd;
    ImageView       mIvOneimg;
    EditText        mEtStart;
    ImageView       mIvTwoimg;
    TextView        mTvReset;
    TextView        mTvComit;
    List<String>    tags;

    LinearLayout linearLayout3;
    /**
     * Static, so they are shared by every instance and keep each section's expanded state when the
     * screen is closed and reopened in the same process.
     */
    public static boolean oneSelected = false;
    public static boolean twoSelected = false;

    /**
     * Text of the last tag; submit parses it as the upper limit for the end floor.
     */
    private String maxFloor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_screen);
        ButterKnife.bind(this);
        ActivityHelper.init(this);
        setTitle(R.string.status_screen);
        // The tag layout is found directly here, not through the generated binding.
        tagLayout = (TagFlowLayout) findViewById(R.id.tags_layout);
        // The saved expand state is applied before any data arrives, using the views set by the
        // bind above.
        setFilterState(1, oneSelected);
        setFilterState(2, twoSelected);
        requestData();
    }

    /* 数据请求 */
    private void requestData() {
        showLoading();
        Call<ListDataResult> call = ApiClient.getApi().getFloor();
        call.enqueue(new StatusScreenDataCallback(this));
        addCall(call);
    }

    @Override
    public void rightClicked() {

    }

    /**
     * Needs a non-empty list: for an empty one tags.size() - 1 is -1 and get throws.
     */
    final void setupTags(List<String> tags) {            // 显示标签，最后一项作为最高楼层
        maxFloor = tags.get(tags.size() - 1);
        tagLayout.setAdapter(new StatusScreenTagAdapter(this, tags));
        tagLayout.setOnTagClickListener((view, position, parent) -> true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_oneimg:
                // Each arrow flips its own section: the saved flag is negated and passed back in.
                setFilterState(1, !oneSelected);
                break;
            case R.id.iv_twoimg:
                setFilterState(2, !twoSelected);
                break;
            case R.id.tv_comit:
                submit();
                break;
            case R.id.tv_reset:
                reset();
                break;
        }
    }

    /**
     * 重置
     */
    private void reset() {
        // Only the two text fields are cleared here; the floor data is then requested again.
        mEtEnd.getText().clear();
        mEtStart.getText().clear();
        requestData();
    }


    /**
     * 提交筛选楼层
     */
    private void submit() {
        boolean temp = true;
        List<Integer> list = new ArrayList<>();
        String tagIds = "";
        // The selected positions are copied into a list so they can be sorted before joining.
        for (Integer integer : tagLayout.getSelectedList()) {
            list.add(integer);
        }
        Collections.sort(list);
        for (Integer integer : list) {
            // temp is true only for the first element, so no leading comma is added; for example,
            // positions 3 and 0 selected give tags[0] + "," + tags[3].
            if (temp) {
                temp = false;
                tagIds = tags.get(integer);
            } else {
                tagIds += "," + tags.get(integer);
            }
        }

        Integer min = null;
        Integer max = null;
        // Empty fields leave the bound null; text such as "3a" throws NumberFormatException, shows
        // the range toast and stops.
        try {
            if (!StringUtils.isEmpty(mEtStart.getText().toString())) {
                min = Integer.valueOf(mEtStart.getText().toString());
            }
            if (!StringUtils.isEmpty(mEtEnd.getText().toString())) {
                max = Integer.valueOf(mEtEnd.getText().toString());
            }
        } catch (NumberFormatException e) {
            ToastUtil.show(mContext, R.string.incorrect_range_search);
            return;
        }
        // At least one of tags, start or end must be given.
        if (StringUtils.isEmpty(tagIds) && min == null && max == null) {
            ToastUtil.show(mContext, R.string.select_at_least_one_condition);
            return;
        }
        // Range checks run only when both bounds are present; start 5 with an empty end is posted
        // as (tags, 5, null) unchecked.
        if (min != null && max != null) {
            if (min <= 0 || max <= 0) {
                ToastUtil.show(mContext, R.string.england_must_be_0);
                return;
            }
            // With maxFloor "20", start 3 and end 25 is rejected, as is start 8 and end 5; start 3
            // and end 20 passes.
            if (max < min || max > Integer.valueOf(maxFloor)) {
                ToastUtil.show(mContext, R.string.incorrect_range_search);
                return;
            }
        }
        // The event carries min and max as given, so either may be null.
        EventBus.getDefault().post(new FloorRange(tagIds, min, max));
        finish();
    }


    /**
     * Index 1 drives the first arrow and linearLayout3; any other index drives the second arrow
     * and the tag layout. Each branch keeps the static flag equal to what is shown.
     */
    private void setFilterState(int index, boolean isExpand) {
        if (index == 1) {
            if (isExpand) {
                mIvOneimg.setImageResource(R.drawable.jiantou_box_open);
                linearLayout3.setVisibility(View.VISIBLE);
                oneSelected = true;
            } else {
                mIvOneimg.setImageResource(R.drawable.jiantou_box_close);
                linearLayout3.setVisibility(View.GONE);
                oneSelected = false;
            }
        } else {
            if (isExpand) {
                mIvTwoimg.setImageResource(R.drawable.jiantou_box_open);
                tagLayout.setVisibility(View.VISIBLE);
                twoSelected = true;
            } else {
                mIvTwoimg.setImageResource(R.drawable.jiantou_box_close);
                tagLayout.setVisibility(View.GONE);
                twoSelected = false;
            }
        }


    }

}
