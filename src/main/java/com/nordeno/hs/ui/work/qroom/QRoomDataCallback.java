/*
 * Receives the room summary result for QRoomDetailFragment2 and turns it into a grid with totals,
 * writing straight into that fragment's fields. On success it appends each row's sum as an extra
 * cell and adds a summary label to both the floor column and the room-model header. It then
 * appends a bottom row of column sums before calling buildHeaderRow and initView. The response
 * lists are changed in place, so rows, firstColumn and headerLabels refer to the result's own
 * lists. On failure or error it shows a message and redraws with whatever data the fragment
 * already holds.
 */
package com.nordeno.hs.ui.work.qroom;

import android.widget.Toast;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.QRoomAbtractResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class QRoomDataCallback extends ResultCallback<QRoomAbtractResult> {

    final QRoomDetailFragment2 self;

    QRoomDataCallback(QRoomDetailFragment2 self) {
        this.self = self;
    }

    @Override
    public void onPreRequest() {
        self.dismissLoading();
    }

    @Override
    public void onSuccess(QRoomAbtractResult result) {
        // A non-zero code or missing data leaves the fragment untouched, with no message and no
        // redraw.
        if (result.getCode() != 0 || result.getData() == null)
            return;
        self.detailData = result.getData();
        int anount = 0;
        // append the sum of each row as its last cell
        for (int i = 0; i < self.detailData.getSimpleResponse().size(); i++) {
            for (int j = 0; j < self.detailData.getSimpleResponse().get(i).size(); j++) {
                try {
                    // A cell that does not parse as an integer is skipped and counts as zero, and
                    // the rest of the row is still summed.
                    anount += Integer.parseInt(self.detailData.getSimpleResponse().get(i).get(j));
                } catch (Exception e) {
                }
            }
            self.detailData.getSimpleResponse().get(i).add(String.valueOf(anount));
            anount = 0;
        }

        self.firstColumn = self.detailData.getFloors();
        // The same label heads both the appended total column and the total row, so the headers
        // line up with the extra cells.
        self.firstColumn.add("小计");
        self.headerLabels = self.detailData.getRoomModels();
        self.headerLabels.add("小计");
        self.rows = self.detailData.getSimpleResponse();
        // With no rows there is nothing to total, and the view is not built.
        if (self.rows == null || self.rows.size() <= 0)
            return;
        // build a bottom row holding the sum of each column
        List<String> lastList = new ArrayList<>();
        // Rows already end with their row sums, so the last column summed here is the grand total;
        // for example rows 1,2 and 3,4 became 1,2,3 and 3,4,7, giving a bottom row of 4, 6, 10.
        for (int i = 0; i < self.rows.get(0).size(); i++) {
            int bottomAcout = 0;
            // The try wraps the whole column, so the first unparsable cell ends that column's sum
            // and keeps the partial total reached so far.
            try {
                for (int j = 0; j < self.rows.size(); j++) {
                    bottomAcout += Integer.parseInt(self.rows.get(j).get(i).trim());
                }
            } catch (Exception e) {
            }
            lastList.add(String.valueOf(bottomAcout));
        }

        self.rows.add(lastList);
        self.buildHeaderRow();
        self.initView();
    }

    @Override
    public void onFailureData(QRoomAbtractResult result) {
        ToastUtil.showToast(self.mContext, R.string.no_data);
        // initView runs before the adapters are notified, and the header row is rebuilt last.
        self.initView();
        self.gridAdapter.notifyDataSetChanged();
        self.titleAdapter.notifyDataSetChanged();
        self.buildHeaderRow();
    }

    @Override
    public void onError(String errorMsg) {
        Toast.makeText(self.mContext, errorMsg, Toast.LENGTH_SHORT).show();
        self.initView();
        self.gridAdapter.notifyDataSetChanged();
        self.titleAdapter.notifyDataSetChanged();
        self.buildHeaderRow();
    }
}
