/*
 * Empty class whose instances hold no data.
 */
package com.nordeno.hs.c;

public class NoticeEvent {
}
