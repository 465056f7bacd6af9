/*
 * Wires a ContactsActivity to its layout: the constructor looks up six views by id in the given
 * root view, casts each to its expected widget type and stores it in the activity's fields, then
 * reads two hint strings from resources. unbind clears the same six view fields but leaves the
 * strings set. The base binding class binds and clears its own part through super.
 */
package com.nordeno.hs.ui.account;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class ContactsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactsActivity target;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
    // The base class binds first, so its fields are ready before these ones are set.
    super(target, source);

    this.target = target;

    // With ButterKnife's Utils, each lookup throws an exception naming the field if the id is
    // absent from the layout or the view has another type.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.sv_tab, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'linearLayout'", LinearLayout.class);
    target.elvGroup = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'elvGroup'", ExpandableListView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.lv_group, "field 'llGroup'", ListView.class);
    target.elvOrg = Utils.findRequiredViewAsType(source, R.id.exlv_org, "field 'elvOrg'", ExpandableListView.class);
    target.llPick = Utils.findRequiredViewAsType(source, R.id.ll_pick, "field 'llPick'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.addOftenHint = res.getString(R.string.hint_add_to_often);
    target.delOftenHint = res.getString(R.string.hint_del_from_often);
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalScrollView = null;
    target.linearLayout = null;
    target.elvGroup = null;
    target.llGroup = null;
    target.elvOrg = null;
    target.llPick = null;

    super.unbind();
  }
}
