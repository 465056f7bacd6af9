/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.nordeno.hs.c;

public class BackEvent {
}
