package com.nordeno.hs.model.params;

/**
 * A request about several records: ids joined with commas.
 */
public final class IdsParams {
    private String ids;

    public IdsParams(String ids) {
        this.ids = ids;
    }

    public final String getIds() {
        return ids;
    }

    public final void setIds(String ids) {
        this.ids = ids;
    }
}
