/*
 * Producer that ignores its argument and returns the result of a static method call named by
 * StringTable2 entries 15 and 16, or null if that call throws.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

final class ReflectiveCallable implements Producer {
  private static Object callReflective() {
    try {
      return Reflector.invokeStatic(StringTable2.getString(15), StringTable2.getString(16), new Object[0]);
    } catch (Throwable e) {
      return null;
    }
  }

  @Override
  public final Object produce(Object arg) {
    return callReflective();
  }
}
