/*
 * Applies the favourite status returned for the shown person. Only data equal to "1" changes
 * anything: it sets isFav and switches the favourite button to the selected icon and the
 * cancel_fav text. Any other value, a failure response or an error leaves isFav and the button as
 * they were.
 */
package com.nordeno.hs.ui.account;

import android.graphics.drawable.Drawable;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.StringResult;

class FavStatusCallback extends ResultCallback<StringResult> {
        final PeopleActivity activity;

        FavStatusCallback(PeopleActivity activity) {
                        super();
            this.activity = activity;
                            
        }

                        @Override
                        public void onPreRequest() {

                        }

                        @Override
                        public void onSuccess(StringResult stringResult) {
                            String data = stringResult.getData();
                            // The match is on the exact string "1"; for example, "0" or "true"
                            // changes nothing.
                            if (data.equals("1")) {
                                activity.isFav = true;
                                Drawable top = activity.getResources().getDrawable(R.drawable.contact_icon_favorite_select);
                                // The icon is set as tvFav's top compound drawable at its
                                // intrinsic size.
                                activity.tvFav.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                                activity.tvFav.setText(R.string.cancel_fav);
                            }
                        }

                        @Override
                        public void onFailureData(StringResult stringResult) {

                        }

                        @Override
                        public void onError(String msg) {

                        }
                    }
