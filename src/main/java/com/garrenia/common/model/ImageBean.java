package com.garrenia.common.model;

/**
 * An image of the rich editor by path (local file or URL) and the uuid of its view.
 */
public class ImageBean {
    public String path;
    /**
     * Links this path to its image view; uniqueness is not enforced here.
     */
    public long uuid;

    public ImageBean(String path, long uuid) {
        this.path = path;
        this.uuid = uuid;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getUuid() { return uuid; }
    public void setUuid(long uuid) { this.uuid = uuid; }
}
