/*
 * Updates the mine fragment's department and job from a person-detail reply. It looks for the
 * linked hotel whose id equals the stored default hotel id. It takes the first department entry
 * there, shows the job and saves the user info. Failures and errors are ignored.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.PeopleDetailResult;
import com.nordeno.hs.db.PrefStore;

import java.util.List;

class PeopleDetailCallback extends ResultCallback<PeopleDetailResult> {
    final MineFragment fragment;

    PeopleDetailCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(PeopleDetailResult result) {
        // 从职务中判断当前酒店角色
        final List<PeopleDetailResult.LinkHotel> hotels = result.getData().linkHotelList;
        // An empty hotel list changes nothing, and so does a list with no matching hotel.
        if (hotels.size() > 0) {
            for (PeopleDetailResult.LinkHotel hotel : hotels) {
                // Reads the stored user info again for each hotel it checks.
                if (hotel.hotelId.equals(PrefStore.getUserInfo(fragment.mContext).defaultHotelId)) {
                    // Only the first department entry is used. A matching hotel with no entries
                    // leaves department and job as they were.
                    if (hotel.linkmanDeptInfoList.size() > 0) {
                        fragment.userInfo.depName = hotel.linkmanDeptInfoList.get(0).deptName;
                        fragment.userInfo.jobName = hotel.linkmanDeptInfoList.get(0).job;

                        fragment.tvJob.setText(fragment.userInfo.jobName);

                        PrefStore.saveUserInfo(fragment.mContext, fragment.userInfo);
                    }
                    // Stops at the first matching hotel, so a later hotel with the same id is
                    // never read.
                    break;
                }
            }
        }
    }

    @Override
    public void onFailureData(PeopleDetailResult baseResult) {

    }

    @Override
    public void onError(String errorMsg) {

    }
}
