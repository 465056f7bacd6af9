/*
 * Class with no fields, so only its type carries any meaning.
 */
package com.nordeno.hs.c;

public class ExitEvent {
}
