package com.minelio.play.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minelio.play.app.Api;
import com.minelio.play.app.App;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Form posts to the app server outside Retrofit. An answer with code 1 goes to the callback on the main
 * thread; failures are only logged.
 */
public class HttpUtil {

    private static final String TAG = "HttpUtil";
    /**
     * Bound to the main looper so that callbacks run where they may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 礼物列表
     */
    public static void getGiftList(String userId, HttpCallback callback) {
        // A null userId makes the form builder throw before any request is sent.
        post("gift_list", new FormBody.Builder().add("user_id", userId).build(), callback);
    }

    private static void post(String path, RequestBody body, HttpCallback callback) {
        // path is appended to Api.APP_DOMAIN with nothing in between.
        Request request = new Request.Builder().url(Api.APP_DOMAIN + path).post(body).build();
        // enqueue runs the callbacks below on OkHttp's own threads, hence the hop through MAIN at
        // the end.
        App.httpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are logged only. The callback is never called, so the caller
                // gets no signal.
                Log.w(TAG, path, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                // The body can be read only once. Closing it here releases the connection even if
                // string() throws.
                try (ResponseBody responseBody = response.body()) {
                    text = responseBody.string();
                }
                final JSONObject json;
                try {
                    // Malformed JSON throws here. A null result is checked separately below.
                    json = JSON.parseObject(text);
                } catch (RuntimeException e) {
                    Log.w(TAG, path + ": " + text, e);
                    return;
                }
                if (json == null) {
                    Log.w(TAG, path + ": " + text);
                    return;
                }
                // getIntValue gives 0 when "code" is missing, so such an answer counts as a
                // failure.
                int code = json.getIntValue("code");
                if (code != 1) {
                    Log.w(TAG, path + ": " + text);
                    return;
                }
                // data is null when the answer has no "data" object, so callbacks must allow for
                // that.
                MAIN.post(() -> callback.onSuccess(code, json.getString("message"), json.getJSONObject("data")));
            }
        });
    }

}
