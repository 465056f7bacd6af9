/*
 * Shows room details in a RecyclerView and reloads them whenever a room filter arrives over
 * EventBus. ButterKnife binds recylerview in onCreateView, and the adapter is attached afterwards
 * in onActivityCreated. The EventBus subscription starts in onCreateView and lasts until
 * onDestroy. Each RoomFilterQuery updates the building, floor and model filters held in fields and
 * calls loadRooms. loadRooms clears the shown list and enqueues the detail request with those
 * filters, lastId and the user's default hotel. Every onResume also requests the server date
 * through DetailIdCallback.
 */
package com.nordeno.hs.ui.work.qroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.QRoomDetailAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.RoomFilterQuery;
import com.nordeno.hs.model.result.QRoomDetailResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class QRoomDetailFragment extends BaseFragment {


    public View rootView;
    Unbinder unbinder;
    RecyclerView recylerview;
    List<QRoomDetailResult.DataBean> rooms;
    QRoomDetailAdapter adapter;

    Long modelId;
    Long lastId;
    private String buildingCode;
    private String buildingNo = "";
    private String modelIds = "";

    @Override
    public void onResume() {
        super.onResume();
        // needReload is static and only goes back to true when QRoomActivity is destroyed, so
        // later resumes skip the indicator.
        if(QRoomActivity.needReload) {
            showLoading();
            QRoomActivity.needReload = false;
        }
        ToastUtil.getServerDate((BaseActivity) mContext, new DetailIdCallback(this));
    }
    @Override
    public void onPause() {
        super.onPause();
        dismissLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_qroom_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // when the view is recreated, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new QRoomDetailAdapter(R.layout.item_qroom_detail);
        recylerview.setLayoutManager(new LinearLayoutManager(mContext));
        recylerview.setAdapter(adapter);

        showLoading();
    }

    /**
     * Clears the current rooms, and tells the adapter, before the request so old entries are not
     * mixed with the new result.
     */
    final void loadRooms() {
        if (rooms != null) {
            rooms.clear();
            adapter.notifyDataSetChanged();
        }
        // String.valueOf on a null Long gives the text "null", so until lastId is set the request
        // carries that text.
        Call<QRoomDetailResult> call = ApiClient.getApi().getQRoomDetail(String.valueOf(lastId), PrefStore.getUserInfo(mContext).defaultHotelId, buildingNo, buildingId, modelIds);
        call.enqueue(new DetailResultCallback(this));
    }

    /**
     * Filled from each query's floor list and passed as the buildingId argument of the detail
     * request.
     */
    private String buildingId = "";

    //接受过滤信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RoomFilterQuery query) {
        String s = query.getBuildingCode();
        String s1 = query.getBuildingId();
        // Building code and building number are updated together, and only when the query has a
        // building code; the floor list and room models are always replaced, even with null.
        if (s != null) {
            buildingCode = s;
            buildingNo = s1;
        }
        buildingId = query.getFloorList();
        modelIds = query.getRoomModel();
        loadRooms();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings along with the view; the EventBus subscription stays
        // until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
