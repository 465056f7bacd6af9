/*
 * Empty class whose instances hold no data at all.
 */
package com.nordeno.hs.c;

public class DismissEvent {
}
