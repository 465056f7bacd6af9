/*
 * Class with no state, so only its type carries meaning.
 */
package com.nordeno.hs.c;

public class ResetEvent {
}
