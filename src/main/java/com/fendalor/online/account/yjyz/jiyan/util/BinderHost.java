package com.fendalor.online.account.yjyz.jiyan.util;

/**
 * Owner of a {@link BinderWaiter}. The class that binds the service and waits on the binder is not
 * in the tree; only this type is needed by the waiter.
 */
final class BinderHost {
}
