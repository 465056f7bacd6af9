/*
 * Binds rows for local files and folders held as java.io.File inside Finder entries: the name, an
 * info line, a pick icon and a type logo. The info line joins appType, the formatted byte length
 * for plain files, and the last-modified date from DateUtil. The pick icon is removed for folders
 * and in single-pick mode; otherwise it follows each entry's isPick flag when ToastUtil's size
 * check passes.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.util.TextFormater;
import com.nordeno.hs.R;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.normal.Finder;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

public class FinderAdapter extends BaseDataAdapter<Finder> {

    private boolean isSingle;
    private Context localContext;

    public FinderAdapter(Context ctx, List list, int layoutId, boolean isSingle) {
        super(ctx, list, layoutId);
        this.localContext = ctx;
        this.isSingle = isSingle;
    }

    @Override
    public void bindItem(CommonViewHolder holder, Finder file, int position) {
        TextView tvFileName = holder.getView(R.id.tv_file_name);
        tvFileName.setText(file.file.getName());

        TextView tvFileInfo = holder.getView(R.id.tv_file_info);
        String info = file.appType;
        // Two spaces separate the parts, and appType is left out of the separator step when empty,
        // so a folder shows only its date while a plain file shows its size and then its date.
        if (!lib.common.util.text.StringUtils.isEmpty(info)) {
            info += "  ";
        }
        if (!file.file.isDirectory()) {
            info += TextFormater.getDataSize(file.file.length()) + "  ";
        }
        info += DateUtil.formatDate(file.file.lastModified());
        tvFileInfo.setText(info);

        ImageView choose = holder.getView(R.id.iv_choose);
        //选中按钮
        if (file.file.isDirectory() || isSingle) {
            choose.setVisibility(View.GONE);
        } else {
            // Only files that pass isWithinSize with a limit of 5 "M" are pickable. Other files
            // hide the icon with INVISIBLE, so it keeps its space.
            boolean fileSign = ToastUtil.isWithinSize(Long.valueOf(file.file.length()), 5, "M");
            if (fileSign) {
                choose.setVisibility(View.VISIBLE);
                if (file.isPick) {
                    choose.setImageResource(R.drawable.image_select);
                } else {
                    choose.setImageResource(R.drawable.image_no_select);
                }
            }else {
                choose.setVisibility(View.INVISIBLE);
            }
        }


        ImageView tvFileLogo = holder.getView(R.id.iv_file_logo);
        // The type is derived from the file name, and an icon is set only when ImManager returns a
        // non-null type.
        String fileType = ImManager.getFileType(file.file.getName());
        if (fileType != null) {
            int imagePath;
            // The folder test comes first, so a folder whose name ends like a document, such as
            // "notes.pdf", still gets the folder icon.
            if (file.file.isDirectory()) {
                imagePath = R.drawable.icon_folder;
            } else if (fileType.equals(ImManager.typeDoc)) {
                imagePath = R.drawable.icon_file_doc;
            } else if (fileType.equals(ImManager.typeXls)) {
                imagePath = R.drawable.icon_file_xls;
            } else if (fileType.equals(ImManager.typePpt)) {
                imagePath = R.drawable.icon_file_ppt;
            } else if (fileType.equals(ImManager.typeTxt)) {
                imagePath = R.drawable.icon_file_txt;
            } else if (fileType.equals(ImManager.typePdf)) {
                imagePath = R.drawable.icon_file_pdf;
            } else if (fileType.equals(ImManager.typeImg)) {
                imagePath = R.drawable.image_download_filed;
            } else {
                imagePath = R.drawable.icon_file_other;
            }
            tvFileLogo.setImageResource(imagePath);
        }

    }
}
