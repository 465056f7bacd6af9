/*
 * Binds a ContactsSubActivity to its layout: five views are looked up by id and stored in the
 * activity, the list view also gets a DepItemClickListener that forwards item clicks to the
 * activity, and one hint string is read from resources. unbind clears those fields, detaches the
 * click listener from the saved list reference and then lets the base binding clear its part. A
 * second unbind call throws.
 */
package com.nordeno.hs.ui.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class ContactsSubActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactsSubActivity target;

  /**
   * Kept apart from target.lvItem so unbind can still detach the listener after that field has
   * been nulled.
   */
  private View lvItemView;

  @UiThread
  public ContactsSubActivity_ViewBinding(final ContactsSubActivity target, View source) {
    super(target, source);

    this.target = target;

    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.sv_tab, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'linearLayout'", LinearLayout.class);
    View view;
    // The untyped lookup is used because the same view serves both as the lvItem field and as the
    // source of item clicks.
    view = Utils.findRequiredView(source, R.id.lv_item, "field 'lvItem' and method 'onItemClick'");
    target.lvItem = Utils.castView(view, R.id.lv_item, "field 'lvItem'", ListView.class);
    lvItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new DepItemClickListener(this, target));
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.llPick = Utils.findRequiredViewAsType(source, R.id.ll_pick, "field 'llPick'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.addOftenHint = res.getString(R.string.hint_add_to_often);
  }

  @Override
  public void unbind() {
    ContactsSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalScrollView = null;
    target.linearLayout = null;
    target.lvItem = null;
    target.tvHotelName = null;
    target.llPick = null;

    ((AdapterView<?>) lvItemView).setOnItemClickListener(null);
    lvItemView = null;

    super.unbind();
  }
}
