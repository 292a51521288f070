/*
 * A mutable holder whose fields are public and can also be reached through plain getters and
 * setters. No constructor assigns them, so every reference field starts as null, and size and uuid
 * start at 0 until they are set.
 */
package com.garrenia.common.model;

/**
 * An image placed in the rich editor: its local file, upload result and metadata. uuid ties it to
 * the image view that shows it.
 */
public class RichImageBean {
    public String url;
    public String localPath;
    public String fileName;
    /**
     * Width and height are stored as text rather than numbers, so any arithmetic on them needs a
     * parse first.
     */
    public String width;
    public String height;
    public long size;
    public String type;
    public long uuid;
    public String hashNormal;
    public String hashCompress;
    /**
     * A boxed Long, so an unset resource id reads as null rather than 0 and can be told apart from
     * a real id of 0.
     */
    public Long resourceId;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getWidth() { return width; }
    public void setWidth(String width) { this.width = width; }
    public String getHeight() { return height; }
    public void setHeight(String height) { this.height = height; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getUuid() { return uuid; }
    public void setUuid(long uuid) { this.uuid = uuid; }
    public String getHashNormal() { return hashNormal; }
    public void setHashNormal(String hashNormal) { this.hashNormal = hashNormal; }
    public String getHashCompress() { return hashCompress; }
    public void setHashCompress(String hashCompress) { this.hashCompress = hashCompress; }
    public Long getResourceId() { return resourceId; }
    public void setResourceId(Long resourceId) { this.resourceId = resourceId; }

    @Override
    public String toString() {
        // Leaves out hashNormal, hashCompress and resourceId, so two beans that differ only in
        // those fields print the same text.
        return "RichImageBean{url=" + url + ", localPath=" + localPath + ", fileName=" + fileName
                + ", width=" + width + ", height=" + height + ", size=" + size + ", type=" + type
                + ", uuid=" + uuid + "}";
    }
}
