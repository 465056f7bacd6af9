/*
 * Hotel id and name, with a String size and its list of Dep entries.
 */
package com.nordeno.hs.model.normal;

import java.util.List;

/**
 * 酒店
 */
public class Hotel {

    public  String size;
    public  String hotelId;
    public  String hotelName;
    public  List<Dep> list;
}
