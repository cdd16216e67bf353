/*
 * Map capped at ten entries: adding an eleventh evicts the entry that was inserted first.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import java.util.LinkedHashMap;
import java.util.Map;

final class ConstructorCache extends LinkedHashMap {
  @Override
  protected final boolean removeEldestEntry(Map.Entry entry) {
    return size() > 10;
  }
}
