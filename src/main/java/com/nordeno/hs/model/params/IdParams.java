package com.nordeno.hs.model.params;

/**
 * A request about one record (or one user) by id.
 */
public final class IdParams {
    private String id;

    public IdParams(String id) {
        this.id = id;
    }
}
