package com.minelio.play;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.PkHistoryListActivity;
import com.minelio.play.activity.mine.RealNameActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.bean.EnterRoom;
import com.minelio.play.utils.PwdEditText;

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

import static com.minelio.play.ServerRule.click;
import static com.minelio.play.ServerRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The room's jobs: entering a room (own, or locked by a password) and what the room's popups load. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Lays the view out on a phone-sized screen, so that lists make their rows. */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** The phone's user taps 我的 -> 我的房间 on the main screen. */
    private Intent myRoom(String phone) {
        server.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(root(main), "我的");
        click(root(main), "我的房间");
        return nextStarted();
    }

    /** 阿星 enters his own room, and the room screen opens. */
    private AdminHomeActivity ownRoom() {
        AdminHomeActivity room = Robolectric.buildActivity(AdminHomeActivity.class, myRoom("13800000002")).setup().get();
        idle();
        return room;
    }

    /** 小鹿 opens 阿星's profile from the home tab and taps TA的房间; his room is locked. */
    private PwdEditText lockedRoomPassword() {
        server.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(root(main), "阿星的交友房");
        Activity profile = Robolectric.buildActivity(MyPersonalCenterActivity.class, nextStarted()).setup().get();
        idle();
        click(root(profile), "TA的房间");
        assertNull(nextStarted());
        return latestDialog().findViewById(R.id.pwd_text);
    }

    @Test
    public void myRoomEntersOwnRoom() {
        Intent intent = myRoom("13800000002");
        assertEquals(AdminHomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100002", intent.getStringExtra("uid"));
        assertEquals(1, intent.getIntExtra("flag", 0));
        EnterRoom enterRoom = (EnterRoom) intent.getSerializableExtra("enterRoom");
        assertEquals(100002, enterRoom.getRoom_info().get(0).getUid());
        AdminHomeActivity room = Robolectric.buildActivity(AdminHomeActivity.class, intent).setup().get();
        assertEquals("ID:100002", ((TextView) room.findViewById(R.id.textId)).getText().toString());
        assertEquals(room, AdminHomeActivity.mContext);
    }

    @Test
    public void myRoomWithoutRealNameOpensRealName() {
        Intent intent = myRoom("13800000001");
        assertEquals(RealNameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("NEXT"));
    }

    @Test
    public void lockedRoomTakesOnlyItsPassword() {
        PwdEditText pwd = lockedRoomPassword();
        View window = latestDialog();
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
        lockedRoomPassword().setText("1234");
        idle();
        AdminHomeActivity room = Robolectric.buildActivity(AdminHomeActivity.class, nextStarted()).setup().get();
        room.findViewById(R.id.img_room_players).performClick();
        idle();
        View window = latestDialog();
        layout(window);
        assertNotNull(find(window, "阿星"));
        assertNotNull(find(window, "小鹿"));
        assertEquals("2", ((TextView) window.findViewById(R.id.user_nums)).getText().toString());
    }

    @Test
    public void pkRecordsFromMoreMenuRankByCharmAndContribution() {
        AdminHomeActivity room = ownRoom();
        room.findViewById(R.id.imgAdd).performClick();
        idle();
        click(latestDialog(), "开启pk");
        latestDialog().findViewById(R.id.img_more).performClick();
        idle();
        Intent intent = nextStarted();
        assertEquals(PkHistoryListActivity.class.getName(), intent.getComponent().getClassName());
        PkHistoryListActivity list = Robolectric.buildActivity(PkHistoryListActivity.class, intent).setup().get();
        idle();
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
