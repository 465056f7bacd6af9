/*
 * Bundles four int counts in public fields, which any holder may read or overwrite after
 * construction.
 */
package com.nordeno.hs.c;

public class CountSummary {
    public int todo;
    public int msg;
    public int inspectionSize;
    public int mealSize;

    public CountSummary(int todo, int msg, int inspectionSize, int mealSize) {
        this.todo = todo;
        this.msg = msg;
        this.inspectionSize = inspectionSize;
        this.mealSize = mealSize;
    }
}
