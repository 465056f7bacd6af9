/*
 * Static helpers that build and show the app's modal dialogs and popup windows. Each one inflates
 * its own layout, wires buttons and list rows to small listener objects, and hands those listeners
 * the caller's callback so the user's choice reaches the caller. All the confirm variants funnel
 * into showButtonDialog and differ only in the strings, button count and cancelability they pass.
 * Several popups dim the host Activity by changing its window attributes before showing, and pass
 * that Activity to their dismiss listener. The switch popup reads its state from PrefStore through
 * buildLoopOptions and setLoopVisibility. saveSwitchSetting sends a change to the server through
 * ApiClient, using a callback built from the same switch views.
 */
package com.nordeno.hs.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hyphenate.util.TextFormater;
import com.jungly.gridpasswordview.GridPasswordView;
import com.nordeno.hs.R;
import com.nordeno.hs.adapter.KVAdapter;
import com.nordeno.hs.adapter.KvAdapter2;
import com.nordeno.hs.adapter.KvAdapter3;
import com.nordeno.hs.adapter.MenuAdapter2;
import com.nordeno.hs.adapter.ReasonAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.db.RealmDao;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.b.IntListener;
import com.nordeno.hs.b.KvListener;
import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.b.StringListener;
import com.nordeno.hs.b.StringPairListener;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.params.SettingParams;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * Has no fields and only static methods, and every call builds a new view tree and window, so two
 * calls never share widgets.
 */
public class PopupDialogs {

    /**
     * Two buttons, cancelable by back and by the close icon, titled with the notice string; msg is
     * rendered as HTML by showButtonDialog.
     */
    public static void showConfirm(Context mContext, String msg, final BoolResultListener lis) {
        showButtonDialog(mContext, mContext.getResources().getString(R.string.notice),
                msg, mContext.getResources().getString(R.string.ok),
                mContext.getResources().getString(R.string.cancel),
                true, true, lis);
    }

    /**
     * Same as showConfirm, but msg is a string resource id resolved here, so an id that does not
     * exist throws Resources.NotFoundException before any dialog is built.
     */
    public static void showConfirmByResId(Context mContext, int msg, final BoolResultListener lis) {
        showButtonDialog(mContext, mContext.getResources().getString(R.string.notice),
                mContext.getResources().getString(msg),
                mContext.getResources().getString(R.string.ok),
                mContext.getResources().getString(R.string.cancel),
                true, true, lis);
    }

    /**
     * twoBtn is false, so the cancel label is still passed but its button is hidden; the dialog
     * stays cancelable and shows the close icon.
     */
    public static void showConfirmNoCancel(Context mContext, String msg, final BoolResultListener lis) {
        showButtonDialog(mContext, mContext.getResources().getString(R.string.notice),
                msg, mContext.getResources().getString(R.string.ok),
                mContext.getResources().getString(R.string.cancel),
                false, true, lis);
    }

    /**
     * Single-button variant where the caller decides cancelability; with canCancel false the back
     * key cannot dismiss it and the close icon is neither made visible nor wired here.
     */
    public static void showCancelableConfirm(Context mContext, String msg, boolean canCancel, final BoolResultListener lis) {
        showButtonDialog(mContext, mContext.getResources().getString(R.string.notice),
                msg, mContext.getResources().getString(R.string.ok),
                mContext.getResources().getString(R.string.cancel),
                false, canCancel, lis);
    }

    /**
     * Caller-supplied title, one OK button, cancelable by back and the close icon.
     */
    public static void showTitledConfirm(Context mContext, String title, String msg, final BoolResultListener lis) {
        showButtonDialog(mContext, title,
                msg, mContext.getResources().getString(R.string.ok),
                mContext.getResources().getString(R.string.cancel),
                false, true, lis);
    }

    /**
     * left and right are resource ids: left becomes the OK button's label and right the cancel
     * button's, both shown.
     */
    public static void showChoiceDialog(Context mContext, int msg, int left, int right, final BoolResultListener lis) {
        showButtonDialog(mContext, mContext.getResources().getString(R.string.notice),
                mContext.getResources().getString(msg),
                mContext.getResources().getString(left),
                mContext.getResources().getString(right),
                true, true, lis);
    }

    /**
     * Builds the shared alert: canCancel drives both setCancelable and the close icon, twoBtn only
     * hides the cancel button, and both buttons get listeners built from the same dialog and lis.
     * The hidden cancel button keeps its listener, but a GONE view receives no clicks.
     */
    public static void showButtonDialog(Context mContext, String title, String msg, String left, String right
            , boolean twoBtn, boolean canCancel, final BoolResultListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_alert,
                null);
        final Dialog dialog = new Dialog(mContext,
                R.style.dialog);
        // With false, the back key and touches outside do not dismiss the dialog, so the buttons,
        // or the close icon when shown, are the way out.
        dialog.setCancelable(canCancel);
        TextView tvTitle = (TextView) view
                .findViewById(R.id.tvTitle);
        TextView tvLable = (TextView) view
                .findViewById(R.id.tvLable);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        Button btnOk = (Button) view.findViewById(R.id.btnOk);
        ImageView close = (ImageView) view.findViewById(R.id.icon_close);
        // The close icon is shown and wired only for cancelable dialogs; otherwise it keeps
        // whatever visibility the layout gives it and has no listener.
        if (canCancel) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(new DialogCloseClickListener(dialog));
        }

        tvTitle.setText(title);
        // msg is parsed as HTML, so tags in it are rendered and a literal '<' or '&' in plain text
        // must be escaped to appear as typed.
        tvLable.setText(Html.fromHtml(msg));
        // Lets a message taller than the TextView's laid-out height scroll inside the label
        // instead of being cut off.
        tvLable.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Callers pass the confirming text first: it labels the button that confirms.
        btnOk.setText(left);
        btnCancel.setText(right);
        // GONE rather than INVISIBLE, so the hidden button also gives up its space in the layout.
        if (!twoBtn) {
            btnCancel.setVisibility(View.GONE);
        }

        btnCancel.setOnClickListener(new DialogCancelClickListener(dialog, lis));
        btnOk.setOnClickListener(new ConfirmClickListener(dialog, lis));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 单个日期选择框
     *
     * @param mContext     : 上下文
     * @param sigleDayMode ：是否只选择单天
     * @param lis          ：时间选择监听
     */
    public static void showSingleDayPicker(Context mContext, boolean sigleDayMode, final ProgressListener lis) {
        // The Dialog is left at its default cancelable setting, so back dismisses it without any
        // click reaching the picker callback.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_datepicker_single, null);
        final Dialog dialog = new Dialog(mContext, R.style.dialog);

        SheetDatePicker dp = (SheetDatePicker) view.findViewById(R.id.dp_single);
        // The width is in raw pixels: the width reported by ToastUtil.getScreenSize minus 50, so a
        // 1080-pixel-wide screen gives a 1030-pixel picker; height wraps its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ToastUtil.getScreenSize(mContext).width - 50,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dp.setLayoutParams(params);
        // The wrapper carries both lis and the dialog, so the picker's result and the dialog's
        // closing are handled in one place.
        dp.initToday(mContext, sigleDayMode, new DatePickerCallbackWrapper(lis, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 时间选择器，可隐藏"日期"部分
     */
    public static void showDateTimePicker(Context mContext, boolean hideDate, final ObjectListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_datepicker,
                null);
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        // One Calendar snapshot seeds both pickers, so the date and the time start from the same
        // instant.
        Calendar calendar = Calendar.getInstance();

        DatePicker dp = (DatePicker) view.findViewById(R.id.dpPicker);
        // No change listener is passed; values are only read when OK is pressed, via the dp and tp
        // given to the confirm listener.
        dp.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH), null);
        // Only the picker's visibility changes: it is still passed to the confirm listener and
        // still holds today's date.
        if (hideDate) {
            dp.setVisibility(View.GONE);
        }

        TimePicker tp = (TimePicker) view.findViewById(R.id.tpPicker);
        tp.setIs24HourView(true);
        tp.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        tp.setCurrentMinute(calendar.get(Calendar.MINUTE));

        Button btnOk = (Button) view.findViewById(R.id.btnOk);
        // OK is the only wired button; the Dialog keeps its default cancelability, so back closes
        // it without reaching lis.
        btnOk.setOnClickListener(new DateTimeConfirmClickListener(dp, tp, lis, dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Full-window list popup: title is a string resource id, and type is passed through to the
     * item listener untouched.
     */
    public static void showSortPopup(Context mContext, final int type, int title, final List<KV> data, final KvListener lis, View root) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_common_sort_popup, null, false);
        // Sized MATCH_PARENT both ways and focusable, so it covers the anchor's window and takes
        // key input, including back.
        PopupWindow popupwindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupwindow.setAnimationStyle(R.style.StewardPopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches are disabled; since the popup fills the window, the header's llLeft and
        // item clicks are the wired ways to close it.
        popupwindow.setOutsideTouchable(false);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new NoOpTouchListener());

        LinearLayout llLeft = (LinearLayout) view.findViewById(R.id.llLeft);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        llLeft.setOnClickListener(new PopupDismissClickListener(popupwindow));

        ListView lvItem = (ListView) view.findViewById(R.id.lvItem);
        // The same data list is given to both the adapter and the item listener, so a clicked
        // position indexes the same entry the row shows.
        final KvAdapter2 adapter = new KvAdapter2(mContext, data, R.layout.item_popup);
        lvItem.setAdapter(adapter);
        lvItem.setOnItemClickListener(new PopupKvItemSelectListener(lis, type, data, popupwindow));

        // NO_GRAVITY with a 0,0 offset places the popup at the top-left of root's window.
        popupwindow.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
        popupwindow.update();
    }

    /**
     * Full-window list with a letter side index and a search box; it changes the caller's KV
     * objects as described below.
     */
    public static void showIndexedListPopup(Context mContext, final int type, int title, final List<KV> data, final KvListener lis, View root) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_common_right_popup, null, false);
        PopupWindow popupwindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupwindow.setAnimationStyle(R.style.StewardPopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(false);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new NoOpTouchListener2());

        LinearLayout llLeft = (LinearLayout) view.findViewById(R.id.llLeft);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        llLeft.setOnClickListener(new PopupDismissClickListener2(popupwindow));

        EditText etSearch = (EditText) view.findViewById(R.id.etSearch);
        ArrayList<String> indexString = new ArrayList<>();
        int size = data.size();
        // Overwrites each entry's namePinyin with its upper-cased first character and collects
        // each distinct letter once. For example, "shanghai", "beijing" and "suzhou" become "S",
        // "B" and "S", which gives the index [S, B]. A second call on the same list keeps these
        // single letters. An empty namePinyin throws StringIndexOutOfBoundsException, and a null
        // one throws NullPointerException.
        for (int i = 0; i < size; i++) {
            KV kv = data.get(i);
            kv.namePinyin = kv.namePinyin.substring(0, 1).toUpperCase();
            if (!indexString.contains(kv.namePinyin)) {
                indexString.add(kv.namePinyin);
            }
        }
        // Sorts the index into natural String order, so [S, B] becomes [B, S], independent of the
        // order of data.
        Collections.sort(indexString);
        ListView lvItem = (ListView) view.findViewById(R.id.lvItem);
        SideBar sideBar = (SideBar) view.findViewById(R.id.sideBar);
        // This TextView is not a Dialog; it is handed to the side bar as its overlay text view.
        TextView dialog = (TextView) view.findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        final KvAdapter3 adapter = new KvAdapter3(mContext, data);
        lvItem.setAdapter(adapter);
        sideBar.setIndexes(indexString);
        // The section listener gets the adapter and the list view, so a letter picked on the side
        // bar is resolved against the adapter's rows.
        sideBar.setOnSectionSelectListener(new SectionSelectListener(adapter, lvItem));

        // The click listener is given the adapter rather than the raw list, while the search
        // watcher gets both the raw list and the adapter.
        lvItem.setOnItemClickListener(new PopupKvSelectListener(lis, type, adapter, popupwindow));
        etSearch.addTextChangedListener(new KvFilterWatcher(data, adapter));

        popupwindow.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
        popupwindow.update();
    }

    /**
     * title, info and hint are string resource ids; realm is only passed on to the common-reasons
     * listener and is never closed here, so the caller keeps owning it.
     */
    public static void showReasonPopup(Context mContext, int title, int info, int hint,
                                       final ObjectListener lis, boolean showOften, View root, final io.realm.Realm realm) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_reason_popup, null, false);
        PopupWindow popupwindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        popupwindow.setAnimationStyle(R.style.StewardPopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(false);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new IgnoreTouchListener());

        LinearLayout llLeft = (LinearLayout) view.findViewById(R.id.llLeft);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView tvInfo = (TextView) view.findViewById(R.id.tvInfo);
        tvInfo.setText(info);

        llLeft.setOnClickListener(new PopupDismissClickListener3(popupwindow));

        EditText etReason = (EditText) view.findViewById(R.id.etReason);
        etReason.setHint(hint);
        TextView tvSize = (TextView) view.findViewById(R.id.tvSize);
        TextView btnOk = (TextView) view.findViewById(R.id.btnOk);
        // The counter text and the OK button are both handed to the watcher, so typing drives them
        // together.
        etReason.addTextChangedListener(new ReasonTextWatcher(tvSize, mContext, btnOk));
        // The submit listener gets the hint id and context alongside the text field, the callback
        // and the popup.
        btnOk.setOnClickListener(new ReasonSubmitClickListener(etReason, mContext, hint, lis, popupwindow));

        // The common-reasons entry stays at its layout visibility and unwired unless showOften is
        // true.
        if (showOften) {
            TextView tvOften = (TextView) view.findViewById(R.id.tvOften);
            tvOften.setVisibility(View.VISIBLE);
            tvOften.setOnClickListener(new ReasonInputClickListener(mContext, realm, root, etReason));
        }

        popupwindow.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);
        popupwindow.update();
    }

    /**
     * Bottom sheet of stored reasons: full width, wrap-content height, anchored at the bottom
     * centre of root's window.
     */
    public static void showItemPopup(Context mContext, final io.realm.Realm realm, View root, final StringListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_popup, null, false);
        PopupWindow popupwindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        popupwindow.setAnimationStyle(R.style.StayPopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // Outside-touchable and focusable with a background drawable set, so a tap outside or the
        // back key closes it.
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new PassThroughTouchListener());

        ListView lvItem = (ListView) view.findViewById(R.id.lvItem);
        // Reasons are read from realm through RealmDao once, when the popup opens; the adapter is
        // then shared with the item, edit and add listeners.
        final ReasonAdapter adapter = new ReasonAdapter(mContext, RealmDao.getReasons(realm, mContext), R.layout.item_popup_2);
        lvItem.setAdapter(adapter);
        lvItem.setOnItemClickListener(new ReasonItemClickListener(adapter, mContext, realm, popupwindow, lis));

        view.findViewById(R.id.icon_close).setOnClickListener(new PopupHideClickListener(popupwindow));
        TextView tvAdd = (TextView) view.findViewById(R.id.tvAdd);
        TextView tvEdit = (TextView) view.findViewById(R.id.tvEdit);
        // The edit toggle gets its own TextView along with the adapter.
        tvEdit.setOnClickListener(new ToggleSelectTextClickListener(adapter, tvEdit));
        tvAdd.setOnClickListener(new ResourceMessageClickListener(mContext, adapter, realm));
        popupwindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupwindow.update();
    }

    /**
     * Same as showEditDialogFull with canNull false.
     */
    public static void showEditDialog(Context mContext, String title, String oldLable, String hint, final ObjectListener lis) {
        showEditDialogFull(mContext, title, oldLable, hint, false, lis);
    }

    /**
     * etLable is prefilled with oldLable; the hint shows only while the field is empty, and
     * canNull is forwarded to the confirm listener.
     */
    public static void showEditDialogFull(Context mContext, String title, String oldLable, String hint,
                                          boolean canNull, final ObjectListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_name,
                null);
        final Dialog dialog = new Dialog(mContext, R.style.dialog);

        TextView tvTitle = (TextView) view
                .findViewById(R.id.tvTitle);
        EditText etLable = (EditText) view
                .findViewById(R.id.etLable);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        Button btnOk = (Button) view.findViewById(R.id.btnOk);

        tvTitle.setText(title);
        etLable.setText(oldLable);
        etLable.setHint(hint);

        btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
        btnOk.setOnClickListener(new InputConfirmClickListener(etLable, canNull, dialog, lis));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Takes an Activity rather than a Context because it changes that Activity's window
     * attributes.
     */
    public static void showBottomPopup(final Activity mContext, View root, final BoolResultListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_operate_popup, null, false);
        final PopupWindow popupwindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        // getAttributes returns the window's parameters; setAttributes is what applies the 0.4
        // alpha and the dim flag. They stay in effect until something resets them, and only the
        // dismiss listener below is given the Activity.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        popupwindow.setAnimationStyle(R.style.StayPopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        // Two routes to closing: the touch listener on the root view and the outside-touch setting
        // above, both ending in the same dismiss listener.
        view.setOnTouchListener(new PopupTouchDismisser(popupwindow));
        popupwindow.setOnDismissListener(new ActivityDismissDimListener(mContext));

        view.findViewById(R.id.btnCancel).setOnClickListener(new PopupCancelClickListener(popupwindow));
        view.findViewById(R.id.btnOk).setOnClickListener(new PopupAcceptClickListener(popupwindow, lis));

        popupwindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupwindow.update();
    }

    /**
     * Drop-down list below fromView. The window alpha stays at 1.0, so the host is not faded; the
     * visible effect is the animated bg view.
     */
    public static void showDropdownPopup(Activity mContext, List<KV> data, View fromView, final KvListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dropdown_popup, null, false);
        PopupWindow popupwindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 1.0f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        View bg = view.findViewById(R.id.bg);
        // The alpha keyframes 0, 0, 1 keep bg invisible for the first half of the 300 ms and fade
        // it in over the last 150 ms, while scaleY grows from 0 to 1 across the whole 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bg, "alpha", 0f, 0f, 1f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(bg, "scaleY", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator).with(animatorScaleY);
        set.setDuration(300);
        set.start();

        popupwindow.setAnimationStyle(R.style.PopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        // bg is handed to the touch listener and to the item listener, and lis to both the item
        // and dismiss listeners, so the callback is reachable either by picking a row or by
        // dismissing.
        view.setOnTouchListener(new PopupAnimatedDismissTouchListener(bg, popupwindow));
        popupwindow.setOnDismissListener(new PopupRestoreCallbackListener(mContext, lis));

        ListView lvItem = (ListView) view.findViewById(R.id.lvItem);
        KvAdapter2 adapter = new KvAdapter2(mContext, data, R.layout.item_popup);
        lvItem.setAdapter(adapter);
        lvItem.setOnItemClickListener(new PopupItemClickListener(bg, popupwindow, lis, data));

        // Placed directly under fromView's bottom-left corner with no offset.
        popupwindow.showAsDropDown(fromView, 0, 0);
        popupwindow.update();
    }

    /**
     * Small side menu with the host window dimmed to 0.4 alpha until dismiss.
     */
    public static void showSidePopup(final Activity mContext, View fromView, final BoolResultListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_side_popup, null, false);
        PopupWindow popupwindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);

        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        popupwindow.setAnimationStyle(R.style.PopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new PopupTouchDismissListener(popupwindow));
        popupwindow.setOnDismissListener(new WindowAlphaResetListener(mContext));

        view.findViewById(R.id.tvMine).setOnClickListener(new PopupAcceptViewClickListener(popupwindow, lis));
        view.findViewById(R.id.tvOpt).setOnClickListener(new PopupToastClickListener(mContext, popupwindow));

        // The x offset equals the full screen width; with PopupWindow clipping left at its default
        // the window is kept on screen, which pushes it to the right edge below fromView.
        popupwindow.showAsDropDown(fromView, ToastUtil.getScreenSize(mContext).width, 0);
        popupwindow.update();
    }

    /**
     * Filter sheet for clean states. type picks the starting tab layout, and cleanStatusItems
     * decides which of the middle checkboxes exist. The choice reaches lis only through the OK
     * listener.
     */
    public static void showCleanStatusPopup(final Activity mContext, View root, final int type, String cleanStatusItems, final StringPairListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_clean_status_popup, null, false);
        final PopupWindow popupwindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        popupwindow.setAnimationStyle(R.style.StayPopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new PopupTapDismisser(popupwindow));
        popupwindow.setOnDismissListener(new ActivityPopupDimListener(mContext));

        final LinearLayout clean = (LinearLayout) view.findViewById(R.id.tab_clean);
        final LinearLayout live = (LinearLayout) view.findViewById(R.id.tab_live);
        final FrameLayout btns = (FrameLayout) view.findViewById(R.id.layout_btns);
        final TextView title1 = (TextView) view.findViewById(R.id.title1);
        final TextView title2 = (TextView) view.findViewById(R.id.title2);
        final TextView title3 = (TextView) view.findViewById(R.id.title3);
        final View line1 = view.findViewById(R.id.line1);
        final View line2 = view.findViewById(R.id.line2);
        final View line3 = view.findViewById(R.id.line3);

        final TextView status1 = (TextView) view.findViewById(R.id.status1);
        final TextView status2 = (TextView) view.findViewById(R.id.status2);
        final TextView status3 = (TextView) view.findViewById(R.id.status3);
        final TextView status4 = (TextView) view.findViewById(R.id.status4);
        final TextView status5 = (TextView) view.findViewById(R.id.status5);
        final TextView status6 = (TextView) view.findViewById(R.id.status6);

        // Type 0 starts with only the third title, in the inspect colour, underlined by line3, and
        // shows the button row. Any other type shows the clean tab, with title1 in the inspect
        // colour and title2 in the clean colour, and hides the buttons. The live tab starts hidden
        // either way.
        if (type == 0) {
            clean.setVisibility(View.GONE);
            live.setVisibility(View.GONE);
            btns.setVisibility(View.VISIBLE);

            title1.setVisibility(View.GONE);
            title2.setVisibility(View.GONE);
            title3.setTextColor(mContext.getResources().getColor(R.color.status_color_inspect));
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.VISIBLE);
        } else {
            clean.setVisibility(View.VISIBLE);
            live.setVisibility(View.GONE);
            btns.setVisibility(View.GONE);

            title3.setVisibility(View.GONE);
            title2.setTextColor(mContext.getResources().getColor(R.color.status_color_clean));
            title1.setTextColor(mContext.getResources().getColor(R.color.status_color_inspect));
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
        }

        // A mutable list of six false flags, created per popup and passed to every checkbox
        // listener and to the OK listener, so toggles and the final read see the same list.
        final List<Boolean> status = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            status.add(false);
        }

        // ck1 to ck4 each get status1 to status4, with their own label passed last; ck5 and ck6
        // each get the status5 and status6 pair.
        view.findViewById(R.id.ck1).setOnClickListener(new FirstToggleClickListener(status, status2, mContext, status3, status4, status1));
        view.findViewById(R.id.ck2).setOnClickListener(new SecondToggleClickListener(status, status1, mContext, status3, status4, status2));
        view.findViewById(R.id.ck3).setOnClickListener(new ThirdToggleClickListener(status, status2, mContext, status1, status4, status3));
        // A plain substring test: "PI" keeps both ck3 and ck4, "I" hides only ck3, and "" hides
        // both. A null string throws NullPointerException here.
        if (!cleanStatusItems.contains("P")) {
            view.findViewById(R.id.ck3).setVisibility(View.GONE);
        }
        view.findViewById(R.id.ck4).setOnClickListener(new CleanStatusToggleListener(status, status2, mContext, status3, status1, status4));
        if (!cleanStatusItems.contains("I")) {
            view.findViewById(R.id.ck4).setVisibility(View.GONE);
        }
        view.findViewById(R.id.ck5).setOnClickListener(new StewardOpenToggleListener(status, status6, mContext, status5));
        view.findViewById(R.id.ck6).setOnClickListener(new StewardVacantToggleListener(status, status5, mContext, status6));
        // Each tab label gets type and every tab, title and underline view, so any tab click can
        // restyle the whole header.
        view.findViewById(R.id.tv1).setOnClickListener(new FirstTabClickListener(type, clean, live, btns, title1, mContext, title2, title3, line1, line2, line3));
        view.findViewById(R.id.tv2).setOnClickListener(new SecondTabClickListener(type, clean, live, btns, title1, mContext, title2, title3, line1, line2, line3));
        view.findViewById(R.id.tv3).setOnClickListener(new ThirdTabClickListener(type, clean, live, btns, title1, mContext, title2, title3, line1, line2, line3));
        // The cancel button's listener receives only the popup; the OK listener also gets the
        // shared flag list and lis.
        view.findViewById(R.id.btnCancel).setOnClickListener(new PopupOkClickListener(popupwindow));
        view.findViewById(R.id.btnOk).setOnClickListener(new FilterConfirmClickListener(popupwindow, status, lis));
        popupwindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupwindow.update();
    }

    /**
     * Menu list shown below fromView at xoff/yoff, with the host window dimmed to 0.4 alpha.
     */
    public static void showMenuPopup(final Activity mContext, View fromView, int xoff, int yoff,
                                     List<Menu> data, boolean ifLeft, final IntListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_popup_2, null, false);
        final PopupWindow popupwindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        popupwindow.setAnimationStyle(R.style.PopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new PopupOutsideTouchListener(popupwindow));

        PopListview lvItem = (PopListview) view.findViewById(R.id.lvItem);
        View trigle = view.findViewById(R.id.trigle);
        // The pointer triangle is 10 by 10 dp, left-aligned with a 10 dp left margin, and these
        // params are applied only when ifLeft is true; otherwise it keeps its layout params.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ToastUtil.dpToPx(mContext, 10), ToastUtil.dpToPx(mContext, 10));
        param.gravity = Gravity.LEFT;
        param.leftMargin = ToastUtil.dpToPx(mContext, 10);
        if (ifLeft) {
            trigle.setLayoutParams(param);
        }

        // The dismiss listener receives the Activity and lis, just as the item listener receives
        // lis.
        popupwindow.setOnDismissListener(new PopupRestoreDismissListener(mContext, lis));

        MenuAdapter2 adapter = new MenuAdapter2(mContext, data, R.layout.item_popup_3);
        lvItem.setAdapter(adapter);
        lvItem.setOnItemClickListener(new PopupItemClickListener2(popupwindow, lis));

        popupwindow.showAsDropDown(fromView, xoff, yoff);
        popupwindow.update();
    }

    /**
     * Unlike the other list popups, this one does not touch the host window's dim; it is placed at
     * absolute xoff/yoff from the top-left of root's window.
     */
    public static void showKvPopup(Activity mContext, View root, int xoff, int yoff, List<KV> data, final KvListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_kv_popup, null, false);
        final PopupWindow popupwindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, true);

        popupwindow.setAnimationStyle(R.style.PopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new PopupOutsideTouchDismisser(popupwindow));

        PopListview lvItem = (PopListview) view.findViewById(R.id.lvItem);

        KVAdapter adapter = new KVAdapter(mContext, data, R.layout.item_popup_3);
        lvItem.setAdapter(adapter);
        // The click listener receives the same data list as the adapter, so positions map to the
        // same entries.
        lvItem.setOnItemClickListener(new PopupKvClickListener(popupwindow, lis, data));

        popupwindow.showAtLocation(root, Gravity.TOP | Gravity.LEFT, xoff, yoff);
        popupwindow.update();
    }

    /**
     * fileSize is a byte count turned into readable text by TextFormater.getDataSize. The file
     * icon is picked by exact match against ImManager's type constants. A null fileType leaves the
     * layout's icon, an unmatched type gets the generic docs icon, and the image type loads
     * fileUrl itself through ImageLoader.
     */
    public static void showFileDialog(Context mContext, String fileName, long fileSize, String fileType,
                                      String fileUrl, String folderName, boolean ifLock, final BoolResultListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_file, null);
        final Dialog dialog = new Dialog(mContext, R.style.dialog);

        TextView tvFileName = (TextView) view.findViewById(R.id.tvFileName);
        tvFileName.setText(fileName);
        TextView tvFileSize = (TextView) view.findViewById(R.id.tvFileSize);
        tvFileSize.setText(TextFormater.getDataSize(fileSize));
        ImageView tvFileLogo = (ImageView) view.findViewById(R.id.tvFileLogo);
        if (fileType != null) {
            if (fileType.equals(ImManager.typeDoc)) {
                Glide.with(mContext).load(R.drawable.img_docs_doc).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typeXls)) {
                Glide.with(mContext).load(R.drawable.img_docs_xls).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typePpt)) {
                Glide.with(mContext).load(R.drawable.img_docs_ppt).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typeTxt)) {
                Glide.with(mContext).load(R.drawable.img_docs_txt).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typePdf)) {
                Glide.with(mContext).load(R.drawable.img_docs_pdf).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typeImg)) {
                ImageLoader.loadImage(mContext, fileUrl, tvFileLogo);
            } else {
                Glide.with(mContext).load(R.drawable.img_docs_docs).into(tvFileLogo);
            }
        }
        TextView tvFolderName = (TextView) view.findViewById(R.id.tvFolder);
        tvFolderName.setText(folderName);
        // The locked folder icon replaces the layout's only when ifLock is true; otherwise the
        // layout's icon stays.
        if (ifLock) {
            ImageView tvFolderLogo = (ImageView) view.findViewById(R.id.tvFolderLogo);
            Glide.with(mContext).load(R.drawable.img_docs_folder_locked).into(tvFolderLogo);
        }
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        Button btnOk = (Button) view.findViewById(R.id.btnOk);

        btnCancel.setOnClickListener(new DialogDismissClickListener2(dialog));
        btnOk.setOnClickListener(new DialogConfirmClickListener(dialog, lis));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Grid password entry: the change listener gets the view, lis and dialog, so entry handling
     * and closing both go through it; tvFind gets only the context and dialog.
     */
    public static void showPasswordDialog(Context mContext, final BoolResultListener lis) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_password, null);
        final Dialog dialog = new Dialog(mContext, R.style.dialog);

        GridPasswordView payEditText = (GridPasswordView) view.findViewById(R.id.pswView);
        payEditText.setOnPasswordChangedListener(new PasswordCompleteListener(mContext, payEditText, lis, dialog));

        TextView tvFind = (TextView) view.findViewById(R.id.tvFind);
        tvFind.setOnClickListener(new FindPwdClickListener(mContext, dialog));

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Opens the notification settings menu below fromView with the host dimmed to 0.4. Its state
     * comes from PrefStore rather than from parameters.
     */
    public static void showSwitchPopup(Activity mContext, View fromView) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_switch_popup, null, false);
        PopupWindow popupwindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);

        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        popupwindow.setAnimationStyle(R.style.PopupAnimation);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setTouchable(true);
        popupwindow.setFocusable(true);
        view.setOnTouchListener(new PopupDismissTouchListener(popupwindow));

        LinearLayout llHolder = (LinearLayout) view.findViewById(R.id.llHolder);
        final LinearLayout llLoop = (LinearLayout) view.findViewById(R.id.llLoop);
        final EaseSwitchButton switchDisable = (EaseSwitchButton) view.findViewById(R.id.switchDisable);
        final EaseSwitchButton switchSilent = (EaseSwitchButton) view.findViewById(R.id.switchSilent);

        popupwindow.setOnDismissListener(new WindowDimResetListener(mContext));
        // Disabled implies both switches are shown on; silent alone turns on only the silent
        // switch. With neither flag stored, both keep the layout's default state.
        if (PrefStore.isTodoDisable(mContext)) {
            switchDisable.openSwitch();
            switchSilent.openSwitch();
        } else if (PrefStore.isTodoSilent(mContext)) {
            switchSilent.openSwitch();
        }
        // Each switch listener receives both switches and llLoop, so changing either switch can
        // update the other and the interval list.
        switchDisable.setOnClickListener(new SwitchToggleClickListener(switchDisable, mContext, llLoop, switchSilent));
        switchSilent.setOnClickListener(new SilentSwitchClickListener(switchSilent, switchDisable, mContext, llLoop));

        // Rows are built before visibility is set, so the list is filled even when it starts
        // hidden.
        buildLoopOptions(mContext, llHolder);
        setLoopVisibility(mContext, llLoop);

        popupwindow.showAsDropDown(fromView, 0, 0);
        popupwindow.update();
    }

    /**
     * delay (seconds) and loopHint run in parallel across the six rows, and row 0 is the disable
     * entry, whose empty hint is never used. The stored loop time is compared in milliseconds: a
     * stored 30000 ticks row 3 (30 s), and a stored 0 ticks row 0. A value matching no row ticks
     * nothing. The largest product, 300 * 1000, fits in an int before it is widened to long for
     * the comparison.
     */
    static void buildLoopOptions(Context mContext, LinearLayout llHolder) {
        int[] delay = new int[]{0, 10, 15, 30, 60, 300};
        long currLoopTime = PrefStore.getLoopTime(mContext);
        String second = mContext.getString(R.string.common_second);
        String minute = mContext.getString(R.string.common_minute);
        // Clears the holder first, so calling this again on the same holder replaces the rows
        // instead of appending six more.
        llHolder.removeAllViews();

        String[] loopHint = new String[]{"", 10 + second, 15 + second, 30 + second, 1 + minute, 5 + minute};
        for (int i = 0; i < 6; i++) {
            final int index = i;
            View item = View.inflate(mContext, R.layout.item_switch_popup, null);
            ImageView ivChoose = (ImageView) item.findViewById(R.id.ivChoose);
            TextView tvOrder = (TextView) item.findViewById(R.id.tvOrder);
            String title = i == 0 ? mContext.getString(R.string.todo_interval_disable)
                    : mContext.getString(R.string.todo_interval_loop, loopHint[i]);
            tvOrder.setText(title);
            if (delay[i] * 1000 == currLoopTime) {
                ivChoose.setImageResource(R.drawable.done);
            }

            // Each row's listener gets the delay table, its own index and the holder it belongs
            // to.
            item.setOnClickListener(new TokenIntervalClickListener(mContext, delay, index, llHolder));
            llHolder.addView(item);
        }
    }

    /**
     * Sends one personal setting to the server. The value is "1" for true and "0" for false, and
     * it goes with KvKeys.keySuffix, the stored user's default hotel id and the group id. The call
     * is asynchronous, so the callback decides what happens to the switches after the reply.
     */
    static void saveSwitchSetting(final Activity mContext, final LinearLayout llLoop,
                                  final EaseSwitchButton switchDisable, final EaseSwitchButton switchSilent, final String key, boolean status) {
        String vaule = status ? "1" : "0";
        Call<BaseResult> call = ApiClient.getApi().newPersonalisation(new SettingParams(key, vaule, KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));
        call.enqueue(new SwitchRequestCallback(key, switchDisable, mContext, status, switchSilent, llLoop));
    }

    /**
     * curr defaults to the silent switch. For "key_todo_disable", curr becomes the disable switch
     * and the silent switch is set as well: with status false the silent switch is opened, and
     * with status true it mirrors the stored silent flag. curr then ends up opposite to status:
     * open for false, closed for true.
     */
    static void onSwitchChanged(Activity mContext, LinearLayout llLoop, EaseSwitchButton switchDisable,
                                EaseSwitchButton switchSilent, String key, boolean status) {
        EaseSwitchButton curr = switchSilent;
        if (key.equals("key_todo_disable")) {            // 禁用后选中静音，打开后恢复之前的状态
            curr = switchDisable;
            if (status) {
                if (PrefStore.isTodoSilent(mContext)) {
                    switchSilent.openSwitch();
                } else {
                    switchSilent.closeSwitch();
                }
            } else {
                switchSilent.openSwitch();
            }
        }

        if (!status) {
            curr.openSwitch();
        } else {
            curr.closeSwitch();
        }
        // Visibility follows the stored flags, not the switch positions just set, so PrefStore
        // must already hold the new values for the list to match.
        setLoopVisibility(mContext, llLoop);
    }

    /**
     * The interval list shows only when both the silent and disable flags are off; either one
     * hides it with GONE.
     */
    static void setLoopVisibility(Activity mContext, LinearLayout llLoop) {
        if (PrefStore.isTodoSilent(mContext) || PrefStore.isTodoDisable(mContext)) {
            llLoop.setVisibility(View.GONE);
        } else {
            llLoop.setVisibility(View.VISIBLE);
        }
    }
}
