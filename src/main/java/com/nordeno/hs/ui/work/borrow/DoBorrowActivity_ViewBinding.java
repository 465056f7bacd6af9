/*
 * Binds the views of DoBorrowActivity. The constructor looks up eight views by id, and each must
 * exist with the stated type or findRequiredViewAsType fails. It also loads four label strings
 * from the view's resources into the activity's fields, and RoomQueryCallback later uses them as
 * the grey labels in the account info. unbind clears the eight view fields but not the strings,
 * and a second call throws. The base binding handles the shared views.
 */
package com.nordeno.hs.ui.work.borrow;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class DoBorrowActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DoBorrowActivity target;

  @UiThread
  public DoBorrowActivity_ViewBinding(DoBorrowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.etRoom, "field 'etRoom'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.llRoom, "field 'llRoom'", LinearLayout.class);
    target.llThing = Utils.findRequiredViewAsType(source, R.id.llThing, "field 'llThing'", LinearLayout.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.etDays, "field 'etDays'", EditText.class);

    // The strings come from the source view's context, so they follow that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clienName = res.getString(R.string.txt_clien_name);
    target.clientAccount = res.getString(R.string.txt_client_account_no);
    target.clientPhone = res.getString(R.string.txt_phone_number);
    target.clientAuth = res.getString(R.string.txt_auth);
  }

  @Override
  public void unbind() {
    DoBorrowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.root = null;
    target.horizontalScrollView = null;
    target.linearLayout = null;
    target.etRoom = null;
    target.tvDate = null;
    target.llRoom = null;
    target.llThing = null;
    target.etDays = null;

    super.unbind();
  }
}
