package com.nordeno.hs.ui.view.freeScroll.bean;

/**
 * One row of a FreeRecyclerView table: the text of the fixed first column and the texts of the
 * columns that scroll sideways.
 */
public abstract class Data {

    public abstract String getKey();

    public abstract String[] getValues();
}
