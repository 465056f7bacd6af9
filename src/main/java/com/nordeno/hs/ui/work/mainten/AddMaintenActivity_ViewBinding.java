/*
 * ButterKnife binding for AddMaintenActivity. The constructor first lets the base binding run,
 * then finds each required view in the source view by its id and stores it in the matching
 * activity field. unbind clears those fields and hands over to the base class last. A lookup
 * throws, naming the quoted field in its message, if the view is missing or has the wrong type, so
 * layout ids and field types must stay in step with the activity.
 */
package com.nordeno.hs.ui.work.mainten;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class AddMaintenActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * The activity being bound; it is set to null once unbind has run.
	 */
	private AddMaintenActivity target;

	@UiThread
	public AddMaintenActivity_ViewBinding(AddMaintenActivity target, View source) {
		super(target, source);
		this.target = target;

		target.mRoot = Utils.findRequiredViewAsType(source, R.id.roo_layout, "field 'mRoot'", LinearLayout.class);
		target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", Button.class);
		target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvImgSize = Utils.findRequiredViewAsType(source, R.id.tv_img_size, "field 'tvImgSize'", TextView.class);
		target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
		target.tvRepairDep = Utils.findRequiredViewAsType(source, R.id.tv_repair_dep, "field 'tvRepairDep'", TextView.class);
		target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
		target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", AutoCompleteTextView.class);
		// imgVoice is a plain View, so no type is checked for it.
		target.imgVoice = Utils.findRequiredView(source, R.id.img_voice, "field 'imgVoice'");
		target.switchHurry = Utils.findRequiredViewAsType(source, R.id.switch_hurry, "field 'switchHurry'", EaseSwitchButton.class);
		target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snplMomentAddPhotos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
	}
	
	/**
	 * Nulls every bound field so the activity no longer holds its views; a second call throws
	 * because target is already null.
	 */
	@Override
	public void unbind() {
		AddMaintenActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRoot = null;
		target.btnRemove = null;
		target.btnDel = null;
		target.tvTime = null;
		target.tvImgSize = null;
		target.btnOk = null;
		target.tvType = null;
		target.tvRepairDep = null;
		target.tvMan = null;
		target.etAddress = null;
		target.etPhone = null;
		target.etDesc = null;
		target.imgVoice = null;
		target.switchHurry = null;
		target.mPhotosSnpl = null;

		super.unbind();
	}
}
