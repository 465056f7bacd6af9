/*
 * Screen for consuming a guest's contained items. The user picks an origin and a type from popup
 * menus, then either searches rooms by keyword and opens a guest's detail, or scans a QR code to
 * consume. On start, a saved origin and type are read from PrefStore and the site list is fetched.
 * loadOrigins then fetches the package list for the chosen origin. Room search results come 20 per
 * page, and paging is tracked in pageIndex, which RoomListCallback also reads.
 */
package com.nordeno.hs.ui.work.contain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import lib.log.core.Logger;

import com.google.zxing.activity.CaptureActivity;
import com.nordeno.hs.adapter.RoomManAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.normal.Menu;
import com.nordeno.hs.model.params.ContainUseParams;
import com.nordeno.hs.model.result.ContainUseQRResult;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ContainActivity extends BaseActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    EditText etRoom;
    BGARefreshLayout pullHolder;
    ListView lvContain;
    ImageView ivPop1;
    ImageView ivPop2;
    TextView tvOrigin;
    TextView tvType;

    RoomManAdapter adapter;
    /**
     * Request code for the scanner screen. A result arriving under any other code is not read as a
     * scan.
     */
    private int scanRequest = 1;
    /**
     * Request code whose RESULT_OK reply restarts the scanner through goScan.
     */
    int retryScanRequest = 2;
    /**
     * Guests from the room search. onItemClick reads the tapped guest from this list by position.
     */
    List<RoomManResult.RoomMan> roomMen = new ArrayList<>();
    /**
     * Choices for the two popup menus, listed by name and in this order.
     */
    List<KV> originOptions = new ArrayList<>();
    List<KV> typeOptions = new ArrayList<>();

    String originName;//来源名称
    String typeName;//类型名称
    /**
     * Holds two parts joined by '+', and both submitQrCode and loadOrigins split it.
     */
    String originKey;//来源id
    String typeKey;//类型id
    private String roomKeyword;//房间关键字
    /**
     * Page of the room search, starting at 1. resetAndLoad sets it back to 1 and each load-more
     * adds one.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427409);
        ActivityHelper.init(this);
        ButterKnife.bind(this);
        // initViews ends with restoreSavedSelection, which starts the first network request, so
        // loading shows as the screen opens.
        initViews();
    }

    private void initViews() {
        setTitle(2131690490);
        setRightMenuRes(2131165301);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        pullHolder.setRefreshViewHolder(refreshViewHolder);
        pullHolder.setDelegate(this);

        // The empty view wraps the refresh layout. It starts with the same prompt resource that
        // doFindRoom shows as a toast for an empty keyword.
        emptyView.setCustomView(pullHolder);
        emptyView.showEmptyResource(2131690492);
        emptyView.setIconResource(2131165625);

        adapter = new RoomManAdapter(mContext, roomMen, 2131427652);
        lvContain.setAdapter(adapter);

        // A keyboard action in the room field is handled by FindRoomEditorListener.
        etRoom.setOnEditorActionListener(new FindRoomEditorListener(this));

        restoreSavedSelection();
    }

    /**
     * 点击条目
     */
    public void onItemClick(int position) {
        // ContainDetailActivity reads these keys: name1, name2, id1 and id2 for the origin and
        // type, plus roomNo, accNo and name for the tapped guest.
        Bundle bundle = new Bundle();
        bundle.putString("name1", originName);
        bundle.putString("name2", typeName);
        bundle.putString("id1", originKey);
        bundle.putString("id2", typeKey);

        RoomManResult.RoomMan curr = roomMen.get(position);
        bundle.putString("roomNo", curr.roomNo);
        bundle.putString("accNo", curr.accountNo);
        bundle.putString("name", curr.name);
        goActivity(ContainDetailActivity.class, bundle);
    }

    public void goScan(View view) {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, scanRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == retryScanRequest)
            goScan(null);

        // A scan is accepted only when the result code is 0xa1 and the request was scanRequest.
        // The scanned text is read from the qr_scan_result extra.
        if (resultCode == 0xa1 && requestCode == scanRequest) {
            Bundle extras = data.getExtras();
            String result = extras.getString("qr_scan_result");
            Logger.log("qr code:" + result);
            submitQrCode(result);
        }
    }

    private void submitQrCode(String qrcode) {
        showLoading();
        // originKey is split on '+'. For example, "A+B" gives A and B, which are passed as the
        // third and fourth constructor arguments.
        String[] inner = originKey.split("\\+");
        ContainUseParams params = new ContainUseParams(null, null, inner[0], inner[1], originName, qrcode, typeKey);
        Call<ContainUseQRResult> call = ApiClient.getApi().consumeQRCode(params);
        call.enqueue(new UseQrCallback(this));
        addCall(call);
    }

    public void doFindRoom(View view) {
        // The text is trimmed, so a keyword made only of spaces counts as empty and shows the
        // prompt toast instead of searching.
        roomKeyword = etRoom.getText().toString().trim();
        if (roomKeyword.isEmpty()) {
            ToastUtil.showRes(mContext, 2131690492);
            return;
        }
        resetAndLoad();
    }

    private void resetAndLoad() {
        // A new search always restarts from the first page.
        pageIndex = 1;
        showLoading();
        loadRooms();
    }

    private void loadRooms() {
        // Requests page pageIndex of the current keyword with 20 rows per page, and
        // RoomListCallback handles the reply.
        Call<RoomManResult> call = ApiClient.getApi().searchMemberList(roomKeyword, pageIndex, 20);
        call.enqueue(new RoomListCallback(this));
        addCall(call);
    }

    private void restoreSavedSelection() {
        //读取已保存的选择
        String first = PrefStore.getString(mContext, PrefStore.getUserInfo(mContext).defaultHotelId + KvKeys.keySuffix + "contain_name1");
        // The other three values are read only when a saved origin name exists; otherwise all four
        // fields stay null.
        if (first != null) {
            originName = first;
            typeName = PrefStore.getString(mContext, PrefStore.getUserInfo(mContext).defaultHotelId + KvKeys.keySuffix + "contain_name2");
            originKey = PrefStore.getString(mContext, PrefStore.getUserInfo(mContext).defaultHotelId + KvKeys.keySuffix + "contain_id1");
            typeKey = PrefStore.getString(mContext, PrefStore.getUserInfo(mContext).defaultHotelId + KvKeys.keySuffix + "contain_id2");
            tvOrigin.setText(originName);
            tvType.setText(typeName);
        }

        // The list fetch runs whether or not a selection was restored.
        loadTypes();
    }

    public void showTypes(View view) {
        // The menu does not open until type options have been loaded.
        if (typeOptions.size() == 0) return;
        // Changes the icon beside the type field before showing the menu; showOrigin does the same
        // for ivPop1.
        ivPop2.setImageResource(2131165289);
        List<Menu> menuData = new ArrayList<>();
        for (KV kv : typeOptions) {
            Menu menu = new Menu();
            menu.menuname = kv.name;
            menuData.add(menu);
        }
        PopupDialogs.showMenuPopup(this, tvType, 0, 0, menuData, true, new TypeSelectListener(this));
    }

    public void showOrigin(View view) {
        ivPop1.setImageResource(2131165289);
        List<Menu> menuData = new ArrayList<>();
        for (KV kv : originOptions) {
            Menu menu = new Menu();
            menu.menuname = kv.name;
            menuData.add(menu);
        }
        PopupDialogs.showMenuPopup(this, tvOrigin, 0, 0, menuData, true, new OriginSelectListener(this));
    }

    private void loadTypes() {
        showLoading();
        // Fetches the site list, and ContainActivityOriginCallback handles the result.
        Call<KvListResult> call = ApiClient.getApi().getSiteList();
        call.enqueue(new ContainActivityOriginCallback(this));
        addCall(call);
    }

    /**
     * 查询类型
     */
    final void loadOrigins() {
        showLoading();
        // Sends the part of originKey after '+' as the package query code. For example, "A+B"
        // sends B.
        String code = originKey.split("\\+")[1];
        Call<KvListResult> call = ApiClient.getApi().getPackageList(code);
        call.enqueue(new ContainActivityTypeCallback(this));
        addCall(call);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh only closes the gesture; new results come only from a search or a
        // load-more.
        pullHolder.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Each load-more asks for the next page of the same keyword, and returning true tells the
        // layout that a load is under way.
        pageIndex++;
        loadRooms();
        return true;
    }

    @Override
    public void rightClicked() {
        goActivity(ContainHisActivity.class);
    }
}
