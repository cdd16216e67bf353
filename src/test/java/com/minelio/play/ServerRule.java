package com.minelio.play;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.app.App;
import com.minelio.play.base.UserManager;
import com.minelio.play.service.CommonModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in on a free loopback port, points the app at it, and runs requests
 * and their answers on the test's thread.
 */
public class ServerRule extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 takes a free port, which url() then reports.
        server = StandInServer.start(0);
        System.setProperty(App.SERVER_SETTING, server.url());
        // Trampoline runs io and main-thread work inline. This lets blockingFirst and screen
        // updates finish before the next line.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Screens of earlier tests are never destroyed: a fresh EventBus keeps them from hearing this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // A null field makes EventBus.getDefault() build a new bus. Renaming the field in EventBus
        // would throw NoSuchFieldException here.
        bus.set(null, null);
    }

    @Override
    protected void after() {
        // Resetting gives later tests the real schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(App.SERVER_SETTING);
        server.stop();
    }

    /** Logs the phone's user in through the server, as the login screen does. */
    public void login(String phone) {
        // Must come first, so that the server logs the code codeFor reads.
        model().verification(phone, "1").blockingFirst();
        UserManager.saveUser(model().login(phone, codeFor(phone)).blockingFirst().getData());
    }

    /** The app's requests, as its screens make them. */
    public static CommonModel model() {
        return new CommonModel(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Lays the view out on a phone-sized screen, so that lists make their rows. */
    public static View layout(View view) {
        // Lists only make their rows once measured at a size. Here that size is exactly 1080×1920.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /** Swipes the scrolled-down list in the refresh layout up, as a user asks for more rows. */
    public static void pullUp(View refresh) {
        long t = SystemClock.uptimeMillis();
        // All three events share time t. The finger moves from y 1500 up to 800, then lifts.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, 800, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 800, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with the text, or its nearest clickable parent. */
    public static void click(View root, String text) {
        View view = find(layout(root), text);
        // find returns null when no shown view has the text, and this loop then throws
        // NullPointerException.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
        // Only shown views with exactly this text match, and the first one found depth first wins.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The verification code that the server logged for the phone. */
    public String codeFor(String phone) {
        String code = null;
        // The last matching line wins, so a later request's code replaces an earlier one. For
        // example, "verification code for 13800000001: 123456" gives "123456". If no line matches,
        // the result is null.
        for (String line : server.log()) {
            if (line.startsWith("verification code for " + phone + ": ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }
}
