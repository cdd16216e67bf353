package com.minelio.play;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.minelio.play.activity.GuildActivity;
import com.minelio.play.activity.LunchActivity;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.login.LoginActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.fragment.MainCenterFragment;
import com.minelio.play.fragment.MainCommunityFragment;
import com.minelio.play.fragment.MainHomeFragmentV2;
import com.minelio.play.fragment.MainMessageFragment;
import com.minelio.play.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, guide, login and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each test gets its own server through this rule.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Pops one intent from the application's queue of started activities. Returns null when the
     * queue is empty.
     */
    private static Class<?> nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    /**
     * An intent without an explicit component throws NullPointerException here. An unknown class
     * name fails the test.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 800 ms of main-looper time is enough for the splash to start its next screen, as the tests
     * below expect.
     */
    private static void splash() {
        Robolectric.buildActivity(LunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    @Test
    public void firstLaunchShowsGuideThenLogin() {
        splash();
        // With fresh preferences, the first launch goes to the guide.
        assertEquals(GuildActivity.class, nextStarted());
        GuildActivity guide = Robolectric.buildActivity(GuildActivity.class).setup().get();
        guide.findViewById(R.id.btn_start).performClick();
        assertEquals(LoginActivity.class, nextStarted());
        // The guide finishes itself after starting login.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginWithIssuedCodeReachesMainAndKeepsUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        login.findViewById(R.id.tv_get_code).performClick();
        ((EditText) login.findViewById(R.id.et_code)).setText(server.codeFor("13800000001"));
        // The code typed is the one the server issued for this phone after the get-code click.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class, nextStarted());
        // The user is re-read through initData, so the checks below see the user that was kept.
        UserManager.initData(RuntimeEnvironment.getApplication());
        assertTrue(UserManager.IS_LOGIN);
        assertEquals(100001, UserManager.getUser().getUserId());
    }

    @Test
    public void wrongCodeIsRefusedByServerWithItsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        login.findViewById(R.id.tv_get_code).performClick();
        ((EditText) login.findViewById(R.id.et_code)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // The toast carries the server's own message, which shows that the request reached the
        // server.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(UserManager.IS_LOGIN);
    }

    @Test
    public void emptyFieldIsRefusedWithoutServerCall() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // The phone number is checked before the code.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // An empty log proves that neither click sent a request.
        assertTrue(server.server.log().isEmpty());
        assertFalse(UserManager.IS_LOGIN);
    }

    @Test
    public void loggedInRelaunchGoesStraightToMain() {
        // Marking the app as opened before skips the guide, so a logged-in relaunch goes straight
        // to Main.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isFirstOpen", false);
        server.login("13800000001");
        splash();
        assertEquals(MainActivity.class, nextStarted());
    }

    @Test
    public void eachTabShowsItsFragment() {
        server.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3};
        Class<?>[] pages = {MainHomeFragmentV2.class, MainCommunityFragment.class, MainMessageFragment.class, MainCenterFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Runs pending tasks so the fragment transaction from the click is applied.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Tabs hide pages rather than remove them. If no page on frameLayout_main is
                // visible, shown stays null and the check below throws NullPointerException.
                if (f.getId() == R.id.frameLayout_main && !f.isHidden()) {
                    shown = f;
                }
            }
            assertEquals(pages[i], shown.getClass());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }
}
