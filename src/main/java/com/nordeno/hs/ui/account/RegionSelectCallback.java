/*
 * Applies a country, province or city choice after the server response arrives. level says which
 * one was chosen. Choosing a level shows its name and resets each lower level's label to
 * plz_select and its code and name in userInfo to empty. The updated userInfo is then saved with
 * PrefStore, and a SelectEvent is posted.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.SelectEvent;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

    class RegionSelectCallback extends ResultCallback<BaseResult> {
        final MyInfoActivity activity;
        /**
         * level is 1 for country, 2 for province and 3 for city. Only the code field matching
         * level is read, and kv.value is the name shown and stored.
         */
        final int level;
        final KV kv;
        final String countryCode;
        final String provinceCode;
        final String cityCode;

        RegionSelectCallback(MyInfoActivity activity, int level, KV kv, String countryCode, String provinceCode, String cityCode) {
                        super();
            this.activity = activity;
            this.level = level;
            this.kv = kv;
            this.countryCode = countryCode;
            this.provinceCode = provinceCode;
            this.cityCode = cityCode;
                            
        }

                        @Override
                        public void onPreRequest() {
                            activity.dismissLoading();
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            // For example, choosing a new country clears both province and city,
                            // so a province or city chosen under the old country is not kept.
                            if (level == 1) {
                                activity.tvCountry.setText(kv.value);
                                activity.tvProvince.setText(R.string.plz_select);
                                activity.tvCity.setText(R.string.plz_select);
                                activity.userInfo.countryCode = countryCode;
                                // For level 1, the passed provinceCode and cityCode are ignored
                                // and stored as empty.
                                activity.userInfo.provinceCode = "";
                                activity.userInfo.cityCode = "";
                                activity.userInfo.countryName = kv.value;
                                activity.userInfo.provinceName = "";
                                activity.userInfo.cityName = "";
                            } else if (level == 2) {
                                activity.tvProvince.setText(kv.value);
                                activity.tvCity.setText(R.string.plz_select);
                                activity.userInfo.provinceCode = provinceCode;
                                activity.userInfo.cityCode = "";
                                activity.userInfo.provinceName = kv.value;
                                activity.userInfo.cityName = "";
                            } else if (level == 3) {
                                activity.tvCity.setText(kv.value);
                                activity.userInfo.cityCode = cityCode;
                                activity.userInfo.cityName = kv.value;
                            }
                            // Saving and posting happen for every level, even a value outside 1 to
                            // 3, which changes nothing before saving. The result code is not
                            // checked.
                            PrefStore.saveUserInfo(activity.mContext, activity.userInfo);
                            EventBus.getDefault().post(new SelectEvent());
                        }

                        @Override
                        public void onFailureData(BaseResult result) {
                            ToastUtil.showToast(activity.mContext, R.string.no_network);
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.showMessage(activity.mContext, msg);
                        }
                    }
