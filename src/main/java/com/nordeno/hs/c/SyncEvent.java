/*
 * Class with no fields or methods of its own.
 */
package com.nordeno.hs.c;

public class SyncEvent {
}
