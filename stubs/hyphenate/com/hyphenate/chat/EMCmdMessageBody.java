// Stand-in for the Hyphenate IM SDK (com.hyphenate), whose aar needs native libraries and the vendor's
// IM service: a command message; its text (toString) is the action.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {

    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    /** Every party here is in this process, so online-only delivery changes nothing. */
    public void deliverOnlineOnly(boolean onlineOnly) {
    }

    @Override
    public String toString() {
        return action;
    }
}
