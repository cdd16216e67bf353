package com.minelio.play.app.converter;

import java.io.IOException;

/**
 * A server answer whose code is not success; message is the server's message.
 */
public class ApiIOException extends IOException {
    /**
     * The answer's "code" field as text.
     */
    public final String code;

    /**
     * As an IOException, Retrofit reports it as a failed call.
     */
    public ApiIOException(String message, String code) {
        super(message);
        this.code = code;
    }
}
