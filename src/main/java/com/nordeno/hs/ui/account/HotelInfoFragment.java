package com.nordeno.hs.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.ui.base.BaseFragment;

/**
 * One page of PeopleActivity: the contact's departments and jobs in one linked hotel. setLinkHotel
 * must be called before the page is shown.
 */
public class HotelInfoFragment extends BaseFragment {
    private View rootView;
    LinearLayout root;

    private PeopleDetailResult.LinkHotel linkHotel;

    public void setLinkHotel(PeopleDetailResult.LinkHotel linkHotel) {
        this.linkHotel = linkHotel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hotel_info, container, false);
        ButterKnife.bind(this, rootView);
        initView(inflater);
        return rootView;
    }

    /**
     * Adds a department row and a job row for every department entry of the hotel, in list order.
     * Empty names are left out.
     */
    private void initView(LayoutInflater inflater) {
        root.removeAllViews();
        if (linkHotel == null || linkHotel.linkmanDeptInfoList == null) {
            return;
        }
        for (PeopleDetailResult.LinkmanDeptInfo info : linkHotel.linkmanDeptInfoList) {
            //部门
            if (info.deptName != null && !info.deptName.isEmpty()) {
                root.addView(createInfoRow(inflater, R.string.dep, info.deptName));
            }
            //职位
            if (info.job != null && !info.job.isEmpty()) {
                root.addView(createInfoRow(inflater, R.string.title_job, info.job));
            }
        }
    }

    private View createInfoRow(LayoutInflater inflater, int title, String value) {
        View vLine = inflater.inflate(R.layout.item_people_info, root, false);
        TextView tvTitle = (TextView) vLine.findViewById(R.id.title);
        TextView tvValue = (TextView) vLine.findViewById(R.id.value);
        tvTitle.setText(title);
        tvValue.setText(value);
        // Only PeopleActivity's phone row offers a call.
        vLine.findViewById(R.id.call).setVisibility(View.GONE);
        return vLine;
    }
}
