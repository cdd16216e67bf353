package com.minelio.play.activity.hx;

import java.util.ArrayList;

/**
 * A gallery folder: its pictures and the one shown as cover. Two folders are equal when their
 * paths are, so that pictures of one directory gather in one folder.
 */
public class ImageFolder {
    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images;

    @Override
    public boolean equals(Object o) {
        // A folder without a path equals no folder, itself included.
        return o instanceof ImageFolder && path != null && path.equals(((ImageFolder) o).path);
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal folders hash alike.
        return path == null ? 0 : path.hashCode();
    }
}
