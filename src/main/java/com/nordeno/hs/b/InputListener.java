/*
 * Callback that receives a title and a value string on input.
 */
package com.nordeno.hs.b;

public interface InputListener {

    void onInput(String title, String value);

}
