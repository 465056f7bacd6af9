package com.nordeno.hs.model.result;

import com.nordeno.hs.model.normal.Hotel;

import java.util.List;

/**
 * 集团下的酒店 (organisation list of the contacts screen).
 */
public class OrgResult extends BaseResult {

    private List<Hotel> data;

    public List<Hotel> getData() {
        return data;
    }
}
