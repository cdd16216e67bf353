package com.minelio.play;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.minelio.play.activity.PkHistoryListActivity;
import com.minelio.play.activity.message.ReportActivity;
import com.minelio.play.activity.mine.CashHisActivity;
import com.minelio.play.activity.my.MemberCoreActivity2;
import com.minelio.play.activity.my.MyPackageActivity2;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.activity.room.CollectionRoomListActivity;
import com.minelio.play.activity.room.RankActivity;
import com.minelio.play.activity.room.RoomSettingActivity;
import com.minelio.play.activity.room.SetAdminActivity;
import com.minelio.play.popup.FenXiangDialog;
import com.minelio.play.popup.XuyuanbangListDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.minelio.play.ServerRule.idle;
import static com.minelio.play.ServerRule.layout;
import static com.minelio.play.ServerRule.model;
import static com.minelio.play.ServerRule.nextStarted;
import static com.minelio.play.ServerRule.root;
import static com.minelio.play.ServerRule.click;
import static com.minelio.play.ServerRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room's other buttons, the more menu's items and the bottom bar's panels. */
@RunWith(RobolectricTestRunner.class)
public class RoomPanelsJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static View dialog() {
        // Throws if no dialog has been shown.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View popup() {
        // Throws if no popup window has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The texts of the views with the id, in the order of the tree. */
    private static List<String> texts(View view, int id) {
        // Pre-order: the view itself, then its children in order. Rows not laid out are not in the
        // tree.
        List<String> out = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent moreMenu(AdminHomeActivity room, String item) {
        // Opens the more menu afresh on each call and taps the item. Items that open no screen
        // give null.
        room.findViewById(R.id.imgAdd).performClick();
        idle();
        click(dialog(), item);
        return nextStarted();
    }

    /** Gives the gift panel's first gift to the users that it selects: those seated, but the giver. */
    static void giveGift(AdminHomeActivity room) throws InterruptedException {
        room.findViewById(R.id.imgGift).performClick();
        // The gift popup comes after work off the main thread. This waits up to 100 rounds of 20
        // ms (2 s), each followed by idle() to run what that work posted.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails if the popup never came.
        click(popup(), "赠送");
    }

    @Test
    public void rankAndCharmCountTheGiftsSent() throws InterruptedException {
        AdminHomeActivity room = RoomJobsTest.visitedRoom(server);
        giveGift(room);
        room.findViewById(R.id.imgPaihang).performClick();
        Intent intent = nextStarted();
        assertEquals("100002", intent.getStringExtra("uid"));
        View rank = root(start(RankActivity.class, intent));
        // Both pages are in the tree, so each list has one entry per page.
        click(rank, "贡献榜");
        // Today 小鹿 gave 阿星 10 in his room (her 50 of last year is not today's): he leads the
        // charm page, she the contribution page; so too in all rooms, from the home tab.
        assertEquals(Arrays.asList("阿星", "小鹿"), texts(rank, R.id.room_rank_name1));
        assertEquals(Arrays.asList("10", "10"), texts(rank, R.id.room_rank_zuan1));
        assertEquals(Arrays.asList("阿星", "小鹿"), texts(root(start(RankActivity.class, null)), R.id.room_rank_name1));
        // His charm level counts all he got.
        server.login("13800000002");
        // 60 is the 50 of last year plus today's 10.
        assertNotNull(find(root(start(MemberCoreActivity2.class, null)), "魅力值：60"));
    }

    @Test
    public void keptRoomIsListedAndEntered() {
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        room.findViewById(R.id.imgCollection).performClick();
        idle();
        assertTrue(room.findViewById(R.id.imgCollection).isSelected());
        View list = root(start(CollectionRoomListActivity.class, null));
        click(list, "阿星的交友房");
        assertEquals(AdminHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void catFoodIsPaidAndDrawsPrizes() {
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        room.findViewById(R.id.baoxiang).performClick();
        idle();
        // Balance 80 and price 20 before buying.
        assertEquals("80", text(dialog(), R.id.tv_money));
        assertEquals("20", text(dialog(), R.id.tv_price));
        dialog().findViewById(R.id.tv_buy).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().matches("获得 (棒棒糖|玫瑰花|跑车)"));
        room.findViewById(R.id.baoxiang).performClick();
        idle();
        // 80 less the price of 20.
        assertEquals("60", text(dialog(), R.id.tv_money));
        // The prize is in the backpack, the purchase in the records of what was paid.
        View pack = root(start(MyPackageActivity2.class, null));
        click(pack, "礼物");
        assertEquals(1, ((RecyclerView) pack.findViewById(R.id.beibao_recyc)).getAdapter().getItemCount());
        // Type "2" is the wallet's third list, 支出记录, in the wallet test's order.
        CashHisActivity.statCashHist(room, "2");
        View records = root(start(CashHisActivity.class, nextStarted()));
        assertNotNull(find(records, "购买猫粮x1"));
        assertNotNull(find(records, "-20"));
    }

    @Test
    public void visitorJoinsAndLeavesTheMicQueue() {
        AdminHomeActivity room = RoomJobsTest.visitedRoom(server);
        room.findViewById(R.id.imgPaimai).performClick();
        idle();
        click(popup(), "排麦");
        // Both the popup and the room's bar count her.
        assertEquals("1人排麦", text(popup(), R.id.textNum));
        assertEquals("排麦 1", text(room.findViewById(android.R.id.content), R.id.tw_wait_num));
        assertNotNull(find(popup(), "小鹿"));
        click(popup(), "取消排麦");
        assertEquals("0人排麦", text(popup(), R.id.textNum));
    }

    @Test
    public void moreMenuItemsOpenTheirScreens() {
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        assertEquals(RoomSettingActivity.class.getName(), moreMenu(room, "设置房间").getComponent().getClassName());
        assertEquals(SetAdminActivity.class.getName(), moreMenu(room, "管理员").getComponent().getClassName());
        assertEquals(ReportActivity.class.getName(), moreMenu(room, "举报房间").getComponent().getClassName());
        moreMenu(room, "分享房间");
        // 分享房间 starts no screen; it shows the share popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof FenXiangDialog);
    }

    @Test
    public void chosenTemplateIsThePickersNext() {
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        moreMenu(room, "房间模板");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("基础模板（2+8人）", text(picker, R.id.tv_teplate_str));
        picker.findViewById(R.id.bt_use_2).performClick();
        idle();
        // The choice applies only once confirmed in a second dialog.
        dialog().findViewById(R.id.tv_sure).performClick();
        idle();
        // 2+6 leaves six seats, so seat 7 is hidden.
        assertEquals(6, AdminHomeActivity.seat_num);
        assertFalse(room.findViewById(R.id.img7).isShown());
        moreMenu(room, "房间模板");
        assertEquals("基础模板（2+6人）", text(dialog(), R.id.tv_teplate_str));
    }

    @Test
    public void pkCountsDownUntilClosed() {
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        moreMenu(room, "开启pk");
        // This length starts the count at 45:00.
        dialog().findViewById(R.id.radioButton11).performClick();
        idle();
        dialog().findViewById(R.id.img_start_pk).performClick();
        idle();
        assertEquals(View.VISIBLE, room.findViewById(R.id.svg_pk_count).getVisibility());
        assertEquals("45:00", text(room.findViewById(android.R.id.content), R.id.count_time));
        moreMenu(room, "关闭pk");
        assertEquals(View.GONE, room.findViewById(R.id.count_time).getVisibility());
        assertEquals(1, AdminHomeActivity.isPkMode);
    }

    @Test
    public void pkThatRunsOutIsClosedAndListed() throws InterruptedException {
        // 小鹿 is in 阿星's room, on seat 2.
        model().enter_room("100002", "1234", "100001").blockingFirst();
        // Seated, so that the gift, which goes to seated users but the giver, reaches her.
        model().up_microphone("100002", "100001", "2").blockingFirst();
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        moreMenu(room, "开启pk");
        dialog().findViewById(R.id.img_start_pk).performClick();
        idle();
        giveGift(room);
        // 31 minutes runs the PK, started with no length chosen, past its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals(View.GONE, room.findViewById(R.id.count_time).getVisibility());
        moreMenu(room, "开启pk");
        dialog().findViewById(R.id.img_more).performClick();
        idle();
        View list = root(start(PkHistoryListActivity.class, nextStarted()));
        // Record #1 is already listed, so this PK is #2.
        click(list, "约战记录 #2");
        // The PK's charm page: 小鹿 got 10.
        View pk = layout(dialog());
        assertEquals(Arrays.asList("小鹿", "10"), Arrays.asList(texts(pk, R.id.tv_name).get(0), texts(pk, R.id.tv_count).get(0)));
    }

    @Test
    public void visitorsSongsQueueAndKeptRoomComeFromTheState() {
        AdminHomeActivity room = RoomJobsTest.visitedRoom(server);
        room.findViewById(R.id.imgMusic).performClick();
        click(root(room), "后来");
        assertNull(find(root(room), "晴天"));
        // A queue window left open after she left the queue does not take her out again.
        room.findViewById(R.id.imgPaimai).performClick();
        idle();
        click(popup(), "排麦");
        // The first window is kept after a second one replaces it as the latest.
        View stale = popup();
        room.findViewById(R.id.imgPaimai).performClick();
        idle();
        click(popup(), "取消排麦");
        click(stale, "取消排麦");
        // The toast follows what the server holds, not the stale window.
        assertEquals("不在排麦中", ShadowToast.getTextOfLatestToast());
        // The kept room: who is in it, and whether its owner is.
        room.findViewById(R.id.imgCollection).performClick();
        idle();
        // The owner leaves his room. The list then shows one user in it and the owner offline.
        model().out_room("100002", "100002").blockingFirst();
        View list = root(start(CollectionRoomListActivity.class, null));
        assertNotNull(find(list, "1人"));
        assertNotNull(find(list, "离线"));
    }

    @Test
    public void musicPanelPlaysTheChosenSong() {
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        room.findViewById(R.id.imgMusic).performClick();
        click(root(room), "晴天");
        assertEquals("正在播放：晴天", text(root(room), R.id.textMusicName));
        room.findViewById(R.id.imgNext).performClick();
        room.findViewById(R.id.imgStop).performClick();
        // imgNext moves from 晴天 to 小幸运, and imgStop pauses it.
        assertEquals("已暂停：小幸运", text(root(room), R.id.textMusicName));
        room.findViewById(R.id.imgFront).performClick();
        room.findViewById(R.id.imgFront).performClick();
        // Two taps of imgFront from 小幸运 reach 平凡之路, and it plays again.
        assertEquals("正在播放：平凡之路", text(root(room), R.id.textMusicName));
    }

    @Test
    public void chosenEmojiShowsOnTheSendersSeat() {
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        room.findViewById(R.id.imgBiaoqing).performClick();
        click(root(room), "鼓掌");
        // Picking closes the panel and shows the animation on the sender's seat.
        assertEquals(View.GONE, room.findViewById(R.id.rlEmoji).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.imgRoomGif).getVisibility());
    }

    @Test
    public void wishListShowsOpenedBoxes() {
        AdminHomeActivity room = RoomJobsTest.ownRoom(server);
        // Answers come on the main looper, as on a phone: the list fragment makes its list first.
        RxAndroidPlugins.reset();
        // Shown under the tag "". idle() runs its set-up and the answers posted to the looper.
        new XuyuanbangListDialog(room).show(room.getSupportFragmentManager(), "");
        idle();
        View list = layout(dialog());
        // One opened box gives one row.
        assertEquals(Arrays.asList("开启 星座许愿卡 获得 跑车x1"), texts(list, R.id.content));
    }
}
