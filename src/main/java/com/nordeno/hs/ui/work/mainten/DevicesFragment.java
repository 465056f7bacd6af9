/*
 * Shows one group of devices as rows inflated into llGoods, each with an image, a name, a unit
 * price, a count field and minus and plus buttons. The host hands over the list with setDevices,
 * and onActivityCreated later renders every row from it. Each row's buttons and count field get
 * listeners built with this fragment and that row's EditText, so quantity changes flow back
 * through them.
 */
package com.nordeno.hs.ui.work.mainten;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.DeviceResult;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备
 *
 *
 */
public class DevicesFragment extends BaseFragment {

    private View rootView;
    /**
     * Filled by DevicesFragment_ViewBinding from R.id.ll_goods when onCreateView binds, and set
     * back to null on unbind.
     */
    LinearLayout llGoods;
    /**
     * Kept from onCreateView so renderGoods can inflate rows after the view exists.
     */
    private LayoutInflater inflater;

    /**
     * Starts empty, so rendering before setDevices draws no rows; setDevices swaps the reference,
     * so this fragment and its caller share one list object.
     */
    List<DeviceResult.Device> devices = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.devices_fragment, container, false);
        ButterKnife.bind(this, rootView);
        this.inflater = inflater;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, which renderGoods needs because it uses both llGoods and the
        // saved inflater.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView(){
        renderGoods();
    }

    /**
     * Nothing here redraws the rows, so a list set after onActivityCreated only shows on the next
     * render.
     */
    public void setDevices(List<DeviceResult.Device> data){
        this.devices = data;
    }

    private void renderGoods() {

        // Clears earlier rows so a repeated render does not stack duplicates.
        llGoods.removeAllViews();

        int size = devices.size();

        for (int i = 0; i < size; i++) {
            DeviceResult.Device device = devices.get(i);
            View item = inflater.inflate(R.layout.maint_goods_item, null);
            ImageView ivImg = (ImageView) item.findViewById(R.id.iv_device_img);
            TextView tvName = (TextView) item.findViewById(R.id.tv_device_name);
            TextView tvPrice = (TextView) item.findViewById(R.id.tv_device_price);
            EditText etCount = item.findViewById(R.id.et_device_num);
            ImageView btnMinus = (ImageView) item.findViewById(R.id.btn_minus);
            ImageView btnAdd = (ImageView) item.findViewById(R.id.btn_add);

            ImageLoader.loadImage(mContext, device.url, ivImg);

            // Spec and brand each get a leading slash only when non-empty; for example, partName
            // "Pump", spec "A1" and an empty brand give "Pump/A1".
            String spec = "";
            String brand = "";
            if (!TextUtils.isEmpty(device.spec)){
                spec = "/" + device.spec;
            }

            if (!TextUtils.isEmpty(device.brand)){
                brand = "/" + device.brand;
            }

            tvName.setText(device.partName + spec + brand);
            // Price text is unitPrice, then the yuan string, then "/" plus unit when unit is not
            // null; for example, 12 with unit "pcs" gives "12", the yuan text, then "/pcs".
            tvPrice.setText(device.unitPrice + getString(R.string.yuan)+ (device.unit == null ? "" :( "/" + device.unit)));

            int count = device.count;
            // A zero or negative count leaves the field blank instead of showing 0.
            if (count > 0) {
                etCount.setText(String.valueOf(count));
            }



            // Row index i is set as a tag on the minus, plus and count views, under the key their
            // listeners read it by (2131690620, tag_key_user).
            btnMinus.setTag(R.string.tag_key_user, i);
            btnMinus.setOnClickListener(new DecreaseClickListener(this,etCount));

            btnAdd.setTag(R.string.tag_key_user, i);
            btnAdd.setOnClickListener(new IncreaseClickListener(this,etCount));

            etCount.setTag(R.string.tag_key_user, i);
            // The watcher is attached after the initial setText above, so filling in a saved count
            // does not trigger it.
            etCount.addTextChangedListener(new CountTextWatcher2(this, etCount));

            llGoods.addView(item);
        }
    }
}
