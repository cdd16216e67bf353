/*
 * Receives the AppConfig.init result for LoginCache. On success it keeps the map in memory and in
 * CacheStore, marks the load finished and notifies any waiting listener. On failure it only marks
 * the load finished and passes the error on.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import java.util.HashMap;

final class LoginCacheCallback implements ResultListener2 {
   final LoginCache owner;

   private LoginCacheCallback(LoginCache owner) {
      this.owner = owner;
   }

   /**
    * The byte argument is unused and only selects this constructor.
    */
   LoginCacheCallback(LoginCache owner, byte ignored) {
      this(owner);
   }

   @Override
   public final void onSuccess(Object result) {
      this.owner.data = (HashMap)result;
      CacheStore.save(this.owner.data);
      this.owner.loaded = true;
      if(this.owner.listener != null) {
         this.owner.listener.onSuccess(this.owner.data);
      }

   }

   @Override
   public final void onFailure(Object error) {
      this.owner.loaded = true;
      if(this.owner.listener != null) {
         this.owner.listener.onFailure(error);
      }

   }
}
