/*
 * Wraps a single boolean showLoading flag in a public mutable field.
 */
package com.nordeno.hs.c;

public class LoadingEvent {

    public boolean showLoading;

    public LoadingEvent(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
