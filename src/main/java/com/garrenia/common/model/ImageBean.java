package com.garrenia.common.model;

/** An image of the rich editor: its path (local file, or url once uploaded) and its uuid. */
public class ImageBean {
    public String path;
    public long uuid;

    public ImageBean(String path, long uuid) {
        this.path = path;
        this.uuid = uuid;
    }
}
