/*
 * Single-method callback that delivers one boolean outcome to its implementer.
 */
package com.nordeno.hs.b;

public interface BoolResultListener {

    void onResult(boolean result);

}
