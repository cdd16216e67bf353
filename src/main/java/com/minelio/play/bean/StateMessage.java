package com.minelio.play.bean;

/**
 * What a MessageEvent announces.
 */
public enum StateMessage {
    CLOSE_GIFT_WINDOW(1),
    SEND_GEMSTONE(2);

    /**
     * SEND_GEMSTONE's state is 2 but its ordinal is 1, so read getState.
     */
    private final int state;

    StateMessage(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
