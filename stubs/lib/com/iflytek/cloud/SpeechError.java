/* Stand-in for iFlytek's MSC speech SDK (com.iflytek.cloud; shipped as a zip with native libmsc.so, not on Maven
   Central): only the members this app calls. Speech is synthesised by Android's TextToSpeech. */
package com.iflytek.cloud;

/** Why speaking failed. */
public class SpeechError extends Exception {
    public SpeechError(String description) {
        super(description);
    }
}
