/*
 * Exercises the community feed and the post detail screen against ServerRule, logging in before
 * each test. feed builds a main screen, switches to the 动态 tab and returns its window, and details
 * opens post 1 directly. Most tests act in the detail screen, then check that an already open feed
 * row reflects the change and that a newly built detail screen reads the new state back from the
 * server. The activities built here are never destroyed.
 */
package com.minelio.play;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.dynamic.CommentDetailsActivity;
import com.minelio.play.popup.FenXiangDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static com.minelio.play.ServerRule.click;
import static com.minelio.play.ServerRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community feed's jobs: post details, comments, share and paging. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {
    /**
     * The text of post 1, used to find its feed row and to compare with the detail screen's
     * content.
     */
    private static final String POST = "今晚八点开房唱歌，欢迎来玩";

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void login() {
        server.login("13800000001");
    }

    private static View feed() {
        // Each call builds a new main screen; idling before the tab click lets startup work finish
        // first.
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        click(root, "动态");
        return root;
    }

    /** The post's detail screen as CommentDetailsActivity shows it (post 1, by 100002). */
    private static CommentDetailsActivity details() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class);
        // Both extras are ints; feedRowAndCommentOpenPostDetails checks that the feed passes them
        // the same way.
        intent.putExtra("id", 1);
        intent.putExtra("userid", 100002);
        // Each call builds a new activity, so a later details() call shows whatever the server now
        // holds.
        CommentDetailsActivity activity = Robolectric.buildActivity(CommentDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(CommentDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the text into the comment dialog and presses 发送. */
    private static void sendComment(CommentDetailsActivity activity, String content) {
        activity.findViewById(R.id.pinglun).performClick();
        // The comment button must show an AlertDialog as the latest dialog, otherwise the cast
        // throws; the text goes into the first EditText in the dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(content);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first and returns the first EditText found, or null if there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The feed row that shows the text. */
    private static View row(View root, String text) {
        // The text must sit inside a RecyclerView. The loop climbs parents until the direct child
        // of the list, and without a RecyclerView above, the climb leaves the view tree and the
        // cast fails.
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void commentShowsInDetailsAndInFeedCount() {
        View feed = feed();
        CommentDetailsActivity activity = details();
        assertEquals(POST, text(activity, R.id.dy_content_tv));
        // The comment count goes from 0 to 1 after one comment is sent.
        assertEquals("0", text(activity, R.id.dy_comment));
        sendComment(activity, "我来了");
        assertEquals("1", text(activity, R.id.dy_comment));
        // The detail window is laid out first so that the comment list's rows exist for find.
        assertNotNull(find(ServerRule.layout(activity.getWindow().getDecorView()), "我来了"));
        // The feed opened before the comment shows the new count without being reloaded.
        assertNotNull(find(feed, "评论 1"));
    }

    @Test
    public void emptyCommentIsNotSent() {
        sendComment(details(), "  ");
        // A comment of only spaces is refused, and a new detail screen still reads 0.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(details(), R.id.dy_comment));
    }

    @Test
    public void likeInDetailsCountsAndASecondTapTakesItBack() {
        View root = feed();
        click(root, POST);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommentDetailsActivity activity = Robolectric.buildActivity(CommentDetailsActivity.class, next).setup().get();
        activity.findViewById(R.id.dianzan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap likes the post, counting 1 and marking the open feed row as liked.
        assertEquals("1", text(activity, R.id.dy_fabulous));
        assertNotNull(find(row(root, POST), "已赞"));
        // The second tap takes the like back: the count returns to 0 on this screen and on a new
        // one, and the row shows 赞 again.
        activity.findViewById(R.id.dianzan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", text(activity, R.id.dy_fabulous));
        assertEquals("0", text(details(), R.id.dy_fabulous));
        assertNotNull(find(row(root, POST), "赞"));
    }

    @Test
    public void feedRowAndCommentOpenPostDetails() {
        View root = feed();
        click(root, POST);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
        assertEquals(100002, next.getIntExtra("userid", 0));
        // The comment label of the second post's row opens its details with id 2, not id 1.
        click(row(root, "新人报到"), "评论 0");
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
        CommentDetailsActivity details = Robolectric.buildActivity(CommentDetailsActivity.class, next).setup().get();
        assertNotNull(find(details.getWindow().getDecorView(), "新人报到"));
    }

    @Test
    public void sharedPostIsCounted() {
        View root = feed();
        // The share label opens a FenXiangDialog as a popup window rather than a dialog.
        click(row(root, POST), "分享 0");
        FenXiangDialog dialog = (FenXiangDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        // Choosing 微信 closes the popup, shows a toast, and raises the share count from 0 to 1 in
        // both the feed row and a new detail screen.
        click(dialog.getContentView(), "微信");
        assertFalse(dialog.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(row(root, POST), "分享 1"));
        assertEquals("1", text(details(), R.id.dy_share));
    }

    @Test
    public void collectInDetailsShowsInOpenFeed() {
        View root = feed();
        details().findViewById(R.id.dy_collection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(row(root, POST), "已收藏"));
    }

    @Test
    public void followButtonInDetailsFollowsAndShowsState() {
        CommentDetailsActivity activity = details();
        // Post 1's author starts out followed; the first tap unfollows, a new detail screen
        // agrees, and the second tap follows again.
        assertEquals("已关注", text(activity, R.id.guanzhu_btn));
        activity.findViewById(R.id.guanzhu_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关注", text(activity, R.id.guanzhu_btn));
        assertEquals("关注", text(details(), R.id.guanzhu_btn));
        activity.findViewById(R.id.guanzhu_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已关注", text(details(), R.id.guanzhu_btn));
    }

    @Test
    public void loadMoreAfterLastPageKeepsRowsOnce() {
        View root = feed();
        RecyclerView list = (RecyclerView) row(root, POST).getParent();
        View refresh = (View) list.getParent();
        // The feed holds 2 posts. After scrolling to the bottom and pulling up for more, it still
        // holds 2 rows with no duplicates, and no loading text is left behind.
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollBy(0, 5000);
        ServerRule.pullUp(refresh);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(find(root, "正在加载..."));
    }

    @Test
    public void voiceOfAPostCountsDownAndASecondTapStopsIt() {
        // Registers a 3000 ms duration for the post's voice file so ShadowMediaPlayer can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://api.service.example/voice/1.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        CommentDetailsActivity activity = details();
        activity.findViewById(R.id.dy_voice_play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // With 1.5 s of the 3 s played, the label reads 2s.
        assertEquals("2s", text(activity, R.id.dy_voice_time));
        activity.findViewById(R.id.dy_voice_play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second tap stops playback; 2 s later the label shows the full 3 without the s
        // suffix.
        assertEquals("3", text(activity, R.id.dy_voice_time));
    }
}
