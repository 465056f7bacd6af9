/*
 * Class with no state, so its type alone distinguishes its instances.
 */
package com.nordeno.hs.c;

public class CloseEvent {
}
