/*
 * Shows a room count table for the user's default hotel and the selected building. The table has a
 * fixed first column, a header row and a grid of row cells whose header and body scroll
 * horizontally together. loadData empties the three backing lists, requests counts from the API
 * and hands the response to a QRoomDataCallback created with this fragment. Data is reloaded on
 * every resume and whenever a BuildingQuery event arrives on the main thread through EventBus. The
 * fragment registers for these events in onCreateView and unregisters in onDestroy. The static
 * QRoomActivity.needReload flag decides whether a loading indicator is shown on resume.
 */
package com.nordeno.hs.ui.work.qroom;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.BuildingQuery;
import com.nordeno.hs.model.result.QRoomAbtractResult;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class QRoomDetailFragment2 extends BaseFragment {

    /**
     * Set in onCreateView; initView and buildHeaderRow look up their views in it, so both need
     * onCreateView to have run first.
     */
    public View rootView;
    private NoscrollListView titleListView;
    private NoscrollListView gridListView;
    private SyncHorizontalScrollView headerScrollView;
    private SyncHorizontalScrollView bodyScrollView;

    /**
     * Both adapters read firstColumn and rows directly, so the lists must be changed in place and
     * then followed by notifyDataSetChanged.
     */
    TitleAdapter titleAdapter;
    GridAdapter gridAdapter;
    QRoomAbtractResult.DataBean detailData;

    List<String> firstColumn = new ArrayList<>();//固定第一列
    List<List<String>> rows = new ArrayList<>();//列表数据
    List<String> headerLabels = new ArrayList<>();//标题
    /**
     * Empty until a BuildingQuery with a non-null code arrives, so earlier loads request counts
     * with an empty building id.
     */
    private String buildingId = "";
    private String buildingCode;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the indicator is shown, so it shows once each time the flag is
        // set. loadData runs on every resume either way.
        if (QRoomActivity.needReload) {
            showLoading();
            QRoomActivity.needReload = false;
        }
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any loading indicator still showing is dismissed when the fragment leaves the
        // foreground.
        dismissLoading();
    }


    /**
     * Needs rootView to be inflated. Until this runs the adapters are null, and loadData skips
     * notifying them. Each scroll view is given a reference to the other.
     */
    final void initView() {
        titleListView = rootView.findViewById(R.id.lv_title);
        gridListView = rootView.findViewById(R.id.gv_rv);
        bodyScrollView = rootView.findViewById(R.id.hsv_rv_content);
        headerScrollView = rootView.findViewById(R.id.hsv_header);
        headerScrollView.postInvalidate();
        // header and body scroll together horizontally
        bodyScrollView.setScrollView(headerScrollView);
        headerScrollView.setScrollView(bodyScrollView);
        titleAdapter = new TitleAdapter();
        titleListView.setAdapter(titleAdapter);
        gridAdapter = new GridAdapter();
        gridListView.setAdapter(gridAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_qroom_detail2, container, false);
        // The isRegistered check stops a second registration of the same fragment when the view is
        // created again, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BuildingQuery message) {
        // Setting needReload makes the next onResume show the loading indicator. The id is taken
        // only when the code is non-null, so an event without a code reloads with the previous
        // building.
        QRoomActivity.needReload = true;
        String code = message.getBuildingCode();
        String id = message.getBuildingId();
        if (code != null) {
            buildingCode = code;
            buildingId = id;
        }
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreateView, so events stop only once the fragment itself is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    private void loadData() {

        // Existing lists are cleared in place, so the adapters see them empty until new data
        // arrives.
        if (firstColumn != null) {
            firstColumn.clear();

        }
        if (rows != null) {
            rows.clear();

        }
        if (headerLabels != null) {
            headerLabels.clear();

        }
        // Notifying right away draws the emptied table while the request is in flight.
        if (titleAdapter != null) titleAdapter.notifyDataSetChanged();
        if (gridAdapter != null) gridAdapter.notifyDataSetChanged();
        // The request uses the default hotel id of the stored user info and the current
        // buildingId. enqueue runs it asynchronously and reports to QRoomDataCallback.
        Call<QRoomAbtractResult> call = ApiClient.getApi().getQRoomCount(PrefStore.getUserInfo(mContext).defaultHotelId, buildingId);
        call.enqueue(new QRoomDataCallback(this));


    }

    // fills the header row with one cell per entry of headerLabels
    final void buildHeaderRow() {
        LinearLayout horizontalLinerLayout = rootView.findViewById(R.id.ll_simple_h);

        // Old cells are removed first, so repeated calls rebuild the header instead of appending
        // to it.
        horizontalLinerLayout.removeAllViews();
        // One LayoutParams object is shared by all header cells; its gravity and weight are set to
        // the same values on each pass.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < headerLabels.size(); i++) {
            TextView textView = new TextView(mContext);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.weight = 1.0f;
            textView.setTextSize(14f);
            // Cells are a fixed 80 dp wide, converted to pixels, which is the same width
            // GridAdapter uses, so header j lines up with column j.
            textView.setWidth(ToastUtil.dip2px(mContext, 80.0F));
            textView.setGravity(Gravity.CENTER);
            textView.setCompoundDrawablePadding(5);
            textView.setText(headerLabels.get(i) + "");
            textView.setLayoutParams(layoutParams);
            horizontalLinerLayout.addView(textView);
        }
    }

    /**
     * Supplies firstColumn as one label per row of the fixed first column.
     */
    class TitleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return firstColumn.size();
        }

        @Override
        public Object getItem(int i) {
            return firstColumn.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            TitleHolder titleHolder;
            // Recycled views keep their label through the TitleHolder tag, so only new rows
            // inflate the layout.
            if (view == null) {
                titleHolder = new TitleHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_simple_title2, null);
                titleHolder.label = view.findViewById(R.id.tv_label);
                view.setTag(titleHolder);
            } else {
                titleHolder = (TitleHolder) view.getTag();
            }
            // Concatenating with "" turns a null label into the text "null" instead of throwing.
            titleHolder.label.setText(firstColumn.get(i) + "");
            return view;
        }

        class TitleHolder {

            TextView label;
        }

    }

    /**
     * Draws each entry of rows as one horizontal line of fixed-width cells, one cell per string in
     * that row.
     */
    class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size() > 0 ? rows.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return rows.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            RowHolder rowHolder;
            if (view == null) {
                rowHolder = new RowHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_simple_grid2, null);
                rowHolder.container = view.findViewById(R.id.ll_simple_grid);
                notifyDataSetChanged();
                view.setTag(rowHolder);
            } else {
                rowHolder = (RowHolder) view.getTag();
            }
            // Cells are rebuilt on every bind because a recycled view may still hold the cells of
            // a row with a different length.
            rowHolder.container.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // With 3 rows of 4 cells, only the cell at row 2, column 3 is red; every other cell is
            // slate gray.
            for (int j = 0; j < rows.get(i).size(); j++) {
                List<String> li = new ArrayList<>();
                TextView textView = new TextView(mContext);
                params.gravity = Gravity.CENTER;
                params.weight = 1.0f;
                textView.setTextSize(14f);
                textView.setWidth(ToastUtil.dip2px(mContext, 80.0F));
                textView.setGravity(Gravity.CENTER);
                textView.setCompoundDrawablePadding(5);
                textView.setText(rows.get(i).get(j) + "");

                // the last cell of the last row gets its own color
                if (i == rows.size() - 1 && j == rows.get(i).size() - 1) {
                    textView.setTextColor(mContext.getResources().getColor(R.color.RED));
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.SLATEGRAY));
                }

                textView.setLayoutParams(params);
                rowHolder.container.addView(textView);
            }

            return view;
        }

        class RowHolder {
            LinearLayout container;
        }
    }


}
