/*
 * Lets the user pick filter options and returns them to the caller as result extras. showType
 * switches between "01" and "02", while rsvType and containVirtual toggle between "0" and "1", and
 * each choice swaps the matching view's background, text colour or image. onResume fades in the
 * left view and makes it close the screen when tapped, onPause hides that view, and doCommit
 * finishes with RESULT_OK.
 */
package com.nordeno.hs.ui.datacenter.origin;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

public class ClientOriginFilterActivity extends BaseActivity {

    /**
     * The generated binding assigns these views during ButterKnife.bind, so they are null until
     * onCreate has bound them.
     */
    ImageView ivRsv;
    ImageView ivContainVirtual;
    TextView tvPj;
    TextView tvGroup;

    View left;

    /**
     * These defaults are returned if the user commits without touching any control.
     */
    private String showType = "01";
    private String rsvType = "0";
    private String containVirtual = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427465);
        ActivityHelper.addActivity(this);
        ButterKnife.bind(this);
    }

    public void choosePj(View view) {
        tvPj.setBackgroundResource(2131165325);
        tvGroup.setBackgroundResource(2131165326);
        tvPj.setTextColor(getResources().getColor(2131034321));
        tvGroup.setTextColor(getResources().getColor(2131034317));
        showType = "01";
    }

    public void chooseGroup(View view) {
        tvPj.setBackgroundResource(2131165326);
        tvGroup.setBackgroundResource(2131165325);
        tvGroup.setTextColor(getResources().getColor(2131034321));
        tvPj.setTextColor(getResources().getColor(2131034317));
        showType = "02";
    }

    public void setContainVirtual(View view) {
        // The value flips between "1" and "0"; any value other than "1" counts as off and becomes
        // "1".
        if (containVirtual.equals("1")) {
            containVirtual = "0";
            ivContainVirtual.setImageResource(2131165393);
        } else {
            containVirtual = "1";
            ivContainVirtual.setImageResource(2131165392);
        }
    }

    public void setRsv(View view) {
        if(rsvType.equals("1")) {
            rsvType = "0";
            ivRsv.setImageResource(2131165393);
        } else {
            rsvType = "1";
            ivRsv.setImageResource(2131165392);
        }
    }

    @Override
    public void rightClicked() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        left.setVisibility(View.VISIBLE);
        // The fade waits 200 ms and then runs for 100 ms, and a new click listener is set on each
        // resume.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(left, "alpha", 0f, 1f);
        alpha.setStartDelay(200);
        alpha.setDuration(100);
        alpha.start();

        left.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        left.setVisibility(View.INVISIBLE);
    }

    public void doCommit(View view) {
        Intent intent = new Intent();
        intent.putExtra("rsvType", rsvType);
        intent.putExtra("isContainVirtual", containVirtual);
        intent.putExtra("showType", showType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
