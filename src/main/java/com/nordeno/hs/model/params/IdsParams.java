package com.nordeno.hs.model.params;

/**
 * A request about several records: ids joined with commas.
 */
public final class IdsParams {
    private String ids;

    public IdsParams(String ids) {
        this.ids = ids;
    }
}
