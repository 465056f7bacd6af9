/*
 * Lists the goods of one category, each row with image, name, price, star rating and minus/plus
 * controls, and keeps a chosen count per item. Once the host activity is created, the goods for
 * the user's default hotel and this category are requested; the callback object receives this
 * fragment. renderGoods rebuilds every row from the goods list, and resetGoods and modifyGoods
 * change counts in that list before rendering again. GoodsMealEvent messages drive those two on
 * the main thread. setCategory has to be called before onActivityCreated, since loadGoods reads
 * category.
 */
package com.nordeno.hs.ui.work.meal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.c.GoodsMealEvent;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.MealListResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.ui.view.SquareImageView;
import com.nordeno.hs.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MealFragment extends BaseFragment {

    LinearLayout llGoods;
    /**
     * Holds the items and their counts; getGoodsCount reports its size, which is 0 until something
     * fills it.
     */
    List<MealListResult.MealList> goods = new ArrayList<>();
    private View rootView;
    private LayoutInflater inflater;
    private String category;
    int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and released in onDestroy, so it follows the fragment's lifetime,
        // not its view's.
        EventBus.getDefault().register(this); //注册eventBus
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * *  0、fragment生命周期  * * * * * * * * * * * * * * * * * * * * * * * * * **/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_meal, container, false);

        ButterKnife.bind(this, rootView);
        // Kept because renderGoods inflates each row with it.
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

    /* * * * * * * * * * * * * * * * * * * * * * * * * *  1、UI  * * * * * * * * * * * * * * * * * * * * * * * * * **/
    private void initView() {
        loadGoods();
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * *  2、DATA  * * * * * * * * * * * * * * * * * * * * * * * * * **/
    private void loadGoods() {
        Call<MealListResult> call =
                ApiClient.getApi().getMemCommoditystandard(PrefStore.getUserInfo(mContext).defaultHotelId, category);
        // The call is added to the host activity, which must be a BaseActivity or the cast fails.
        call.enqueue(new MealFragmentListCallback(this));
        ((BaseActivity) getActivity()).addCall(call);
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * *  4\ public  * * * * * * * * * * * * * * * * * * * * * * * * * **/

    public void setCategory(String commodityClass, int currIndex) {
        category = commodityClass;
        currentIndex = currIndex;
    }

    public int getGoodsCount() {
        return goods.size();
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * *  5、final  * * * * * * * * * * * * * * * * * * * * * * * * * **/

    final void renderGoods() {
        // Rows are rebuilt from nothing on each call, so counts live only in goods, never in the
        // views.
        llGoods.removeAllViews();

        int size = goods.size();
        for (int i = 0; i < size; i++) {
            MealListResult.MealList good = goods.get(i);

            // Inflated with no parent; the row gets its layout params when it is added to llGoods.
            View view = inflater.inflate(R.layout.itemview_goods, null);
            SquareImageView ivImg = view.findViewById(R.id.ivImg);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvPrice = view.findViewById(R.id.tvPrice);
            TextView tvCount = view.findViewById(R.id.tvCount);
            ImageView btnMinus = view.findViewById(R.id.btnMinus);
            ImageView btnAdd = view.findViewById(R.id.btnAdd);

            ImageLoader.loadImage(mContext, good.pictureUrl, ivImg);
            tvName.setText(good.specName);
            tvPrice.setText(getResources().getString(R.string.price_) + good.price);

            // With a count of 0 the count text and minus button keep their layout visibility; with
            // 3 both show and the text reads 3.
            if (good.count > 0) {
                tvCount.setVisibility(View.VISIBLE);
                btnMinus.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(good.count));
            }

            RatingBar rb = view.findViewById(R.id.rb);
            rb.setRating(good.specLv);
            // The star bitmap is decoded only to read its height, which then becomes the rating
            // bar's height; this decode runs again for every row.
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_star_small);
            int height = bitmap.getHeight();
            ViewGroup.LayoutParams params = rb.getLayoutParams();
            params.height = height;
            rb.setLayoutParams(params);

            // 点击事件
            btnMinus.setTag(2131690620, i);
            // Both buttons carry the row index i under the same tag key, and each listener gets
            // this fragment and the row's count view.
            btnMinus.setOnClickListener(new MealFragmentMinusListener(this, tvCount));
            btnAdd.setTag(2131690620, i);
            btnAdd.setOnClickListener(new MealFragmentPlusListener(this, tvCount));

            llGoods.addView(view);
        }
    }

    public void resetGoods() {
        int size = goods.size();
        for (int i = 0; i < size; i++) {
            goods.get(i).count = 0;
        }
        renderGoods();
    }

    public void modifyGoods(MealListResult.MealList choosed) {
        int size = goods.size();
        for (int i = 0; i < size; i++) {
            MealListResult.MealList curr = goods.get(i);
            // Items are matched by specId, and choosed.specId must be non-null. Only the first
            // match changes; with no match the list stays the same but is still rendered again.
            if (choosed.specId.equals(curr.specId)) {
                // After copying the count, the matched item is reported to the host, which must be
                // an AddMealActivity.
                curr.count = choosed.count;

                ((AddMealActivity) getActivity()).addOrRemoveGoods(goods.get(i));
                break;
            }
        }

        renderGoods();
    }

    /* * * * * * * * * * * * * * * * * * * 6、 eventBus * * * * * * * * * * * * * * * * * * * * **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsMealEvent event) {
        MealListResult.MealList m = event.modifyMeal;
        // A null modifyMeal resets every count to zero; otherwise only the matching item changes.
        if (m == null) {
            resetGoods();
        } else {
            modifyGoods(m);
        }
    }


}
