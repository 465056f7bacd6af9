/*
 * Connects CheckViewActivity's tvDate and llHolder to the layout views tv_date and ll_holder after
 * the base class has done its own binding, and clears them again on unbind.
 */
package com.nordeno.hs.ui.work.checklist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class CheckViewActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private CheckViewActivity target;

    @UiThread
    public CheckViewActivity_ViewBinding( CheckViewActivity target, View source )
    {
        super( target,source );
        this.target = target;

        // findRequiredViewAsType fails, quoting the field description, when a view is missing or
        // has another type, so the layout must contain both ids with these types.
        target.tvDate = Utils.findRequiredViewAsType( source,R.id.tv_date,"field 'tvDate'",TextView.class );
        target.llHolder = Utils
                .findRequiredViewAsType( source,R.id.ll_holder,"field 'llHolder'",LinearLayout.class );
    }

    @Override
    public void unbind()
    {
        CheckViewActivity target = this.target;
        // A second unbind throws. target is nulled first, so this binding no longer refers to the
        // activity afterwards.
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.tvDate = null;
        target.llHolder = null;

        super.unbind();
    }
}
