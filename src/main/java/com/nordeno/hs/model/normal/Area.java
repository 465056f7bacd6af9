/*
 * Holds an id, a room number, area and building names, and a choose flag.
 */
package com.nordeno.hs.model.normal;

public class Area {
    public String id;
    public String roomno;
    public String areaName;
    public String buildingName;
    public boolean choose;
}
