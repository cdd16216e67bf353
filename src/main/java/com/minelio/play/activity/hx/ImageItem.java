package com.minelio.play.activity.hx;

/**
 * One picture of the device's gallery, as read from MediaStore.
 */
public class ImageItem {
    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
}
