package com.geetest.onelogin.guard;

import java.util.ArrayList;
import java.util.List;

/** Tokens read in the order they were added; reset() starts reading from the first again. */
class TokenQueue {
    private final List<Token> tokens = new ArrayList<>();
    private int next;

    void reset() {
        next = 0;
    }

    boolean hasNext() {
        return next < tokens.size();
    }

    /**
     * Call only after hasNext(); past the end, get throws IndexOutOfBoundsException.
     */
    Token nextToken() {
        return tokens.get(next++);
    }

    /**
     * Adding after reset() is fine: new tokens follow the existing ones.
     */
    void addToken(Token token) {
        tokens.add(token);
    }
}
