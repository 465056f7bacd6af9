/*
 * Holds an id, name, code, url and an integer count.
 */
package com.nordeno.hs.model.normal;

public class BarLife {
    public String id;
    public String name;
    public String code;
    public String url;
    public int count;
}
