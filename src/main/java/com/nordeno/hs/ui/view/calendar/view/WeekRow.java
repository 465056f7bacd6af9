/*
 * Pairs a row index with a seven-slot listener array, each slot null until set.
 */
package com.nordeno.hs.ui.view.calendar.view;

public class WeekRow {
    public ItemClickListener[] days = new ItemClickListener[7];
    public int row;
    public WeekRow(int row) {
        this.row = row;
    }
}
