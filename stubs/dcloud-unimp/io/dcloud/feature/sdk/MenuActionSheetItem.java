/*
 * Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk): an extra item of the mini-program menu (its title
 * and the id reported when it is clicked).
 */
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public final String title;
    public final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
