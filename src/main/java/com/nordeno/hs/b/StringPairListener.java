/*
 * Callback that passes a title and a value string together.
 */
package com.nordeno.hs.b;

public interface StringPairListener {

    void onPair(String title, String value);

}
