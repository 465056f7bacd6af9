/*
 * Handles the server's reply to a hotel switch for the tool fragment. On result code 0 it clears
 * the to-do filter flag and stores the new default hotel. It then shows the name and posts events
 * for statistics, selection and loading state, then logs in again. Other codes, failures and
 * errors leave everything unchanged.
 */
package com.nordeno.hs.ui.home;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.SelectEvent;
import com.nordeno.hs.c.StatsQuery;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.db.PrefStore;

import org.greenrobot.eventbus.EventBus;

class HotelSwitchCallback extends ResultCallback<BaseResult> {
    final ToolFragment fragment;
    final String hotelName;
    final String hotelId;

    HotelSwitchCallback(ToolFragment fragment, String hotelName, String hotelId) {
        this.fragment = fragment;
        this.hotelName = hotelName;
        this.hotelId = hotelId;
    }

    @Override
    public void onPreRequest() {
        // Hides the fragment's loading indicator as the request starts.
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Only code 0 counts as success. Any other code skips every step below.
        if (result.getCode() == 0) {
            PrefStore.setTodoFilter(fragment.mContext, false);
            // The hotel is stored before the to-do list reloads, so the reload asks for the new hotel's tasks.
            lib.log.core.Logger.log("存取，hoteId：" + hotelId + "hotelName：" + hotelName);
            PrefStore.setDefaultHotel(fragment.mContext, hotelId, hotelName);
            EventBus.getDefault().post(new StatsQuery(null, 0, 0L, 0L, 2));

            // 输入酒店名称并保存
            fragment.tvHotel.setText(hotelName);

            EventBus.getDefault().post(new SelectEvent());
            EventBus.getDefault().post(new LoadingEvent(false));
            // Runs last, after the new hotel has been stored and the events posted.
            fragment.autoLogin();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {

    }

    @Override
    public void onError(String errorMsg) {

    }
}
