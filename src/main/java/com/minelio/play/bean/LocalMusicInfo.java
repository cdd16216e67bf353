package com.minelio.play.bean;

/**
 * Mutable holder; name is null until a caller assigns it directly.
 */
public class LocalMusicInfo {
    public String name;
}
