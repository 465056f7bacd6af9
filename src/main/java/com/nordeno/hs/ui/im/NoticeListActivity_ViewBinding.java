/*
 * Butter Knife view binding for NoticeListActivity: the constructor finds the refresh layout and
 * the list in the source view, stores them in the activity's fields and attaches an item-click
 * listener to the list. unbind reverses these steps and then lets the base binding release its own
 * fields.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class NoticeListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NoticeListActivity target;

    @UiThread
    public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
        View view;
        // The list is looked up once and kept in this.view, so unbind can remove its listener
        // after the target fields are cleared.
        view = Utils.findRequiredView(source, R.id.lv_notice, "field 'lvNotice' and method 'onItemClick'");
        target.lvNotice = Utils.castView(view, R.id.lv_notice, "field 'lvNotice'", ListView.class);
        this.view = view;
        ((AdapterView<?>) view).setOnItemClickListener(new NoticeListItemClickListener(this, target));
    }

    private View view;

    @Override
    public void unbind() {
        NoticeListActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pullHolder = null;
        target.lvNotice = null;

        ((AdapterView<?>) view).setOnItemClickListener(null);
        view = null;

        // Base class fields are released last, after this class's own fields.
        super.unbind();
    }
}
