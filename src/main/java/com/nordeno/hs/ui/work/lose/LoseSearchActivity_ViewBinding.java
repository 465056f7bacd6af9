/*
 * Binds lvLose and etKeyword by id for LoseSearchActivity and routes list item clicks through
 * SearchItemClickListener. unbind clears both fields and the listener, and it throws if run a
 * second time.
 */
package com.nordeno.hs.ui.work.lose;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class LoseSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoseSearchActivity target;

  private View listView;

  @UiThread
  public LoseSearchActivity_ViewBinding(final LoseSearchActivity target, View source) {
    super(target, source);
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.lvLose, "field 'lvLose' and method 'onItemClick'");
    target.lvLose = Utils.castView(view, R.id.lvLose, "field 'lvLose'", ListView.class);
    // Keeps the list view so unbind can detach its click listener after target.lvLose is cleared.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new SearchItemClickListener(this, target));
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
  }

  @Override
  public void unbind() {
    LoseSearchActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLose = null;
    target.etKeyword = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    super.unbind();
  }
}
