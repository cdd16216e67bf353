package com.minelio.play;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.minelio.play.activity.GiftWall.GiftWallActivity;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.PkHistoryListActivity;
import com.minelio.play.activity.mine.RealNameActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.popup.KeybordWindow;
import com.minelio.play.popup.RoomChatOneDialog;
import com.minelio.play.utils.PwdEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

/** The room's jobs: entering a room (own, or locked by a password) and what the room's popups load. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Decor view of the dialog shown last. A dialog shown later in the test takes its place.
     */
    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** The phone's user taps 我的 -> 我的房间 on the main screen. */
    static Intent myRoom(ServerRule server, String phone) {
        server.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(root(main), "我的");
        click(root(main), "我的房间");
        return nextStarted();
    }

    /** 阿星 enters his own room, and the room screen opens. */
    static AdminHomeActivity ownRoom(ServerRule server) {
        // 13800000002 owns the room, ID 100002.
        AdminHomeActivity room = Robolectric.buildActivity(AdminHomeActivity.class, myRoom(server, "13800000002")).setup().get();
        idle();
        return room;
    }

    /** 小鹿 opens 阿星's profile from the home tab and taps TA的房间; his room is locked. */
    static PwdEditText lockedRoomPassword(ServerRule server) {
        server.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(root(main), "阿星的交友房");
        Activity profile = Robolectric.buildActivity(MyPersonalCenterActivity.class, nextStarted()).setup().get();
        idle();
        click(root(profile), "TA的房间");
        // The locked room starts nothing. It shows the password dialog, whose field is returned.
        assertNull(nextStarted());
        return latestDialog().findViewById(R.id.pwd_text);
    }

    /** 小鹿 enters 阿星's locked room with its password. */
    static AdminHomeActivity visitedRoom(ServerRule server) {
        // The full password enters with no confirming tap, and idle() lets the server's answer
        // start the room. The login stays 13800000001.
        lockedRoomPassword(server).setText("1234");
        idle();
        AdminHomeActivity room = Robolectric.buildActivity(AdminHomeActivity.class, nextStarted()).setup().get();
        idle();
        return room;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view, then runs what the tap posted (ButterKnife takes the next tap only after that). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The room's user list pulled down once: its rows take taps from an answer that came after the
     * window was set up (here requests are answered at once, before the set-up ends).
     */
    private static View pulled(View list) {
        ((SmartRefreshLayout) list.findViewById(R.id.smart)).autoRefresh();
        idle();
        return list;
    }

    private static PopupWindow latestPopup() {
        // The window itself, not its content view, so that say() can cast it to KeybordWindow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void myRoomEntersOwnRoom() {
        Intent intent = myRoom(server, "13800000002");
        assertEquals(AdminHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100002", intent.getStringExtra("uid"));
        assertEquals(1, intent.getIntExtra("flag", 0));
        EnterRoom enterRoom = (EnterRoom) intent.getSerializableExtra("enterRoom");
        assertEquals(100002, enterRoom.getRoom_info().get(0).getUid());
        AdminHomeActivity room = Robolectric.buildActivity(AdminHomeActivity.class, intent).setup().get();
        // Read before idle(): the ID comes from the intent's data during set-up.
        assertEquals("ID:100002", ((TextView) room.findViewById(R.id.textId)).getText().toString());
        // The static mContext points at the room just set up.
        assertEquals(room, AdminHomeActivity.mContext);
        View root = root(room);
        // A fresh room: heat 0, one user online (the owner), and the seat of text8 empty.
        assertEquals(Arrays.asList("阿星的交友房", "交友", "热度 0", "1", "阿星", "虚位以待"), Arrays.asList(text(root, R.id.textName),
                text(root, R.id.textType), text(root, R.id.textNum), text(root, R.id.tv_user_num), text(root, R.id.textRoom), text(root, R.id.text8)));
    }

    @Test
    public void visitorTakesASeatAndLeavesIt() {
        AdminHomeActivity room = visitedRoom(server);
        // Seat 3 takes her. imgShangmai then moves her to seat 1 and frees seat 3.
        tap(room, R.id.img3);
        assertEquals("小鹿", text(root(room), R.id.text3));
        tap(room, R.id.imgShangmai);
        assertEquals("小鹿", text(root(room), R.id.text1));
        assertEquals("虚位以待", text(root(room), R.id.text3));
        tap(room, R.id.imgXiamai);
        assertEquals("虚位以待", text(root(room), R.id.text1));
    }

    @Test
    public void hostSeatOpensTheUserCardAndItsPrivateChat() {
        AdminHomeActivity room = visitedRoom(server);
        tap(room, R.id.imgRoom);
        assertEquals("阿星", text(latestDialog(), R.id.textName));
        // The server has 小鹿 already following 阿星.
        assertEquals("已关注", text(latestDialog(), R.id.tv_atta4));
        latestDialog().findViewById(R.id.tv_sixin).performClick();
        idle();
        // The chat is added under the tag "", so it is found by that tag.
        RoomChatOneDialog chat = (RoomChatOneDialog) room.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("阿星", text(chat.getView(), R.id.tv_title));
        chat.dismiss(); // its chat leaves the IM listeners, which outlive the test
        idle();
    }

    @Test
    public void giftToTheHostShowsItsRowAndLightsHisGiftWall() throws InterruptedException {
        AdminHomeActivity room = visitedRoom(server);
        RoomPanelsJobsTest.giveGift(room);
        // Laid out first, so the rows the gift added exist as views.
        layout(root(room));
        assertEquals("小鹿送给阿星", text(root(room), R.id.textNameGift1));
        // Heat rises by the gift's 10.
        assertEquals("热度 10", text(root(room), R.id.textNum));
        assertEquals("110", model().gift_list("100001").blockingFirst().getData().getMizuan());
        tap(room, R.id.imgRoom);
        // One gift is lit on the host's wall. Tapping the count opens the wall for his ID.
        assertEquals("点亮1>", text(latestDialog(), R.id.tv_count_gift));
        latestDialog().findViewById(R.id.tv_count_gift).performClick();
        idle();
        Intent wall = nextStarted();
        assertEquals(GiftWallActivity.class.getName(), wall.getComponent().getClassName());
        assertEquals("100002", wall.getStringExtra("id"));
    }

    /** Types the text into the open chat input, sends it, and returns what went to 阿星's room. */
    private static String say(String text) {
        // Throws if the latest popup is not the chat input.
        KeybordWindow keys = (KeybordWindow) latestPopup();
        // Appended, so any text already in the field stays before the typed words.
        keys.getEditMessage().append(text);
        keys.getBtn_ok().performClick();
        idle();
        // The host's ID is the chat room's ID. With false no conversation is created, so if
        // nothing was sent the result is null and the next call fails.
        EMMessage sent = EMClient.getInstance().chatManager()
                .getConversation("100002", EMConversation.EMConversationType.ChatRoom, false).getLastMessage();
        // The body is the JSON line the room sends, not just the typed words.
        return ((EMTextMessageBody) sent.getBody()).getMessage();
    }

    @Test
    public void atFromTheUserCardSendsTheLineWithItsTarget() {
        AdminHomeActivity room = visitedRoom(server);
        tap(room, R.id.imgRoom);
        // tv_atta opens the input aimed at the card's user, so the line carries his ID as atId.
        latestDialog().findViewById(R.id.tv_atta).performClick();
        idle();
        assertTrue(say("你好").contains("\"atId\":\"100002\""));
    }

    @Test
    public void chatLinesGoToTheRoomAndComeFromIt() {
        AdminHomeActivity room = visitedRoom(server);
        tap(room, R.id.imgMessage);
        assertTrue(say("大家好").contains("大家好"));
        EMMessage line = EMMessage.createTxtSendMessage("{\"messageType\":\"1\",\"nickName\":\"阿星\",\"message\":\"欢迎\"}", "100002");
        line.setChatType(EMMessage.ChatType.ChatRoom);
        // A line arriving in the room shows as name:message once the list is laid out.
        EMClient.getInstance().chatManager().receiveMessage("100002", line);
        layout(root(room));
        assertNotNull(find(root(room), "阿星:欢迎"));
        // An @ line whose text no longer holds the name keeps its text.
        line = EMMessage.createTxtSendMessage("{\"messageType\":\"1\",\"nickName\":\"阿星\",\"message\":\"你好\",\"atName\":\"@小鹿\",\"atColor\":\"#ff0000\"}", "100002");
        line.setChatType(EMMessage.ChatType.ChatRoom);
        EMClient.getInstance().chatManager().receiveMessage("100002", line);
        layout(root(room));
        assertNotNull(find(root(room), "阿星:你好"));
    }

    @Test
    public void leavingTellsTheServer() {
        AdminHomeActivity room = visitedRoom(server);
        assertEquals("2", text(root(room), R.id.tv_user_num));
        tap(room, R.id.imgBack);
        assertTrue(room.isFinishing());
        // After she leaves, only the host is online.
        assertEquals(1, model().list_online("100002", 1).blockingFirst().getData().size());
    }

    @Test
    public void backLeavesTheRoom() {
        AdminHomeActivity room = visitedRoom(server);
        room.onBackPressed();
        assertTrue(room.isFinishing());
        assertEquals(1, model().list_online("100002", 1).blockingFirst().getData().size());
    }

    @Test
    public void seatsAndOnlineCountFollowWhatOthersDo() {
        AdminHomeActivity room = ownRoom(server);
        model().enter_room("100002", "1234", "100001").blockingFirst();
        model().up_microphone("100002", "100001", "3").blockingFirst();
        // Runs what the room scheduled within the next three seconds. Changes made by others reach
        // the screen only then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("小鹿", text(root(room), R.id.text3));
        assertEquals("2", text(root(room), R.id.tv_user_num));
    }

    @Test
    public void userCardsOfANewcomerAndOfAGuardedUser() {
        server.login("13800000009");
        // The newcomer's ID is read after login, as the server gave it.
        String newcomer = String.valueOf(UserManager.getUser().getUserId());
        for (String user : new String[]{newcomer, "100001"}) {
            model().enter_room("100002", "1234", user).blockingFirst();
            // No seat is given. The newcomer, added first, takes seat 1 and 小鹿 seat 2, as the taps
            // below rely on.
            model().up_microphone("100002", user, "").blockingFirst();
        }
        AdminHomeActivity room = ownRoom(server);
        tap(room, R.id.img1);
        // The newcomer has no name of his own: 13800000009 shows as 用户0009, as 13800000003 shows
        // as 用户0003.
        assertEquals("用户0009", text(latestDialog(), R.id.textName));
        tap(room, R.id.img2);
        assertEquals("1人>", text(latestDialog(), R.id.tv_count));
    }

    @Test
    public void keptRoomShowsKeptAndIsUnkept() {
        // Kept before the visit, so the room opens with the button already selected.
        model().room_mykeep("100002", "100001").blockingFirst();
        AdminHomeActivity room = visitedRoom(server);
        assertTrue(room.findViewById(R.id.imgCollection).isSelected());
        tap(room, R.id.imgCollection);
        assertFalse(room.findViewById(R.id.imgCollection).isSelected());
        // Unkeeping reaches the server: 100001 keeps no room.
        assertEquals(0, model().getCollectionRoomList("100001", 1).blockingFirst().getData().size());
    }

    @Test
    public void myRoomWithoutRealNameOpensRealName() {
        Intent intent = myRoom(server, "13800000001");
        assertEquals(RealNameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("NEXT"));
    }

    @Test
    public void lockedRoomTakesOnlyItsPassword() {
        PwdEditText pwd = lockedRoomPassword(server);
        View window = latestDialog();
        // A wrong password of full length shows the error, empties the field and starts nothing.
        pwd.setText("0000");
        idle();
        assertEquals(View.VISIBLE, window.findViewById(R.id.error_tit).getVisibility());
        assertEquals("", pwd.getText().toString());
        assertNull(nextStarted());
        pwd.setText("1234");
        idle();
        Intent intent = nextStarted();
        assertEquals(AdminHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100002", intent.getStringExtra("uid"));
    }

    @Test
    public void onlineListShowsWhoEntered() {
        AdminHomeActivity room = visitedRoom(server);
        room.findViewById(R.id.img_room_players).performClick();
        idle();
        View window = latestDialog();
        layout(window);
        assertNotNull(find(window, "阿星"));
        assertNotNull(find(window, "小鹿"));
        assertEquals("2", ((TextView) window.findViewById(R.id.user_nums)).getText().toString());
        // Pulled first, because only rows from a later answer take taps.
        click(pulled(window), "阿星");
        assertEquals("阿星", text(latestDialog(), R.id.textName));
        assertEquals(View.VISIBLE, latestDialog().findViewById(R.id.tv_sixin).getVisibility());
    }

    @Test
    public void ownerPutsAVisitorOnAnEmptySeat() {
        // 小鹿 is in the room before the owner opens it, so she is in the list for the empty seat.
        model().enter_room("100002", "1234", "100001").blockingFirst();
        AdminHomeActivity room = ownRoom(server);
        tap(room, R.id.img2);
        click(pulled(latestDialog()), "小鹿");
        assertEquals("小鹿", text(root(room), R.id.text2));
    }

    @Test
    public void pkRecordsFromMoreMenuRankByCharmAndContribution() {
        AdminHomeActivity room = ownRoom(server);
        room.findViewById(R.id.imgAdd).performClick();
        idle();
        click(latestDialog(), "开启pk");
        latestDialog().findViewById(R.id.img_more).performClick();
        idle();
        Intent intent = nextStarted();
        assertEquals(PkHistoryListActivity.class.getName(), intent.getComponent().getClassName());
        PkHistoryListActivity list = Robolectric.buildActivity(PkHistoryListActivity.class, intent).setup().get();
        idle();
        // This record exists before the test; the PK just opened has not ended.
        click(root(list), "约战记录 #1");
        View dialog = latestDialog();
        click(dialog, "魅力榜");
        layout(dialog);
        // The leaders of the two tabs: 小鹿 got the most charm, 阿星 gave the most.
        List<String> leaders = new ArrayList<>();
        firstRows(dialog, leaders);
        assertEquals(Arrays.asList("小鹿 30", "阿星 40"), leaders);
    }

    private static void firstRows(View view, List<String> into) {
        // A RecyclerView with rows gives its first row and is not searched further. One without
        // rows is walked as a ViewGroup. Rows need tv_name and tv_count, or the cast fails.
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            View row = ((RecyclerView) view).getChildAt(0);
            into.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_count)).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                firstRows(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
