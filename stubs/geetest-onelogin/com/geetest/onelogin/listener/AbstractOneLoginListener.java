// Stand-in for the result listener of the Geetest OneLogin SDK (com.geetest.onelogin), a carrier
// login SDK: the callbacks its callers override.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject result);

    /** The masked number shown on the login page. */
    public void onRequestTokenSecurityPhone(String phone) {
    }
}
