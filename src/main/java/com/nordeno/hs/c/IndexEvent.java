/*
 * Carries one int index in a public field set at construction.
 */
package com.nordeno.hs.c;

public class IndexEvent {
    public int currIndex;

    public IndexEvent(int currIndex) {
        this.currIndex = currIndex;
    }
}
