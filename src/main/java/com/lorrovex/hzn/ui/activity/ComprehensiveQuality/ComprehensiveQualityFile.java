/*
 * Immutable record of one picked file. All three values are fixed in the constructor and never
 * checked, so whatever is passed in, null included, is exactly what the getters return.
 */
package com.lorrovex.hzn.ui.activity.ComprehensiveQuality;

/**
 * A file picked in this session: its key (a UUID the form JSON stores), its local path and its
 * name.
 */
public class ComprehensiveQualityFile {
    private final String id;
    private final String path;
    private final String fileName;

    public ComprehensiveQualityFile(String id, String path, String fileName) {
        this.id = id;
        this.path = path;
        this.fileName = fileName;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }
}
