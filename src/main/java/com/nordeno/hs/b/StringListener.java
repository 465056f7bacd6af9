/*
 * Single-method callback that passes one String to its implementer.
 */
package com.nordeno.hs.b;

public interface StringListener {

    void onString(String text);

}
