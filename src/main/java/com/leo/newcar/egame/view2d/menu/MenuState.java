/*
 * Holds only the selected map index, a plain static field that LayoutHelper's offset depends on.
 */
package com.leo.newcar.egame.view2d.menu;

public final class MenuState {
    /**
     * The map selected in the menu.
     */
    public static int selectedIndex;

    private MenuState() {
    }
}
