/*
 * Shows one task's cleaning steps as a numbered checklist and records a pass or fail choice for
 * each step. loadSteps first reads the steps saved as JSON under the task id. If none are saved,
 * it asks the server for the step list and leaves the response to CleanStepCallback. Otherwise it
 * builds the rows at once. Each row's buttons and info and speech views get listeners that hold
 * this activity and that row's CleanStep. doCommit writes the list back under the same task id,
 * but only once every step has a flag. onPause stops the shared speech player and resets the voice
 * animation.
 */
package com.nordeno.hs.ui.work.check;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.CleanStep;
import com.nordeno.hs.model.result.CleanStepResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.SpeechManager;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 巡房主页页面
 */
public class CleanActivity extends BaseActivity {
    /**
     * Bound by the generated view binding to R.id.ll_holder; addStepViews appends one inflated row
     * per step here, so binding must happen before any rows are added.
     */
    LinearLayout llHolder;

    /**
     * Shared SpeechManager singleton; stopped in onPause so speech does not continue while the
     * screen is not in front.
     */
    SpeechManager cleanManager;

    View voiceView;
    // 巡房的数据
    List<CleanStep> steps = new ArrayList<>();
    /**
     * Set in initViews before loadSteps runs, because addStepViews may run from loadSteps and
     * needs it.
     */
    private LayoutInflater inflater;

    int currentIndex = -1;
    boolean playing = false;    // 当前是否处于播放状态
    /**
     * Read from the "key_task_id" extra; it is the key both for reading stored steps in loadSteps
     * and for saving them in doCommit.
     */
    private String taskId;

    @Override
    public void rightClicked() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);
        ActivityHelper.init(this);
        // Binding runs before initViews because loadSteps may call addStepViews at once, which
        // adds rows to llHolder.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        inflater = getLayoutInflater();
        setTitle(R.string.title_clean);
        taskId = getIntent().getStringExtra("key_task_id");
        cleanManager = SpeechManager.getInstance();
        loadSteps();
    }

    @Override
    protected void onPause() {
        super.onPause();
        playing = false;
        // Playback state, the speech player and the animation are reset together, so a later
        // resume starts from a stopped state.
        cleanManager.stop();
        if (voiceView != null && voiceView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable)
                    voiceView.getBackground();
            animationDrawable.stop();
            // Frame 0 is selected after stopping, so the icon shows its first frame instead of
            // whichever frame was current.
            animationDrawable.selectDrawable(0);
        }
    }

    private void loadSteps() {
        String stepJson = PrefStore.getCleanStep(mContext, taskId);
        steps = JsonUtil.toList(stepJson, CleanStep.class);
        // Both a null parse result and an empty stored list count as "nothing stored" and lead to
        // a server fetch.
        if (steps == null || steps.size() == 0) {
            // Replacing null with an empty list keeps steps non-null while the request is in
            // flight. doCommit on an empty list finds no null flag, saves "[]" and finishes.
            steps = new ArrayList<>();
            showLoading();
            String groupId = ToastUtil.getGroupId(mContext);
            // The request is scoped by the stored user's default hotel id and the group id;
            // CleanStepCallback receives this activity, and the call is registered through
            // addCall.
            Call<CleanStepResult> call = ApiClient.getApi().getStepList(PrefStore.getUserInfo(mContext).defaultHotelId, groupId);
            call.enqueue(new CleanStepCallback(this));
            addCall(call);
        } else {
            addStepViews();
        }
    }

    /**
     * Builds one row per step in list order. The label is numbered from 1; for example, index 0
     * with title "Make bed" shows "1. Make bed".
     */
    public void addStepViews() {
        int size = steps.size();
        View.OnClickListener listener;
        for (int i = 0; i < size; i++) {
            CleanStep cleanStep = steps.get(i);
            String step = cleanStep.title;
            View view = inflater.inflate(R.layout.item_clean_list, null);
            View llLine = view.findViewById(R.id.ll_line);
            TextView tvStep = view.findViewById(R.id.tv_step);
            tvStep.setText((i + 1) + ". " + step);
            View btSure = view.findViewById(R.id.bt_sure);
            View btFail = view.findViewById(R.id.bt_fail);
            String status = cleanStep.stepFlag;
            // Flag "01" gives the sure button its checked background and "02" gives the fail
            // button its checked one. A null or any other flag leaves both buttons as the layout
            // defines them.
            if (status != null) {
                if (status.equals("01")) {
                    btSure.setBackgroundResource(R.drawable.bt_grid_sure_check);
                    btFail.setBackgroundResource(R.drawable.bt_grid_normal);
                } else if (cleanStep.stepFlag.equals("02")) {
                    btSure.setBackgroundResource(R.drawable.bt_grid_sure);
                    btFail.setBackgroundResource(R.drawable.bt_grid_normal_check);
                }
            }
            // Both listeners get the CleanStep object held in steps, not a copy, so any stepFlag
            // they set is what doCommit checks and saves.
            btSure.setOnClickListener(new CleanStepNormalClickListener(this, btSure, btFail, cleanStep));
            btFail.setOnClickListener(new CleanStepOtherClickListener(this, btSure, btFail, cleanStep));
            TextView llInfo = view.findViewById(R.id.ll_info);
            llInfo.setOnClickListener(new CleanStepInfoClickListener(this, cleanStep));
            // Only the last row swaps its connector line for the "last" drawable.
            if (i == size - 1) {
                llLine.setBackgroundResource(R.drawable.icon_clean_line_last);
            }
            View tvSpeech = view.findViewById(R.id.tv_speech);
            // The speech listener gets the row index and the step title along with the view it is
            // attached to.
            listener = new CleanStepTabClickListener(this, i, tvSpeech, step);
            tvSpeech.setOnClickListener(listener);
            llHolder.addView(view);
        }
    }

    public void doCommit(View view) {
        boolean flag = true;
        for (CleanStep step : steps) {
            // Any single step without a flag blocks the commit with a toast; no partial list is
            // saved.
            if (step.stepFlag == null) {
                flag = false;
            }
        }
        if (!flag) {
            ToastUtil.showToast(mContext, R.string.please_select_all_step);
            return;
        }
        // The JSON is saved under the same taskId key that loadSteps reads, so reopening the task
        // shows the saved flags without a server fetch.
        PrefStore.setCleanStep(mContext, taskId, new Gson().toJson(steps));
        finish();
    }
}
