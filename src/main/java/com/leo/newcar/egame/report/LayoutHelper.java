/*
 * Maps stage progress from ProgressData to a layout number, either for the whole game or for the
 * stage selected in MenuState.
 */
package com.leo.newcar.egame.report;

import com.leo.newcar.egame.view2d.data.ProgressData;
import com.leo.newcar.egame.view2d.menu.MenuState;

public class LayoutHelper {
    public LayoutHelper() {
        super();
    }

    /**
     * Later checks override earlier ones, so the last check that holds wins. For example, stages 0
     * and 2 completed with stage 1 unlocked but not completed gives 5.
     */
    public static int getLayoutIndex() {
        int index;
        if (ProgressData.isCompleted(0)) {
            index = 2;
        } else {
            index = 1;
        }
        if (ProgressData.isUnlocked(2)) {
            index = 3;
        }
        if (ProgressData.isCompleted(2)) {
            index = 4;
        }
        if (ProgressData.isUnlocked(1)) {
            index = 5;
        }
        if (ProgressData.isCompleted(1)) {
            index = 6;
        }
        if (ProgressData.isUnlocked(3)) {
            index = 7;
        }
        if (ProgressData.isCompleted(3)) {
            index = 8;
        }
        return index;
    }

    /**
     * Gives a base of 5, 3 or 7 for indexes 1, 2 and 3 and 1 for any other index, plus one when
     * that stage is completed. This matches what getLayoutIndex assigns for the stage; selected 2
     * and completed gives 4.
     */
    public static int getLayoutOffset() {
        int offset = 0;
        if (ProgressData.isCompleted(MenuState.selectedIndex)) {
            ++offset;
        }
        switch (MenuState.selectedIndex) {
            case 1:
                offset += 5;
                break;
            case 2:
                offset += 3;
                break;
            case 3:
                offset += 7;
                break;
            default:
                offset += 1;
                break;
        }
        return offset;
    }
}
