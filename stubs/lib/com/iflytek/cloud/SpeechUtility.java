/* Stand-in for iFlytek's MSC speech SDK (com.iflytek.cloud; shipped as a zip with native libmsc.so, not on Maven
   Central): only the members this app calls. Speech is synthesised by Android's TextToSpeech. */
package com.iflytek.cloud;

import android.content.Context;

/** The SDK's set-up with the app's parameters ("appid=..."); here nothing needs an account or a server. */
public class SpeechUtility {
    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
