/* Stand-in for iFlytek's MSC speech SDK (com.iflytek.cloud; shipped as a zip with native libmsc.so, not on Maven
   Central): only the members this app calls. Speech is synthesised by Android's TextToSpeech. */
package com.iflytek.cloud;

/** Told when the synthesizer is ready (code 0) or failed to start. */
public interface InitListener {
    void onInit(int code);
}
