/*
 * All-string pairing of the lose-side id, person, place and date with the glean-side ones, plus
 * good name, color, count and image.
 */
package com.nordeno.hs.model.normal;

/**
 * 合适失物实体
 */
public class FoundFitItem {
    public String loseId;
    public String imgUrl;
    public String count;
    public String loseDate;
    public String loserName;
    public String gleanId;
    public String gleanPlace;
    public String color;
    public String gleanerName;
    public String gleanDate;
    public String losePlace;
    public String loseGoodName;
}
