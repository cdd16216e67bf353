package com.minelio.play.app;

import com.jess.arms.base.BaseApplication;
import com.minelio.play.app.converter.ResponseConverterFactory;
import com.minelio.play.base.UserManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The application: sets up the server connection and reads the kept user.
 */
public class App extends BaseApplication {
    /**
     * Setting (a system property, e.g. http://127.0.0.1:8080) that sends what is addressed to the
     * server's host to another address instead.
     */
    public static final String SERVER_SETTING = "minelio.server";
    /**
     * Built once by httpClient() and shared by every caller.
     */
    private static OkHttpClient httpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        UserManager.initData(this);
    }

    @Override
    protected void configRetrofit(Retrofit.Builder builder) {
        // Retrofit uses the first factory that returns a converter. ResponseConverterFactory
        // returns one for every response, so it reads all bodies, while scalars still convert
        // request parts.
        builder.baseUrl(Api.APP_DOMAIN)
                .client(httpClient())
                .addConverterFactory(ResponseConverterFactory.create())
                // Plain values sent as multipart parts, such as @Part("audio_time") int.
                .addConverterFactory(ScalarsConverterFactory.create());
    }

    /** The app's HTTP client. */
    public static synchronized OkHttpClient httpClient() {
        // synchronized so two threads cannot each build a client.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                // The server knows the logged-in user by the token that login gave.
                if (UserManager.IS_LOGIN) {
                    // Replaces any token header already on the request. This relies on getUser
                    // being non-null whenever IS_LOGIN is true.
                    request = request.newBuilder().header("token", UserManager.getUser().getToken()).build();
                }
                // Read on every request, so changing the setting takes effect at once. A value
                // that is not an http(s) URL makes HttpUrl.get throw.
                String server = System.getProperty(SERVER_SETTING);
                HttpUrl serverHost = HttpUrl.get(Api.APP_DOMAIN);
                if (server != null && request.url().host().equals(serverHost.host())) {
                    HttpUrl target = HttpUrl.get(server);
                    request = request.newBuilder().url(request.url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return httpClient;
    }
}
