/*
 * Spec id and count, where price is a boxed Float that may be null.
 */
package com.nordeno.hs.model.normal;

/**
 * 餐饮购物车
 */
public class MealCart {
    public String specId;
    public int specCount;
    public Float price;
}
