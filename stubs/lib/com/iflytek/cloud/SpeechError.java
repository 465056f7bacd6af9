/* Stand-in for iFlytek's MSC speech SDK (com.iflytek.cloud; shipped as a zip with native libmsc.so, not on Maven
   Central): only the members this app calls. Speech is synthesised by Android's TextToSpeech. */
package com.iflytek.cloud;

/** Why speaking failed. */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
