/*
 * Butter Knife view binding for PickFolderActivity: the constructor finds the folder list, stores
 * it in the activity and attaches an item-click listener. unbind clears the field, detaches the
 * listener and then calls the base unbind.
 */
package com.nordeno.hs.ui.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity_ViewBinding;

public class PickFolderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PickFolderActivity target;

    @UiThread
    public PickFolderActivity_ViewBinding(PickFolderActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lv_folder, "field 'lvFolder' and method 'onItemClick'");
        target.lvFolder = Utils.castView(view, R.id.lv_folder, "field 'lvFolder'", ListView.class);
        // The list is kept here so unbind can detach its item listener.
        this.view = view;
        ((AdapterView<?>) view).setOnItemClickListener(new PickFolderItemClickListener(this, target));
    }

    private View view;

    @Override
    public void unbind() {
        PickFolderActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lvFolder = null;

        ((AdapterView<?>) view).setOnItemClickListener(null);
        view = null;

        super.unbind();
    }
}
