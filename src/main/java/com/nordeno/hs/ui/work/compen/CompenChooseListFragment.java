/*
 * Lists one category's compensation goods as tappable rows. setData supplies the goods and the
 * InputListener. Once the activity is created, initView shows the loading state through emptyView
 * and calls refreshItems. refreshItems hides it and adds one row per item, each wired to a
 * SearchClickListener that carries the name and formatted price.
 */
package com.nordeno.hs.ui.work.compen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.b.InputListener;
import com.nordeno.hs.model.result.CompenChooseResult;
import com.nordeno.hs.ui.base.BaseFragment;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CompenChooseListFragment extends BaseFragment {

    private View rootView;
    /**
     * Starts empty, so a fragment shown without setData renders no rows.
     */
    private List<CompenChooseResult.CompenThing> things = new ArrayList<>();
    LinearLayout llHolder;
    InputListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(2131427612, container, false);
        ButterKnife.bind(this, rootView);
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
        // llHolder is the content that emptyView hides or shows, and its retry button triggers
        // CompenChooseRetryListener.
        emptyView.setCustomView(llHolder);
        emptyView.setButtonListener(new CompenChooseRetryListener(this));
        emptyView.showLoading(null);
        refreshItems();
    }

    final void refreshItems() {
        // The loading state from initView is hidden at once, because the data was already set.
        emptyView.hide();
        // Rows are appended to llHolder, and existing rows are not removed first.
        for (CompenChooseResult.CompenThing curr : things) {
            View view = View.inflate(mContext, 2131427650, null);
            TextView tvName = view.findViewById(2131231939);
            TextView tvPrice = view.findViewById(2131231974);

            final String name = curr.goodsName;
            // The price is formatted once, and the same string is shown and passed on, with the
            // unit appended only on screen.
            final String price = ToastUtil.formatMoney(curr.price);
            tvName.setText(name);
            tvPrice.setText(price +
                    getString(2131690804) + "/" + curr.unit);

            view.setOnClickListener(new SearchClickListener(this, name, price));

            llHolder.addView(view);
        }
    }

    /**
     * Must be called before the fragment's activity is created, because refreshItems reads things
     * at that point.
     */
    public void setData(List<CompenChooseResult.CompenThing> data, InputListener mListener) {
        things = data;
        listener = mListener;
    }
}
