/*
 * Goods item with name, code, spec, a float pretium, an int count, a sale code and an image.
 */
package com.nordeno.hs.model.normal;

public class BarGoods {
    public String id;
    public String nameCn;
    public String code;
    public String spec;
    public float pretium;
    public int count;
    public String saleCode;
    public String image;
}
