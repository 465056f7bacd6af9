/*
 * Binds SearchContactActivity's keyword field, result list and llShow container. It also installs
 * an item-click listener on the list that routes taps to the activity. unbind clears the fields
 * and removes that listener, so the list stops calling into the activity.
 */
package com.nordeno.hs.ui.account;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class SearchContactActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchContactActivity target;
    private View lvResultView;

    @UiThread
    public SearchContactActivity_ViewBinding(SearchContactActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
        // The list is looked up once as a plain View and then cast. The same view serves as the
        // activity's lvResult field and as the holder of the item-click listener, which unbind
        // later detaches.
        view = Utils.findRequiredView(source, R.id.lvResult, "field 'lvResult' and method 'onItemClick'");
        target.lvResult = Utils.castView(view, R.id.lvResult, "field 'lvResult'", ListView.class);
        lvResultView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new SearchItemClickListener(this, target));
        target.llShow = Utils.findRequiredViewAsType(source, R.id.llShow, "field 'llShow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchContactActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etKeyword = null;
        target.lvResult = null;
        target.llShow = null;

        ((AdapterView<?>) lvResultView).setOnItemClickListener(null);
        lvResultView = null;

        super.unbind();
    }
}
