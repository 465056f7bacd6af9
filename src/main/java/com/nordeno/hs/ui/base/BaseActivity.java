/*
 * Shared base for screens. On create it registers the activity with App, applies the status bar,
 * makes a loading dialog and restores the user id, token and first-login flag into the static
 * KvKeys fields, and the same three values are written to the saved state so they survive
 * recreation. Subclasses get an optional title bar (title, right text, right icon, middle holder)
 * and must implement rightClicked, which the right-menu click forwards to. Calls registered
 * through addCall are cancelled in onDestroy, and a boolean flag pairs each showLoading with one
 * dismissLoading. Every finish, including back and skipActivity, closes with a fade animation.
 */
package com.nordeno.hs.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import lib.log.core.Logger;

import com.nordeno.hs.App;
import com.nordeno.hs.R;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.ui.view.EmptyView;
import com.nordeno.hs.ui.view.LoadingDialog;
import com.nordeno.hs.util.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import retrofit2.Call;

public abstract class BaseActivity extends SwipeBackActivity {
    /**
     * Holds this activity once onCreate has run; intents and helpers use it, so it is null before
     * onCreate.
     */
    public Context mContext;

    /**
     * Calls collected by addCall; onDestroy cancels each one that is not already cancelled.
     */
    protected List<Call> callList = new ArrayList<>();
    protected App app;

    @Nullable
    protected TextView tvTitle;
    @Nullable
    protected TextView tvRight;
    @Nullable
    protected ImageView imgRight;
    @Nullable
    protected FrameLayout llRight;
    @Nullable
    protected ViewGroup holder;
    @Nullable
    public EmptyView emptyView;

    protected LoadingDialog loadingDialog;
    /**
     * True from a showLoading that passed its guard until dismissLoading; while true, further
     * showLoading calls do nothing.
     */
    private boolean loading = false;
    /**
     * Called by rightClick, so each subclass decides what the title bar's right menu does.
     */
    public abstract void rightClicked();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = App.getInstance();
        app.addActivity(this);
        mContext = this;
        setStatusBar();
        loadingDialog = new LoadingDialog();
        // A non-null bundle means the activity is being recreated. The user id, token and
        // first-login flag go back into KvKeys here, before subclasses run the rest of their
        // onCreate, because static fields start empty in a new process.
        if (savedInstanceState != null){
            String userId = savedInstanceState.getString("user_id");
            KvKeys.keySuffix = userId;
            KvKeys.tag = savedInstanceState.getString("token");
            KvKeys.enabled = savedInstanceState.getBoolean("first_login");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same three keys that onCreate and onRestoreInstanceState read back, so the
        // key strings must match in all three places.
        outState.putString("user_id",KvKeys.keySuffix);
        outState.putString("token",KvKeys.tag);
        outState.putBoolean("first_login",KvKeys.enabled);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onStart and sets the same KvKeys values again from the same keys.
        if (savedInstanceState != null){
            KvKeys.keySuffix = savedInstanceState.getString("user_id");
            KvKeys.tag = savedInstanceState.getString("token");
            KvKeys.enabled = savedInstanceState.getBoolean("first_login");
        }
    }

    @Override
    protected void onDestroy() {
        // Each call still pending is cancelled, and the already-cancelled check avoids a second
        // cancel. The log line records each call's executed and cancelled state.
        for(Call call:callList){
            Logger.log("call.isExecuted = "+call.isExecuted()+"   call.isCanceled = "+call.isCanceled());
            if(!call.isCanceled()) {
                call.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired with onPause, and the chat connection is checked on
        // every return to the foreground.
        MobclickAgent.onResume(this);
        ImManager.checkImConnection(mContext);
    }

    @Override
    public void setTitle(int title){
        tvTitle.setText(title);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void setRightMenuTitle(String title){
        // Shows the right text whenever a title is set; nothing in this class hides it again.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(title);
    }

    public void setRightMenuTitle(int title){
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(title);
    }

    public void setRightMenuRes(int res){
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(res);
    }

    public void hideRightMenu(){
        // INVISIBLE, unlike GONE, keeps the menu's space in the layout.
        llRight.setVisibility(View.INVISIBLE);
    }

    public void showRightMenu(){
        llRight.setVisibility(View.VISIBLE);
    }

    public void fillTopMiddle(View middleView){
        // Replaces whatever the holder had and hides the title text, so the given view takes the
        // middle of the bar and is stretched to the holder's full size.
        holder.removeAllViews();
        tvTitle.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        holder.addView(middleView, params);
    }

    /**
     * Takes a View so it matches the signature an XML onClick attribute needs; it only forwards to
     * rightClicked.
     */
    public void rightClick(View view){
        rightClicked();
    }

    /**
     * 退出
     */
    protected void exit(){

        finish();
    }

    public void back(View view){
        finish();
    }

    public void goActivity(Class<?> clz){
        Intent intent = new Intent(mContext, clz);
        startActivity(intent);
    }

    public void goActivity(Class<?> clz, Bundle bundle){
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void goActivityForResult(Class<?> clz, int requestCode){
        Intent intent = new Intent(mContext, clz);
        startActivityForResult(intent, requestCode);
    }

    public void goActivityForResult(Class<?> clz, Bundle bundle, int requestCode){
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    private void setStatusBar() {
        StatusBarUtil.applyStatusBar(true, this);
    }

    public void skipActivity(Class<?> clz){
        // The new screen is started before this one finishes, so this one leaves the back stack.
        goActivity(clz);
        finish();
    }

    public void showLoading(){
        // Uses the default loading text resource.
        showLoading(getResources().getString(R.string.loading));
    }

    public void showLoading(String des){
        // Does nothing when the dialog is already added or the flag is set. The flag is set before
        // show, so if show throws, the exception is only printed and the flag stays true; later
        // showLoading calls then do nothing until dismissLoading resets it.
        if(loadingDialog != null &&!loadingDialog.isAdded() && !loading) {
            try {
                loading = true;
                loadingDialog.setMessage(des);
                loadingDialog.show(getFragmentManager(), "");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void addCall(Call call){
        // Each enqueued call must be registered here for onDestroy to cancel it.
        callList.add(call);
    }

    public void dismissLoading(){
        // The flag is cleared before dismiss, so a dismiss that throws still lets the next
        // showLoading through.
        if(loadingDialog!=null&&loading) {
            try {
                loading = false;
                loadingDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, so back, exit and skipActivity all close with a fade.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }
}
