/*
 * Callback that passes one untyped Object, which receivers must cast themselves.
 */
package com.nordeno.hs.b;

public interface ObjectListener {

    void onObject(Object object);

}
