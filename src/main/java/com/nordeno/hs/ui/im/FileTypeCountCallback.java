/*
 * Fills the per-type file counts in FolderActivity's header from the server's type summary. Each
 * of the seven labels is looked up in headerView and cleared. A label is then set to "(n)" for
 * each entry whose fileType equals the matching ImManager type constant.
 */
package com.nordeno.hs.ui.im;

import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.model.result.FavTypeResult;

class FileTypeCountCallback extends ResultCallback<FavTypeResult> {
    final FolderActivity folderActivity;

    FileTypeCountCallback(FolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(FavTypeResult result) {
        if (result.getCode() == 0) {
            TextView tvTxt = (TextView) folderActivity.headerView.findViewById(R.id.tvTxt);
            TextView tvWord = (TextView) folderActivity.headerView.findViewById(R.id.tvWord);
            TextView tvExcel = (TextView) folderActivity.headerView.findViewById(R.id.tvExcel);
            TextView tvPpt = (TextView) folderActivity.headerView.findViewById(R.id.tvPpt);
            TextView tvImg = (TextView) folderActivity.headerView.findViewById(R.id.tvImg);
            TextView tvPdf = (TextView) folderActivity.headerView.findViewById(R.id.tvPdf);
            TextView tvOther = (TextView) folderActivity.headerView.findViewById(R.id.tvOther);

            // Labels are cleared first, so a type missing from the response shows nothing rather
            // than an old count.
            tvTxt.setText("");
            tvWord.setText("");
            tvExcel.setText("");
            tvPpt.setText("");
            tvImg.setText("");
            tvPdf.setText("");
            tvOther.setText("");

            // Entries are matched against the type constants in order. For example, an entry with
            // typeDoc and fileCount 5 sets the Word label to "(5)". Entries matching no constant
            // are ignored, and a later entry of the same type overwrites an earlier one.
            for (FavTypeResult.FileType curr : result.getData()) {
                if (curr.fileType.equals(ImManager.typeDoc)) {
                    tvWord.setText("(" + curr.fileCount + ")");
                } else if (curr.fileType.equals(ImManager.typeTxt)) {
                    tvTxt.setText("(" + curr.fileCount + ")");
                } else if (curr.fileType.equals(ImManager.typeXls)) {
                    tvExcel.setText("(" + curr.fileCount + ")");
                } else if (curr.fileType.equals(ImManager.typePpt)) {
                    tvPpt.setText("(" + curr.fileCount + ")");
                } else if (curr.fileType.equals(ImManager.typeImg)) {
                    tvImg.setText("(" + curr.fileCount + ")");
                } else if (curr.fileType.equals(ImManager.typePdf)) {
                    tvPdf.setText("(" + curr.fileCount + ")");
                } else if (curr.fileType.equals(ImManager.typeOther)) {
                    tvOther.setText("(" + curr.fileCount + ")");
                }
            }
        }
    }

    /**
     * Failures and errors leave the header labels as they were.
     */
    @Override
    public void onFailureData(FavTypeResult result) {
    }

    @Override
    public void onError(String errorMsg) {
    }
}
