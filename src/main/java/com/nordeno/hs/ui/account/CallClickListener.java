/*
 * Click listener that asks PeopleActivity to place a call, passing null to makeCall.
 */
package com.nordeno.hs.ui.account;

import android.view.View;

    class CallClickListener implements View.OnClickListener {
        final PeopleActivity activity;

        CallClickListener(PeopleActivity activity) {
            this.activity = activity;
        }

                        @Override
                        public void onClick(View v) {
                            activity.makeCall(null);
                        }
                    }
