/*
 * Handles the response to adding or removing the shown person as a favourite. On code 0 it flips
 * isFav and posts a PeopleEvent carrying a People built from the activity's linkman id, name and
 * avatar, plus whether the person was added. It also sets the favourite button's icon and text to
 * match. A failure response shows the fav_fail toast, and an error shows its message.
 */
package com.nordeno.hs.ui.account;

import android.graphics.drawable.Drawable;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.PeopleEvent;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class FavToggleCallback extends ResultCallback<BaseResult> {
    final PeopleActivity activity;

    FavToggleCallback(PeopleActivity activity) {
                        super();
        this.activity = activity;
                        
    }

                    @Override
                    public void onPreRequest() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (result.getCode() == 0) {
                            // isFav flips only after code 0, so the local state follows the
                            // server. For example, isFav false before the call becomes true, the
                            // event says added, and the button offers cancel_fav.
                            activity.isFav = !activity.isFav;
                            // The new People carries only id, name and avatar for the event's
                            // receivers.
                            People e = new People();
                            e.userId = activity.linkmanId;
                            e.userName = activity.linkmanName;
                            e.avatar = activity.avatarUrl;
                            // The defaults describe the not-favourite state. They are replaced
                            // when the flipped isFav is true, so the button always offers the
                            // opposite action.
                            int stringRes = R.string.add_fav;
                            int drawableRes = R.drawable.contact_icon_favorite_normal;
                            boolean ifAdd = false;
                            if (activity.isFav) {
                                stringRes = R.string.cancel_fav;
                                drawableRes = R.drawable.contact_icon_favorite_select;
                                ifAdd = true;
                            }
                            // The event is posted before the button is updated.
                            EventBus.getDefault().post(new PeopleEvent(e, ifAdd));

                            Drawable top = activity.getResources().getDrawable(drawableRes);
                            activity.tvFav.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                            activity.tvFav.setText(stringRes);
                        }
                    }

                    @Override
                    public void onFailureData(BaseResult result) {
                        ToastUtil.showToast(activity.mContext, R.string.fav_fail);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showMessage(activity.mContext, msg);
                    }
                }
