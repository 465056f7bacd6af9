/*
 * Class with no fields, so its type alone carries meaning.
 */
package com.nordeno.hs.c;

public class LogoutEvent {
}
