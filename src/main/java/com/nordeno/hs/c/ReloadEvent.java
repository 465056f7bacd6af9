/*
 * Fieldless class whose instances differ only by their type.
 */
package com.nordeno.hs.c;

public class ReloadEvent {
}
