package com.geetest.onelogin.guard;

/** One entry of a {@link TokenQueue}. */
class Token {
    /**
     * Final, so a token's value never changes after it is queued.
     */
    final String value;

    Token(String value) {
        this.value = value;
    }
}
