package com.lorrovex.hzn.ui.fragment.NetworkDisk;

/**
 * Progress of one transfer of the network disk: the file name and address, the action ("down" or
 * "up"), the bytes done (read) and the total (contentLength).
 */
public class Progress {
    private String name;
    private String url;
    private String action;
    private long read;
    private long contentLength;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getRead() {
        return read;
    }

    public void setRead(long read) {
        this.read = read;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}
