/*
 * Empty class with no fields, so only its type matters.
 */
package com.nordeno.hs.c;

public class SaveEvent {
}
