package com.lorrovex.hzn.ui.fragment.NetworkDisk;

/**
 * A user given rights on a public folder: name and id.
 */
public class PublicUser {
    private final String name;
    private final String id;

    public PublicUser(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
