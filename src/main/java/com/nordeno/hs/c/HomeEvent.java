/*
 * Empty class with no members beyond the default constructor.
 */
package com.nordeno.hs.c;

public class HomeEvent {
}
