/*
 * Pairs a People object with an ifAdd flag. The null initializer is always overwritten by the
 * constructor.
 */
package com.nordeno.hs.c;

import com.nordeno.hs.model.normal.People;

public class PeopleEvent {
    public People people = null;
    public boolean ifAdd;

    public PeopleEvent(People people, boolean ifAdd) {
        this.people = people;
        this.ifAdd = ifAdd;
    }
}
