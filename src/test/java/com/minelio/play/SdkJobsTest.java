package com.minelio.play;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.fendalor.online.account.yjyz.jiyan.util.CryptoUtils;
import com.fendalor.online.account.yjyz.jiyan.util.FileUtils;
import com.fendalor.online.account.yjyz.jiyan.util.LoginCache;
import com.fendalor.online.account.yjyz.jiyan.util.ObjectStore;
import com.fendalor.online.account.yjyz.jiyan.util.ResultListener2;
import com.geetest.onelogin.device.DeviceInfoBuilder;
import com.geetest.onelogin.guard.AppEnvironmentCheck;
import com.pgyersdk.feedback.FeedbackActivity;
import com.pgyersdk.feedback.ui.FeedbackSubmitTask;
import com.sina.weibo.sdk.async.BackgroundTask;
import com.unicom.xiaowo.account.shield.LoginThemeConfig;
import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.auth.LoginFlow;
import com.unicom.xiaowo.account.shield.auth.ShieldManager;
import com.unicom.xiaowo.account.shield.net.HttpClient;
import com.unicom.xiaowo.account.shield.ui.LoginActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import standin.carrier.CarrierAuthServer;
import standin.fendalor.InitServer;
import standin.pgyer.FeedbackServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bundled SDK parts' jobs, as a caller runs them, against the stand-ins on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {
    /**
     * The servers are static because they start once per class. JUnit makes a new instance for
     * each test, so each test gets an empty results queue.
     */
    private static CarrierAuthServer carrier;
    private static InitServer init;
    private static FeedbackServer feedback;
    private final Queue<Object> results = new ConcurrentLinkedQueue<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() throws Exception {
        carrier = CarrierAuthServer.start("13800000001");
        init = InitServer.start();
        feedback = FeedbackServer.start();
        System.setProperty(HttpClient.SERVER_SETTING, carrier.url());
        System.setProperty("fendalor.server", init.url());
    }

    @AfterClass
    public static void stop() {
        carrier.stop();
        init.stop();
        feedback.stop();
    }

    @Test
    public void shieldPreLoginThenLoginPageGivesToken() throws Exception {
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(String result) {
                results.add(result);
            }

            @Override
            public void onRequestTokenSecurityPhone(String phone) {
            }
        };
        // Runs before the operator and init are set, and expects resultCode 1. Moving the setup
        // above this would break the assertion.
        new LoginFlow().preLogin(app, 5, listener);
        assertEquals(1, new JSONObject((String) next()).getInt("resultCode"));

        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        ShieldManager.getInstance().init(app, "300011860001", "7EF7B4581779594D");
        new LoginFlow().preLogin(app, 5, listener);
        // The server's "13800000001" comes back masked: the first 3 and last 4 digits are kept and
        // the middle 4 become '*'.
        assertEquals("138****0001", new JSONObject((String) next()).getJSONObject("resultData").getString("number"));
        new LoginFlow().startLogin(app, new LoginThemeConfig.Builder().build(), listener);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Checked before setup(), so a wrong screen fails here rather than inside the activity
        // build.
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        TextView submit = page.findViewById(id("gt_one_login_submit_tv"));
        assertEquals("一键登录", submit.getText().toString());
        page.findViewById(id("gt_one_login_check")).performClick();
        page.findViewById(id("gt_one_login_submit_layout")).performClick();
        JSONObject token = new JSONObject((String) next());
        // resultCode is 0 here, where the unconfigured preLogin gave 1.
        assertEquals(0, token.getInt("resultCode"));
        assertEquals(36, token.getJSONObject("resultData").getString("access_token").length());
    }

    @Test
    public void deviceInfoAndEnvironmentCheck() {
        JSONObject info = DeviceInfoBuilder.buildDeviceInfo(app, true, true);
        assertEquals(app.getPackageName(), info.optString("packageName"));
        assertEquals("android", info.optString("deviceSystemName"));
        assertEquals(app.getPackageName(), DeviceInfoBuilder.buildPackageInfo(app).optString("vendor"));
        StringBuffer entries = new StringBuffer();
        // Under this host nothing is found and nothing is appended to the buffer.
        assertNull(AppEnvironmentCheck.findHostContext(app, app.getPackageName(), entries, "Geetest_OneLogin".getBytes()));
        assertEquals("", entries.toString());
    }

    @Test
    public void loginCacheLoadsConfigFromInitService() {
        LoginCache.getInstance().requestData(new ResultListener2() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onFailure(Object error) {
                results.add("failure " + error);
            }
        });
        // A failure adds a String, so this fails instead of hanging.
        assertTrue(next() instanceof HashMap);
        assertEquals("300011860001", LoginCache.getInstance().getLoginData().get("appId"));
    }

    @Test
    public void cryptoFileAndObjectStoreRoundTrips() throws Exception {
        byte[] sealed = CryptoUtils.aesEncryptText("7EF7B4581779594D", "一键登录");
        // Only checks that the sealed bytes are not the plain UTF-8 text.
        assertNotEquals("一键登录", new String(sealed, "UTF-8"));
        ByteArrayOutputStream opened = new ByteArrayOutputStream();
        CryptoUtils.aesDecryptStream("7EF7B4581779594D".getBytes(), new ByteArrayInputStream(sealed), opened);
        assertEquals("一键登录", opened.toString("UTF-8"));
        File file = FileUtils.getDataFile(app, "example");
        assertTrue(FileUtils.writeObject(file.getPath(), "一键登录"));
        assertEquals("一键登录", FileUtils.readObject(file.getPath()));
        ObjectStore store = new ObjectStore(app);
        store.switchFile("example", 0);
        store.putObject("phone", "13800000001");
        assertEquals("13800000001", store.getObject("phone"));
        store.remove("phone");
        // A removed key reads back as null.
        assertNull(store.getObject("phone"));
    }

    @Test
    public void feedbackIsSubmittedAndClosesItsScreen() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // message.what is boxed, so assertEquals compares it against Integer objects.
        Handler handler = new Handler(Looper.getMainLooper(), message -> results.add(message.what));
        new FeedbackSubmitTask(activity, "user@example.com", feedback.url(), "房间里听不到声音", new ArrayList<>(), null,
                handler, "").execute();
        // A submission with text gives 20001 and finishes the screen.
        assertEquals(20001, next());
        assertTrue(activity.isFinishing());
        // The same, already finishing screen is reused. Empty text and a null list give 20002.
        new FeedbackSubmitTask(activity, "user@example.com", feedback.url(), "", null, null, handler, "").execute();
        assertEquals(20002, next());
    }

    @Test
    public void backgroundTaskDeliversOnMainThread() {
        BackgroundTask<Void, Void, String> task = new BackgroundTask<Void, Void, String>() {
            @Override
            protected String doInBackground() {
                return Thread.currentThread().getName();
            }

            @Override
            protected void onPostExecute(String worker) {
                results.add(worker + (Looper.myLooper() == Looper.getMainLooper()));
            }
        };
        // The thread is named so the result shows where doInBackground ran. "workertrue" means the
        // worker name plus delivery on the main looper.
        new Thread(task.future, "worker").start();
        assertEquals("workertrue", next());
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The next result, running the main looper until one arrives. */
    private Object next() {
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Returns null when nothing arrives within 10 s, so the assertion fails instead of
        // hanging.
        return results.poll();
    }
}
