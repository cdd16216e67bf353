// Stand-in for OnePassHelper of the Geetest OnePass SDK (com.geetest.onepassv2), which no registry
// serves: number verification needs the carrier's network, which is not reachable here, so every
// token request answers failure.
package com.geetest.onepassv2;

import android.content.Context;

import com.geetest.onepassv2.listener.OnePassListener;

import org.json.JSONObject;

public class OnePassHelper {
    private static final OnePassHelper instance = new OnePassHelper();

    public static OnePassHelper with() {
        return instance;
    }

    public void init(Context context) {
    }

    public void getToken(String phone, String appId, OnePassListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("errorCode", "-1");
            result.put("msg", "本机号码校验不可用");
        } catch (Exception ignored) {
        }
        listener.onTokenFail(result);
    }
}
