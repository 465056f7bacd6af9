/*
 * Loads a key-value option list for one profile field and opens a picker popup for it. On code 0
 * with items, it copies each item's id into key and its name into value, and picks a title from
 * pickerType. It then shows showIndexedListPopup for type 1 or showSortPopup otherwise, passing
 * the activity and activity.root. An empty list or a failure response shows the none_data toast.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.KvListResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class KvPickerCallback extends ResultCallback<KvListResult> {
    final MyInfoActivity activity;
    /**
     * pickerType 1 is sex, 2 language and 3 nationality. The value is also passed on to the popup.
     */
    final int pickerType;

    KvPickerCallback(MyInfoActivity activity, int pickerType) {
                        super();
        this.activity = activity;
        this.pickerType = pickerType;
                        
    }

                    @Override
                    public void onPreRequest() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(KvListResult result) {
                        if (result.getCode() == 0) {
                            List<KV> kvList = result.getData();
                            int size = kvList.size();
                            if (size > 0) {
                                for (KV item : kvList) {
                                    // key and value are overwritten on the same objects from id
                                    // and name, so the list handed to the popup carries them.
                                    item.key = item.id;
                                    item.value = item.name;
                                }
                                // Any other pickerType leaves titleRes at 0 and still opens
                                // showSortPopup; for example, type 4 gets no title from this
                                // switch.
                                int titleRes = 0;
                                switch (pickerType) {
                                    case 1:
                                        titleRes = R.string.sex;
                                        break;
                                    case 2:
                                        titleRes = R.string.language;
                                        break;
                                    case 3:
                                        titleRes = R.string.nationality;
                                        break;
                                }
                                // Only type 1 uses the indexed list popup; types 2, 3 and any
                                // other value use the sort popup.
                                if (pickerType == 1) {

                                    PopupDialogs.showIndexedListPopup(activity.mContext
                                            , pickerType
                                            , titleRes
                                            , kvList
                                            , activity
                                            , activity.root);

                                } else {
                                    PopupDialogs.showSortPopup(activity.mContext
                                            , pickerType
                                            , titleRes
                                            , kvList
                                            , activity
                                            , activity.root);
                                }
                            } else {
                                // A successful but empty list gets the same toast as a failure
                                // response. A non-zero code in onSuccess shows nothing.
                                ToastUtil.showToast(activity.mContext, R.string.none_data);
                            }
                        }
                    }

                    @Override
                    public void onFailureData(KvListResult result) {
                        ToastUtil.showToast(activity.mContext, R.string.none_data);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage(activity.mContext, msg);
                    }
                }
