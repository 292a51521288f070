package com.garrenia.common.model;

/** What the rich editor keeps about one inserted image: the local file, its upload and its server data. */
public class RichImageBean {
    public long uuid;
    public String url;
    public String localPath;
    public String fileName;
    public String width;
    public String height;
    public long size;
    public String type;
    public String hashNormal;
    public String hashCompress;
    public Long resourceId;
}
