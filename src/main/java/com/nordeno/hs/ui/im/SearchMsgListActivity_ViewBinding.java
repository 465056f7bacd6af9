/*
 * Wires SearchMsgListActivity's views from the inflated layout: keyword field, result list,
 * empty-state and search layouts, plus the MSearch title string. The result list is kept in
 * resultView so that its SearchMsgListItemClickListener can be detached on unbind.
 */
package com.nordeno.hs.ui.im;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class SearchMsgListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchMsgListActivity boundTarget;

  private View resultView;

  @UiThread
  public SearchMsgListActivity_ViewBinding(SearchMsgListActivity target, View source) {
    super(target, source);

    boundTarget = target;
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    // A single required lookup serves both the lvResult field and the onItemClick wiring, which is
    // why the error text names both.
    View view = Utils.findRequiredView(source, R.id.lv_result, "field 'lvResult' and method 'onItemClick'");
    target.lvResult = Utils.castView(view, R.id.lv_result, "field 'lvResult'", ListView.class);
    resultView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new SearchMsgListItemClickListener(this, target));
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    Context context = source.getContext();
    // The string is read from the source view's context, so titleString is already set when the
    // activity's initViews uses it as the title.
    target.titleString = context.getResources().getString(R.string.MSearch);
  }

  @Override
  public void unbind() {
    SearchMsgListActivity target = boundTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundTarget = null;

    target.etKeyword = null;
    target.lvResult = null;
    target.llShow = null;
    target.llSearch = null;

    ((AdapterView<?>) resultView).setOnItemClickListener(null);
    // The list's item-click listener is cleared just before this line, so the list no longer
    // references this binding or its target.
    resultView = null;

    super.unbind();
  }
}
