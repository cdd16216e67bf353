/*
 * Posts the session's request parameters to the initSec endpoint under the configured server URL,
 * and hands the response to an InitTaskCallback that reports to the listener given here.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import java.util.HashMap;

public final class InitTask implements Runnable {
   ResultListener2 callback;

   public InitTask(ResultListener2 callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      HashMap params = SecSession.instance.getRequestParams();
      String url = AppConfig.serverUrl + "/api/initSec";
      HttpClient.getInstance().request(params, url, false, new InitTaskCallback(this));
   }
}
