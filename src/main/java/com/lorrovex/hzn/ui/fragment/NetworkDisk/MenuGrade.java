package com.lorrovex.hzn.ui.fragment.NetworkDisk;

/**
 * One level of the folder path in the network disk: the folder's id and its title.
 */
public class MenuGrade {
    private final String id;
    private final String title;

    public MenuGrade(String id, String title) {
        this.id = id;
        this.title = title == null ? "" : title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
