/*
 * All four fields are ints, name and tip included, and the constructor takes index last, after
 * icon, name and tip.
 */
package com.nordeno.hs.model.normal;

/**
 * 主界面可查看步骤
 */
public class Step {
    public int index;
    public int icon;
    public int name;
    public int tip;

    public Step(int icon, int name, int tip, int index) {
        this.icon = icon;
        this.name = name;
        this.tip = tip;
        this.index = index;
    }
}
