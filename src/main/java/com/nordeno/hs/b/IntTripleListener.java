/*
 * Callback that receives three int values together in a single call.
 */
package com.nordeno.hs.b;

public interface IntTripleListener {
    void onTriple(int first, int second, int third);
}
