/*
 * Binds the client screen's views to the activity's fields after the base bindings, and clears
 * them again on unbind.
 */
package com.nordeno.hs.ui.work.client;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class ClientActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ClientActivity target;

	@UiThread
	public ClientActivity_ViewBinding(ClientActivity target, View source) {
		super(target, source);

		this.target = target;

		target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
		target.lvClient = Utils.findRequiredViewAsType(source, R.id.lv_client, "field 'lvClient'", ListView.class);
		target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
		target.del = Utils.findRequiredView(source, R.id.del, "field 'del'");
	}

	@Override
	public void unbind() {
		ClientActivity target = this.target;
		// A second unbind throws, since the first one clears the target reference.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pullHolder = null;
		target.lvClient = null;
		target.etKeyword = null;
		target.del = null;

		// The base class clears its own bindings after this class's fields are nulled.
		super.unbind();
	}
}
