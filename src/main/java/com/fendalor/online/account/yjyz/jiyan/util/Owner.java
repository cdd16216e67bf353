/*
 * Empty marker type for the object attached to PrefsFile save messages.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

public interface Owner {
}
