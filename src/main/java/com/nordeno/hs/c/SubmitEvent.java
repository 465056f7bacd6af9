/*
 * Empty class whose type alone carries any meaning.
 */
package com.nordeno.hs.c;

public class SubmitEvent {
}
