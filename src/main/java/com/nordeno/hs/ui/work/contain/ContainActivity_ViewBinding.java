/*
 * Binds ContainActivity's views from the inflated layout. Each required view is looked up by id
 * and cast to its field type, and the list also gets a ContainActivityItemClickListener. unbind
 * reverses all of this, clearing every bound field and the list listener before the base binding
 * is cleared. unbind may run only once: a second call throws IllegalStateException.
 */
package com.nordeno.hs.ui.work.contain;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class ContainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ContainActivity activityTarget;
    /**
     * Kept so that unbind can remove the item-click listener from the same list view.
     */
    private View listSourceView;

    @UiThread
    public ContainActivity_ViewBinding(ContainActivity activityTarget, View source) {
        super(activityTarget, source);

        this.activityTarget = activityTarget;

        // The description string is used in ButterKnife's exception message if the id is missing
        // or has the wrong type.
        activityTarget.pullHolder = Utils.findRequiredViewAsType(source, R.id.pull_holder, "field 'pullHolder'", BGARefreshLayout.class);
        activityTarget.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", EditText.class);
        // Found as a plain View first, so the same instance serves as the ListView field and as
        // the AdapterView that receives the listener.
        View viewLvcontain = Utils.findRequiredView(source, R.id.lv_Contain, "field 'lvContain' and method 'onItemClick'");
        activityTarget.lvContain = Utils.castView(viewLvcontain, R.id.lv_Contain, "field 'lvContain'", ListView.class);
        this.listSourceView = viewLvcontain;
        ((AdapterView<?>)viewLvcontain).setOnItemClickListener(new ContainActivityItemClickListener(this, activityTarget));
        activityTarget.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
        activityTarget.ivPop1 = Utils.findRequiredViewAsType(source, R.id.iv_pop1, "field 'ivPop1'", ImageView.class);
        activityTarget.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        activityTarget.ivPop2 = Utils.findRequiredViewAsType(source, R.id.iv_pop2, "field 'ivPop2'", ImageView.class);
    }

    @Override
    public void unbind() {
        ContainActivity target = this.activityTarget;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activityTarget = null;


        target.pullHolder = null;
        target.etRoom = null;
        target.lvContain = null;
        target.tvOrigin = null;
        target.ivPop1 = null;
        target.tvType = null;
        target.ivPop2 = null;


        ((AdapterView<?>)listSourceView).setOnItemClickListener(null);
        this.listSourceView = null;


        super.unbind();
    }

}
