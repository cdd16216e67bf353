// Stand-in for OnePassListener of the Geetest OnePass SDK (com.geetest.onepassv2), which no registry
// serves: the result of a number-verification token request.
package com.geetest.onepassv2.listener;

import org.json.JSONObject;

public interface OnePassListener {
    void onTokenFail(JSONObject jsonObject);

    void onTokenSuccess(JSONObject jsonObject);
}
