/*
 * Single-method callback that hands one int value to its implementer.
 */
package com.nordeno.hs.b;

public interface IntListener {

    void onValue(int value);

}
