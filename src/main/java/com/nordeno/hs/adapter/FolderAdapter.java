/*
 * Binds folder rows with a background icon picked by folderType, the folder name, and a trailing
 * arrow whose visibility is fixed for the whole adapter at construction.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Folder;
import com.nordeno.hs.ui.base.CommonViewHolder;

import java.util.List;

public class FolderAdapter extends BaseDataAdapter<Folder> {

    private boolean showArrow;

    public FolderAdapter(Context ctx, List list, int layoutId, boolean ifHaveArrow) {
        super(ctx, list, layoutId);
        showArrow = ifHaveArrow;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Folder folder, int position) {

        View viewFolderBg = holder.getView(R.id.view_folder_bg);
        // Only the string "2" selects the customer-folder icon; any other value gets the plain
        // folder icon, and folderType must be non-null.
        if (folder.folderType.equals("2")) {
            viewFolderBg.setBackgroundResource(R.drawable.icon_customer_folder);
        } else {
            viewFolderBg.setBackgroundResource(R.drawable.icon_folder);
        }

        TextView tvFolderName = holder.getView(R.id.tv_folder_name);
        tvFolderName.setText(folder.folderName);

        ImageView ivArrow = holder.getView(R.id.iv_folder_arrow);
        if (showArrow) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the arrow's space, so names line up either way.
            ivArrow.setVisibility(View.INVISIBLE);
        }
    }
}
