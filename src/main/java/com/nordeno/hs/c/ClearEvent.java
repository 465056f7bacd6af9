/*
 * Fieldless class whose instances differ from others only by their type.
 */
package com.nordeno.hs.c;

public class ClearEvent {
}
