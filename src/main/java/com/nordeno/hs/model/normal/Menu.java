/*
 * Menu item with a position index, an int icon and a name string.
 */
package com.nordeno.hs.model.normal;

/**
 * 主界面菜单项
 */
public class Menu {
    public int index;
    public int menuicon;
    public String menuname;
}
