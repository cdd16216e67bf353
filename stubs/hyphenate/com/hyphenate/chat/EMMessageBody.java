// Stand-in for the Hyphenate IM SDK (com.hyphenate), whose aar needs native libraries and the vendor's
// IM service: the content of an EMMessage.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
