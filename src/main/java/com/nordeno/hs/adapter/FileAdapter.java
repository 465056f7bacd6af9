/*
 * Binds file rows with the file name, a size text that the chat SDK's TextFormater formats from
 * fileContent, and a logo chosen by comparing fileType with ImManager's type constants. Document,
 * sheet, slide, text and PDF types get a fixed drawable loaded through Glide, image types load the
 * file's own URL through ImageLoader, and every other type falls back to the generic icon.
 */
package com.nordeno.hs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.util.TextFormater;
import com.nordeno.hs.R;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.normal.File;
import com.nordeno.hs.ui.base.CommonViewHolder;
import com.nordeno.hs.util.ImageLoader;

import java.util.List;

public class FileAdapter extends BaseDataAdapter<File> {

    public FileAdapter(Context ctx, List list, int layoutId) {
        super(ctx, list, layoutId);
    }

    @Override
    public void bindItem(CommonViewHolder holder, File file, int position) {
        TextView tvFileName = holder.getView(R.id.tv_file_name);
        tvFileName.setText(file.fileName);

        TextView tvFileSize = holder.getView(R.id.tv_file_size);
        tvFileSize.setText(TextFormater.getDataSize(file.fileContent));

        ImageView tvFileLogo = holder.getView(R.id.iv_file_logo);

        String fileType = file.fileType;
        // When fileType is null, the generic icon is loaded.
        if (fileType != null) {
            if (fileType.equals(ImManager.typeDoc)) {
                // Glide gets the drawable id boxed as an Integer, which it loads as an Android
                // resource; because the fixed icons also go through Glide, a new load on the same
                // view replaces any image request left on a recycled row.
                Glide.with(context).load(Integer.valueOf(R.drawable.icon_file_doc)).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typeXls)) {
                Glide.with(context).load(Integer.valueOf(R.drawable.icon_file_xls)).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typePpt)) {
                Glide.with(context).load(Integer.valueOf(R.drawable.icon_file_ppt)).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typeTxt)) {
                Glide.with(context).load(Integer.valueOf(R.drawable.icon_file_txt)).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typePdf)) {
                Glide.with(context).load(Integer.valueOf(R.drawable.icon_file_pdf)).into(tvFileLogo);
            } else if (fileType.equals(ImManager.typeImg)) {
                // Image files preview their content: fileUrl goes to ImageLoader instead of a type
                // icon.
                ImageLoader.loadImage(context, file.fileUrl, tvFileLogo);
            } else {
                Glide.with(context).load(Integer.valueOf(R.drawable.icon_file_other)).into(tvFileLogo);
            }

        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.icon_file_other)).into(tvFileLogo);
        }
    }
}
