/*
 * Looks up each required view of LoseMuiltiActivity by id with ButterKnife's Utils, stores it in
 * the activity's field and attaches the item click listener to lvLose. unbind reverses all of
 * this. The description strings passed to Utils are used in the exception ButterKnife throws when
 * a required view is missing or has the wrong type.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

/**
 * Binds the views and sends list item clicks to LoseMuiltiActivity.onItemClick through
 * ItemClickListener.
 */
public class LoseMuiltiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoseMuiltiActivity target;

  private View listView;

  @UiThread
  public LoseMuiltiActivity_ViewBinding(final LoseMuiltiActivity target, View source) {
    // The base binding runs first, so fields shared through BaseActivity are bound before this
    // class's fields.
    super(target, source);
    this.target = target;

    target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pullHolder, "field 'pullHolder'", BGARefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.lvLose, "field 'lvLose' and method 'onItemClick'");
    target.lvLose = Utils.castView(view, R.id.lvLose, "field 'lvLose'", ListView.class);
    // listView keeps its own reference to the list, so unbind can still detach the listener after
    // target.lvLose has been cleared.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new ItemClickListener(this, target));
    target.tvGave = Utils.findRequiredViewAsType(source, R.id.tvGave, "field 'tvGave'", TextView.class);
    target.llMana = Utils.findRequiredViewAsType(source, R.id.llMana, "field 'llMana'", LinearLayout.class);
    target.llGave = Utils.findRequiredViewAsType(source, R.id.llGave, "field 'llGave'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoseMuiltiActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds these views after unbinding.
    target.pullHolder = null;
    target.lvLose = null;
    target.tvGave = null;
    target.llMana = null;
    target.llGave = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
