/*
 * Fieldless class whose type is the only thing it conveys.
 */
package com.nordeno.hs.c;

public class SelectEvent {
}
