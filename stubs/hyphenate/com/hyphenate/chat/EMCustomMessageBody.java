// Stand-in for the Hyphenate IM SDK (com.hyphenate), whose aar needs native libraries and the vendor's
// IM service: a custom message, named by its event; the data travels in the message attributes.
package com.hyphenate.chat;

public class EMCustomMessageBody extends EMMessageBody {

    private final String event;

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }
}
