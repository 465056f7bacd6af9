/*
 * Holds one public boolean showLoading value supplied to its constructor.
 */
package com.nordeno.hs.c;

public class LoadingToggle {

    public boolean showLoading;

    public LoadingToggle(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
