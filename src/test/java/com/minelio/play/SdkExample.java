package com.minelio.play;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendalor.online.account.yjyz.jiyan.util.CryptoUtils;
import com.fendalor.online.account.yjyz.jiyan.util.FileUtils;
import com.fendalor.online.account.yjyz.jiyan.util.InitTask;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import standin.carrier.CarrierAuthServer;
import standin.fendalor.InitServer;
import standin.pgyer.FeedbackServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * A caller of each bundled SDK part, run with Robolectric as the Android host: prints what each
 * returns. The carrier's authentication server, fendalor's init service and the feedback service
 * are the stand-ins in stubs/, started on free loopback ports.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    /**
     * Listener callbacks can add from worker threads while next() polls on the test thread. Each
     * step reads exactly one result, so an extra or missing one shifts every later read.
     */
    private final Queue<String> results = new ConcurrentLinkedQueue<>();

    @Test
    public void run() throws Exception {
        CarrierAuthServer carrier = CarrierAuthServer.start("13800000001");
        InitServer init = InitServer.start();
        FeedbackServer feedback = FeedbackServer.start();
        // The URLs exist only once the servers have started and hold their ports. They are set
        // before any SDK call, so every client reads the loopback addresses.
        System.setProperty(HttpClient.SERVER_SETTING, carrier.url());
        System.setProperty("fendalor.server", init.url());
        Application app = RuntimeEnvironment.getApplication();
        // The jobs test shows preLogin answering resultCode 1 until this operator and
        // ShieldManager.init are both in place.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        // The finally block stops all three servers even when a step throws.
        try {
            shield(app);
            geetest(app);
            fendalor(app);
            pgyer(feedback.url());
            sina();
        } finally {
            carrier.stop();
            init.stop();
            feedback.stop();
        }
    }

    private void shield(Application app) {
        ShieldManager.getInstance().init(app, "300011860001", "7EF7B4581779594D");
        System.out.println("ShieldManager.init: hasCredentials " + ShieldManager.getInstance().hasCredentials());
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(String result) {
                results.add(result);
            }

            @Override
            public void onRequestTokenSecurityPhone(String phone) {
                System.out.println("onRequestTokenSecurityPhone: " + phone);
            }
        };
        // The answer comes back through onResult and is read by next().
        new LoginFlow().preLogin(app, 5, listener);
        System.out.println("LoginFlow.preLogin: " + next());
        new LoginFlow().startLogin(app, new LoginThemeConfig.Builder().build(), listener);
        // Robolectric only records the intent that startLogin sends. The screen is built from that
        // intent, and setup() takes it through create, start and resume.
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        System.out.println("LoginActivity shows: " + texts(page.getWindow().getDecorView()));
        // The ids are looked up by name in the app package. A name that isn't there gives 0, so
        // findViewById returns null and performClick throws. The check is clicked before the
        // submit layout, in the same order as the jobs test.
        page.findViewById(page.getResources().getIdentifier("gt_one_login_check", "id", app.getPackageName())).performClick();
        page.findViewById(page.getResources().getIdentifier("gt_one_login_submit_layout", "id", app.getPackageName())).performClick();
        System.out.println("LoginFlow.startLogin: " + next());
    }

    private void geetest(Application app) {
        System.out.println("DeviceInfoBuilder.buildDeviceInfo: " + DeviceInfoBuilder.buildDeviceInfo(app, true, true));
        System.out.println("DeviceInfoBuilder.buildPackageInfo: " + DeviceInfoBuilder.buildPackageInfo(app));
        AppEnvironmentCheck.checkEnvironment();
        // Under this host the jobs test shows this returning null and leaving the buffer empty.
        System.out.println("AppEnvironmentCheck.findHostContext: " + AppEnvironmentCheck.findHostContext(app,
                app.getPackageName(), new StringBuffer(), "Geetest_OneLogin".getBytes()));
    }

    private void fendalor(Application app) throws Exception {
        ResultListener2 listener = new ResultListener2() {
            @Override
            public void onSuccess(Object result) {
                results.add("onSuccess " + result);
            }

            @Override
            public void onFailure(Object error) {
                results.add("onFailure " + error);
            }
        };
        // run() is called on the test thread itself. Its answer still arrives through the
        // listener.
        new InitTask(listener).run();
        System.out.println("InitTask: " + next());
        LoginCache.getInstance().requestData(listener);
        System.out.println("LoginCache.requestData: " + next());
        System.out.println("LoginCache.getLoginData: " + LoginCache.getInstance().getLoginData());
        // Encryption takes the key as a String and decryption takes it as bytes. For this ASCII
        // key, getBytes() gives the same bytes under any default charset.
        byte[] sealed = CryptoUtils.aesEncryptText("7EF7B4581779594D", "一键登录");
        ByteArrayOutputStream opened = new ByteArrayOutputStream();
        CryptoUtils.aesDecryptStream("7EF7B4581779594D".getBytes(), new ByteArrayInputStream(sealed), opened);
        System.out.println("CryptoUtils.aesEncryptText: " + CryptoUtils.toHexString(sealed)
                + ", aesDecryptStream: " + opened.toString("UTF-8"));
        File file = FileUtils.getDataFile(app, "example");
        System.out.println("FileUtils.writeObject: " + FileUtils.writeObject(file.getPath(), "一键登录")
                + ", readObject: " + FileUtils.readObject(file.getPath()));
        ObjectStore store = new ObjectStore(app);
        store.switchFile("example", 0);
        store.putObject("phone", "13800000001");
        System.out.println("ObjectStore.getObject: " + store.getObject("phone"));
    }

    private void pgyer(String url) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The task's messages run only when next() idles the main looper. The callback returns the
        // true from add, so each message counts as handled.
        Handler handler = new Handler(Looper.getMainLooper(), message -> results.add("what " + message.what));
        new FeedbackSubmitTask(activity, "user@example.com", url, "房间里听不到声音", new ArrayList<>(), null, handler, "")
                .execute();
        System.out.println("FeedbackSubmitTask: " + next() + ", activity finished " + activity.isFinishing());
    }

    private void sina() {
        BackgroundTask<Void, Void, String> task = new BackgroundTask<Void, Void, String>() {
            @Override
            protected String doInBackground() {
                return "worked on " + Thread.currentThread().getName();
            }

            @Override
            protected void onPostExecute(String result) {
                results.add(result + ", delivered on " + Thread.currentThread().getName());
            }
        };
        // The future runs on a plain thread. onPostExecute is delivered only when next() idles the
        // main looper.
        new Thread(task.future).start();
        System.out.println("BackgroundTask: " + next());
    }

    /** The next result, running the main looper until one arrives. */
    private String next() {
        // After 10 s this returns "(none)" rather than waiting forever for a callback that never
        // comes.
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // Idling runs main-looper work such as handler messages and onPostExecute. yield lets
            // worker threads get on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return results.isEmpty() ? "(none)" : results.poll();
    }

    /**
     * Collects TextView texts depth first in child order, each in brackets. For example, views
     * showing "a" then "b" give "[a][b]". Leaves that are not text give "", and the children of a
     * TextView are not walked.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
