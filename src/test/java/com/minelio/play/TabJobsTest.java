package com.minelio.play;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.bean.MyPersonalCebterBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.minelio.play.ServerRule.click;
import static com.minelio.play.ServerRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The jobs that the main screen's tabs start. */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity main;
    private View root;

    /**
     * Every test starts on Main as a logged-in user.
     */
    @Before
    public void openMain() {
        server.login("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = main.getWindow().getDecorView();
        // Runs pending main-looper work so the first tab shows its content before any click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void roomTileOpensOwnerProfile() {
        click(root, "阿星的交友房");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyPersonalCenterActivity.class.getName(), next.getComponent().getClassName());
        // The owner's profile travels to the next screen as the parcelable extra "data".
        MyPersonalCebterBean.DataBean data = next.getParcelableExtra("data");
        assertEquals("阿星", data.getUserInfo().getNickname());
        assertEquals(1, data.getUserInfo().getIs_follow());
    }

    @Test
    public void feedLikeAndUnfollowReachServerAndRow() {
        click(root, "动态");
        click(root, "赞");
        assertNotNull(find(root, "已赞"));
        // Clicking 已关注 unfollows, so the row then offers 关注.
        click(root, "已关注");
        assertNotNull(find(root, "关注"));
        click(root, "我的");
        assertEquals("0", ((android.widget.TextView) main.findViewById(R.id.textCollection)).getText().toString());
    }

    @Test
    public void inviteCodeBindsInviter() {
        click(root, "我的");
        click(root, "填写邀请码");
        // The invite-code dialog is a PopupWindow outside root, so its field and button are found
        // in its content view.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.et_code)).setText("100002");
        window.findViewById(R.id.sure).performClick();
        // Lets the server's reply update the center before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(root, "已设置(100002)"));
    }
}
