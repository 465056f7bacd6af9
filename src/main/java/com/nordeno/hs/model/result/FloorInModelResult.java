package com.nordeno.hs.model.result;

/**
 * 楼层 of the chosen room models and building.
 */
public class FloorInModelResult extends BaseResult {

    private String[] data;

    public String[] getData() {
        return data;
    }
}
