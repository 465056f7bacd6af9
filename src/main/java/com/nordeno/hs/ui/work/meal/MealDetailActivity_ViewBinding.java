/*
 * Connects MealDetailActivity's layout views to its fields and clears them again. The constructor
 * lets the base binding run first, then finds each of the 26 views in source by resource id,
 * checks its class and stores it on the activity. unbind clears the same 26 fields once and then
 * calls the base unbind. A view missing from the layout or of the wrong class makes construction
 * throw, so the layout ids and this field list have to change together.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class MealDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and the first unbind.
     */
    private MealDetailActivity target;

    @UiThread
    public MealDetailActivity_ViewBinding(MealDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // mRoot is used by the activity as the anchor for the payment-type popup.
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'mRoot'", LinearLayout.class);
        target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvCarryTime = Utils.findRequiredViewAsType(source, R.id.tv_carry_time, "field 'tvCarryTime'", TextView.class);
        target.llMealHolder = Utils.findRequiredViewAsType(source, R.id.ll_meal_holder, "field 'llMealHolder'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
        target.llCarryTime = Utils.findRequiredViewAsType(source, R.id.ll_carry_time, "field 'llCarryTime'", LinearLayout.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        // The field llBtns is bound to the id ll_btn, so renaming either side means updating this
        // line.
        target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtns'", LinearLayout.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.llDone = Utils.findRequiredViewAsType(source, R.id.ll_done, "field 'llDone'", LinearLayout.class);
        target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    }

    @Override
    public void unbind() {
        MealDetailActivity target = this.target;
        // A repeat call throws instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRoot = null;
        target.llHolder = null;
        target.llOrder = null;
        target.tvCode = null;
        target.tvRoom = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvPay = null;
        target.tvPhone = null;
        target.tvAccount = null;
        target.tvDesc = null;
        target.tvCarryTime = null;
        target.llMealHolder = null;
        target.tvTotal = null;
        target.llDesc = null;
        target.llCarryTime = null;
        target.llPhone = null;
        target.llBtns = null;
        target.btnCancel = null;
        target.btnOk = null;
        target.tvType = null;
        target.llType = null;
        target.llConfirm = null;
        target.tvConfirm = null;
        target.llDone = null;
        target.tvDone = null;

        // The base class is unbound only after all of this class's fields are cleared.
        super.unbind();
    }
}
