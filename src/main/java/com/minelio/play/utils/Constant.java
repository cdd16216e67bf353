package com.minelio.play.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * App-wide constants and values shared between screens.
 */
public class Constant {

    /** Screen width in px, set by LunchActivity at start. */
    public static int W_WITH;
    /** Screen height in px, set by LunchActivity at start. */
    public static int W_HEIGHT;

    /** Whether ear monitoring (耳返) is on in the room; RoomMoreDialog toggles it and saves it per user. */
    public static boolean S_OPEN_ERFAN = false;

    /** Quick phrases offered above the private chat input. */
    public static final List<String> QUICK_MESS = Collections.unmodifiableList(Arrays.asList(
            "你好呀~", "在吗？", "可以认识一下吗？", "一起玩游戏吗？", "你的声音真好听"));
}
