/*
 * Renders one tab of bar goods as rows in a LinearLayout, each with an image, name, price, count
 * and plus/minus buttons. The host hands over the items with setGoodsList, and onActivityCreated
 * draws them. Later redraws come from resetCounts and updateGoods, which the EventBus handler
 * calls. The fragment is registered on EventBus from onCreate until onDestroy. The list is held by
 * reference, so count changes made here are seen by whoever passed it in.
 */
package com.nordeno.hs.ui.work.bar;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.GoodsMealEvent;
import com.nordeno.hs.model.normal.BarGoods;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.view.RoundAngleImageView;
import com.nordeno.hs.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BarFragment extends BaseFragment{

    LinearLayout llGoods;

	List<BarGoods> goods = new ArrayList<>();

	private View rootView;
	/**
	 * Kept from onCreateView because renderGoods inflates rows outside that call.
	 */
	private LayoutInflater inflater;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_bar_child, container, false);
		ButterKnife.bind(this, rootView);
		this.inflater = inflater;
		
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	private void initView() {
		renderGoods();
	}

	/**
	 * This only stores the list; nothing is drawn until renderGoods runs, so for the first show it
	 * must be called before onActivityCreated. The list must not be null. Every item gets the
	 * given saleCode.
	 */
	public void setGoodsList(List<BarGoods> goods, String saleCode) {
		this.goods = goods;

		for (int i = 0, size = goods.size(); i < size; i++) {
			goods.get(i).saleCode = saleCode;
		}
	}
	
	public void resetCounts() {
		for (int i=0, size=goods.size(); i<size; i++) {
			goods.get(i).count = 0;
		}
		renderGoods();
	}

	/**
	 * 根据已选则的账单商品更新商品的点餐个数
	 * @param goodsChecked
	 */
	public void updateGoods(BarGoods goodsChecked) {
		// Only the first item whose id equals goodsChecked.id is updated, and goodsChecked.id must
		// not be null. The rows are redrawn even when no id matches.
		for (int i = 0, size = goods.size(); i < size; i++) {
			BarGoods good = goods.get(i);
			if (goodsChecked.id.equals(good.id)) {
				// The count is copied first, then the host is told to update its cart with the
				// item; the host must be a BarActivity for the cast to work.
				good.count = goodsChecked.count;
				((BarActivity) getActivity()).updateCartGoods(goods.get(i));
				break;
			}
		}

		renderGoods();
	}

	private void renderGoods() {
		// Rows are rebuilt from scratch on each call, so old listeners and tags go away with their
		// views.
		llGoods.removeAllViews();
		for (int i=0, size=goods.size(); i<size; i++) {
			BarGoods good = goods.get(i);
			View view = inflater.inflate(R.layout.item_lv_food, null);
			RoundAngleImageView ivImg = (RoundAngleImageView) view.findViewById(R.id.iv_img);
			TextView tvName = (TextView) view.findViewById(R.id.tv_goods_name);
			TextView tvPrice = (TextView) view.findViewById(R.id.tv_goods_price);
			final TextView tvCount = (TextView) view.findViewById(R.id.tv_num);
			ImageView btnMinus = (ImageView) view.findViewById(R.id.btn_minus);
			ImageView btnAdd = (ImageView) view.findViewById(R.id.btn_plus);
            // With the app_dailydown permission, the minus button and the count are forced
            // visible; without it they keep the layout's own visibility.
            if (PrefStore.isAuth(mContext,"app_dailydown")) {
                btnMinus.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.VISIBLE);
            }

			ImageLoader.loadImage(mContext, good.image, ivImg);

			tvName.setText(good.nameCn + (good.spec == null ? "" : good.spec));
			tvPrice.setText(getResources().getString(R.string.yuan) + good.pretium);
            // With the permission, the count is always written, so 0 or a negative number shows.
            // Without it, only counts above 0 are written; a count of 0 leaves the layout's
            // default text.
            if (PrefStore.isAuth(mContext,"app_dailydown")) {
                tvCount.setText(String.valueOf(good.count));
            }else {
                if (good.count > 0) {
                    tvCount.setText(String.valueOf(good.count));
                }
            }

            Log.d("qqqqq","good.count"+ good.count);

			// Each button carries its row index under the goods_position key; for three items the
			// tags are 0, 1 and 2.
			btnMinus.setTag(R.string.goods_position, i);
			btnMinus.setOnClickListener(new GoodsDecreaseListener(this, tvCount));

			btnAdd.setTag(R.string.goods_position, i);
			btnAdd.setOnClickListener(new GoodsIncreaseListener(this, tvCount));

			llGoods.addView(view);
		}
	}

	/**
	 * 商品确认后减少失效刷新购物车
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(GoodsMealEvent event) {
		// A null modifyGoods resets every count; otherwise only the matching item changes. The
		// event is delivered on the main thread, so redrawing views here is allowed.
		BarGoods modifyGoods = event.modifyGoods;
		if (modifyGoods == null) {
			resetCounts();
		} else {
			updateGoods(modifyGoods);
		}
	}
}
