package com.minelio.play;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.my.ChatOutActivity;
import com.minelio.play.popup.ChouJiangResultWindow;
import com.minelio.play.popup.ChouJiangWindow;
import com.minelio.play.popup.GiftWindowForOne;
import com.minelio.play.popup.QiandaoWindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.minelio.play.ServerRule.idle;
import static com.minelio.play.ServerRule.model;
import static com.minelio.play.ServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gifts: the sign-in and its draw from the "我的" tab, and the gift panel of a private chat. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The dialog shown last; null while none has shown.
     */
    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Set by the openers so later helpers can reach the screens.
     */
    private MainActivity main;
    private ChatOutActivity chat;

    /** Logs in and opens "我的". */
    private void openMine(String phone) {
        server.login(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main.getWindow().getDecorView(), "我的");
    }

    /** Taps the floating sign-in icon (a tap counts once a second). */
    private QiandaoWindow openSignIn() throws InterruptedException {
        // Both wall-clock and looper time move past a second, so whichever clock the tap check
        // reads, the earlier tap no longer blocks this one.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View icon = main.findViewById(R.id.img_svg_open);
        long now = SystemClock.uptimeMillis();
        // The tap is sent as raw touch events at one instant, at a point near the view's top-left
        // corner.
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        // The cast fails if the tap opened any other dialog.
        return (QiandaoWindow) latest();
    }

    /** Logs in, opens a private chat with 阿星 and its gift panel. */
    private GiftWindowForOne openGiftPanel() throws InterruptedException {
        server.login("13800000001");
        chat = Robolectric.buildActivity(ChatOutActivity.class, new android.content.Intent()
                .putExtra("chatWithId", "100002").putExtra("chatWithNick", "阿星").putExtra("chatWithImage", "avatar.png"))
                .setup().get();
        idle();
        return reopen();
    }

    /** Taps 送礼物 and waits for the panel, whose gift list comes on another thread. */
    private GiftWindowForOne reopen() throws InterruptedException {
        // Kept so the loop can tell when a new dialog has shown.
        Dialog before = latest();
        chat.findViewById(R.id.send_liwu).performClick();
        // Up to 100 tries of 20 ms, about two seconds, idling each time so work posted from the
        // other thread runs. If nothing shows, the old dialog is returned and the cast fails.
        for (int i = 0; i < 100 && latest() == before; i++) {
            Thread.sleep(20);
            idle();
        }
        return (GiftWindowForOne) latest();
    }

    @Test
    public void signInGivesTodaysGiftOnce() throws InterruptedException {
        openMine("13800000001");
        QiandaoWindow window = openSignIn();
        assertTrue(window.findViewById(R.id.iv_qd).isEnabled());
        window.findViewById(R.id.iv_qd).performClick();
        idle();
        // The reward dialog names today's gift.
        assertEquals("棒棒糖x1", text(latest(), R.id.tv_name));
        // After signing in, the button stays off and day one is checked.
        assertFalse(window.findViewById(R.id.iv_qd).isEnabled());
        assertEquals(View.VISIBLE, window.findViewById(R.id.iv_gou1).getVisibility());
    }

    @Test
    public void seventhDayDrawGivesAPrizeAndEndsTheCycle() throws InterruptedException {
        openMine("13800000002");
        QiandaoWindow window = openSignIn();
        window.findViewById(R.id.iv_qd).performClick();
        idle();
        // This user's sign-in opens the draw instead of a single gift.
        ChouJiangWindow draw = (ChouJiangWindow) latest();
        assertEquals("棒棒糖X10", text(draw, R.id.tv_name1));
        draw.findViewById(R.id.iv_choujiang).performClick();
        // Two minutes of looper time let the draw's delayed steps run until the result shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(latest() instanceof ChouJiangResultWindow);
        String prize = text(latest(), R.id.tv_name);
        boolean listed = false;
        for (int id : new int[]{R.id.tv_name1, R.id.tv_name2, R.id.tv_name3, R.id.tv_name4,
                R.id.tv_name5, R.id.tv_name6, R.id.tv_name7, R.id.tv_name8}) {
            // The draw labels use "X" and the result uses "x", as in "棒棒糖X10" against "棒棒糖x10", so
            // the case is matched before comparing.
            listed |= text(draw, id).replace("X", "x").equals(prize);
        }
        assertTrue(prize, listed);
        // After the draw, day seven is checked and signing in is off.
        QiandaoWindow again = openSignIn();
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_gou7).getVisibility());
        assertFalse(again.findViewById(R.id.iv_qd).isEnabled());
    }

    @Test
    public void sentGiftMovesDiamondsAndCharm() throws InterruptedException {
        GiftWindowForOne panel = openGiftPanel();
        assertEquals("120", text(panel, R.id.mizuan));
        panel.findViewById(R.id.zengsong).performClick();
        idle();
        assertEquals("赠送礼物成功！", ShadowToast.getTextOfLatestToast());
        // 120 - 110 = 10 diamonds for the gift that was selected.
        assertEquals("110", text(reopen(), R.id.mizuan));
        // The peer's charm, read back through the model, is 70 after the gift.
        assertEquals("70", model().gift_queue_new("1", "100001", "100002", "1", 1)
                .blockingFirst().getData().getRes().get(0).getRoom_meili());
    }

    @Test
    public void giftDearerThanTheDiamondsIsRefused() throws InterruptedException {
        GiftWindowForOne panel = openGiftPanel();
        click(panel.getWindow().getDecorView(), "跑车");
        panel.findViewById(R.id.zengsong).performClick();
        idle();
        assertEquals("钻石数量不足", ShadowToast.getTextOfLatestToast());
        // A refused send leaves the balance at 120.
        assertEquals("120", model().gift_list("100001").blockingFirst().getData().getMizuan());
    }

    @Test
    public void backpackGiftIsSentFromTheBag() throws InterruptedException {
        GiftWindowForOne panel = openGiftPanel();
        click(panel.getWindow().getDecorView(), "背包");
        click(panel.getWindow().getDecorView(), "玫瑰花");
        panel.findViewById(R.id.zengsong).performClick();
        idle();
        assertEquals("赠送礼物成功！", ShadowToast.getTextOfLatestToast());
        // Sending from the bag leaves 2 of that item and costs no diamonds.
        assertEquals(2, model().gift_list("100001").blockingFirst().getData().getMy_wares().get(0).getNum());
        assertEquals("120", model().gift_list("100001").blockingFirst().getData().getMizuan());
    }

    @Test
    public void wishBoxIsBoughtForTheChatPeer() throws InterruptedException {
        GiftWindowForOne panel = openGiftPanel();
        click(panel.getWindow().getDecorView(), "水晶");
        click(panel.getWindow().getDecorView(), "星座许愿卡");
        panel.findViewById(R.id.zengsong).performClick();
        idle();
        latest().findViewById(R.id.tv_buy).performClick();
        idle();
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        // 120 - 90 = 30 diamonds for the wish card.
        assertEquals("90", text(reopen(), R.id.mizuan));
    }
}
