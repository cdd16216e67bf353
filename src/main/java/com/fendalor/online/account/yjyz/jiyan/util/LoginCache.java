/*
 * Holds the login data for the whole process. A fetch through AppConfig.init starts when the class
 * loads, and CacheStore serves as the persisted fallback. requestData answers from memory, then
 * from CacheStore; otherwise the stored listener waits for LoginCacheCallback.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import java.util.HashMap;

public final class LoginCache {
   private static LoginCache instance = new LoginCache();
   ResultListener2 listener;
   HashMap data = null;
   /**
    * Set to true by LoginCacheCallback when a fetch ends, whether it succeeded or failed; volatile
    * so requestData sees the callback's write.
    */
   volatile boolean loaded = false;

   private LoginCache() {
      this.startInit();
   }

   public static LoginCache getInstance() {
      return instance;
   }

   private void startInit() {
      this.loaded = false;
      new AppConfig();
      AppConfig.init(new LoginCacheCallback(this, (byte)0));
   }

   /**
    * Only one listener is kept, so a second call before the fetch ends replaces the first
    * listener.
    */
   public final void requestData(ResultListener2 listener) {
      this.listener = listener;
      if(this.data == null) {
         HashMap stored = CacheStore.load();
         if(stored == null) {
            // a finished but failed load is retried
            if(this.loaded) {
               this.startInit();
            }

         } else {
            this.data = stored;
            listener.onSuccess(stored);
            this.listener = null;
         }
      } else {
         listener.onSuccess(this.data);
         this.listener = null;
      }
   }

   public final HashMap getLoginData() {
      HashMap result = new HashMap();
      HashMap cached = this.data;
      if(cached == null) {
         cached = CacheStore.load();
         if(cached == null) {
            return result;
         }
      }

      // Returns only the nested cmccLogin entry, which is null when that key is absent; an empty
      // map comes back only when no data exists at all.
      return (HashMap)cached.get("cmccLogin");
   }
}
