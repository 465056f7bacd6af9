package com.nordeno.hs.model.params;

/**
 * 清洁安排 暂存数据 of one business key.
 */
public final class CleanTempParams {
    private String businessKey;

    public CleanTempParams(String businessKey) {
        this.businessKey = businessKey;
    }
}
