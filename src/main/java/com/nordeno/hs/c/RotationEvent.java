/*
 * Carries one float degree value in a public field set at construction.
 */
package com.nordeno.hs.c;

public class RotationEvent {
    public float degree;

    public RotationEvent(float degree) {
        this.degree = degree;
    }
}
