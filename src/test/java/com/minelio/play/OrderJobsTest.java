package com.minelio.play;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.guild.MyGuildActivity;
import com.minelio.play.activity.guild.SearchGuildActivity;
import com.minelio.play.activity.mine.CashHisActivity;
import com.minelio.play.activity.mine.MoneyActivity;
import com.minelio.play.activity.my.MyPackageActivity2;
import com.minelio.play.activity.my.VisitorActivity;
import com.minelio.play.activity.order.CreateOrderActivity;
import com.minelio.play.activity.order.CreateOrderSuccessActivity;
import com.minelio.play.activity.order.CreateQuickOrderActivity;
import com.minelio.play.activity.order.MatchOrderUserActivity;
import com.minelio.play.activity.order.OrderDetailActivity;
import com.minelio.play.activity.union.JoinFindUnion;
import com.minelio.play.activity.union.JoinUnion;
import com.minelio.play.activity.union.JoinUnionSus;
import com.minelio.play.activity.union.UnionMainActivity;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.Service;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.minelio.play.ServerRule.idle;
import static com.minelio.play.ServerRule.nextStarted;
import static com.minelio.play.ServerRule.model;
import static com.minelio.play.ServerRule.root;
import static com.minelio.play.ServerRule.click;
import static com.minelio.play.ServerRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order, guild and union jobs, and the me tab's wallet, visitors and backpack. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Screens opened by a test; closed after it, so that none of them gets a later test's events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Sets the screen up to the resumed state and runs what set-up posted, so that answers to its
     * first requests have arrived when it is returned. Its controller is kept for close().
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        idle();
        return screen.get();
    }

    @After
    public void close() {
        // Each screen goes through pause, stop and destroy in that order, as the lifecycle
        // requires. Only screens built by open() are in the list.
        opened.forEach(screen -> screen.pause().stop().destroy());
    }

    /** 我的订单 from the me tab, on one of its tabs. */
    private View orders(String tab) {
        // Each call opens a fresh main screen and order screen, so the list is loaded anew under
        // whoever is logged in now. Views from an earlier call keep their old rows.
        MainActivity main = open(MainActivity.class, null);
        click(root(main), "我的");
        click(root(main), "我的订单");
        // Opened with the very intent 我的订单 started, so its extras reach the order screen.
        View root = root(open(OrderDetailActivity.class, nextStarted()));
        click(root, tab);
        return root;
    }

    /** 小鹿 orders two hours of 阿星's service (id 1), starting at the given time. */
    private void placeOrder(String start) {
        // The order is placed as this user, and the login stays so after the call. Tests that act
        // as the provider must log in again.
        server.login("13800000001");
        // blockingFirst waits for the server's answer, so the order exists before any screen loads
        // its list.
        model().createOrder("100001", 1, 2, 1, start).blockingFirst();
    }

    private static String time(long fromNowMillis) {
        // Local time in the default zone. time(3600_000) is one hour from now; a negative span
        // gives a time already past.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + fromNowMillis));
    }

    private static void clickLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Throws if no dialog has been shown, since there is then no window to search.
        click(dialog.getWindow().getDecorView(), text);
    }

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void orderFromProfileAppearsInOrderList() {
        server.login("13800000001");
        MainActivity main = open(MainActivity.class, null);
        click(root(main), "阿星的交友房");
        // The profile's service, as its "下单" puts it into CreateOrderActivity's intent.
        MyPersonalCebterBean.DataBean profile = nextStarted().getParcelableExtra("data");
        Service service = profile.getServicelist().get(0);
        assertEquals("王者荣耀陪玩", service.getName());
        Intent create = new Intent(RuntimeEnvironment.getApplication(), CreateOrderActivity.class)
                .putExtra(CreateOrderActivity.KEY_SERVICE, service);
        CreateOrderActivity order = open(CreateOrderActivity.class, create);
        // The total is checked after one tap of "+", so it has to follow the count.
        click(root(order), "+");
        assertNotNull(find(root(order), "20钻石"));
        // The time dialog is searched for its first NumberPicker. A dialog without one gives null,
        // and the cast's call then fails.
        order.findViewById(R.id.tv_time).performClick();
        ((NumberPicker) findPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView())).setValue(1);
        clickLatestDialog("确定");
        click(root(order), "立即下单");
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateOrderSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The same order is expected on both the 待接单 and the 待付款 tab.
        View list = orders("待接单");
        assertNotNull(find(list, "王者荣耀陪玩"));
        assertNotNull(find(list, "取消订单"));
        assertNotNull(find(orders("待付款"), "王者荣耀陪玩"));
    }

    @Test
    public void quickOrderPublishListsMatchedUsers() {
        server.login("13800000001");
        click(root(open(MainActivity.class, null)), "快速下单");
        click(root(open(CreateQuickOrderActivity.class, nextStarted())), "发布");
        MatchOrderUserActivity match = open(MatchOrderUserActivity.class, nextStarted());
        // getChildCount counts only rows laid out as views, so this needs the list laid out with
        // at least one matched user.
        assertTrue(((RecyclerView) match.findViewById(R.id.rvUser)).getChildCount() > 0);
    }

    /** The me tab's entry with the text, opened. */
    private <T extends Activity> T fromMeTab(Class<T> type, String entry) {
        MainActivity main = open(MainActivity.class, null);
        click(root(main), "我的");
        click(root(main), entry);
        return open(type, nextStarted());
    }

    @Test
    public void visitorToMyPageIsListed() {
        // The visit is made as 13800000002, and the visitor list is then read as 13800000001.
        server.login("13800000002");
        click(root(open(MainActivity.class, null)), "小鹿电台");
        server.login("13800000001");
        View visitors = root(fromMeTab(VisitorActivity.class, "访客"));
        assertNotNull(find(visitors, "阿星"));
        assertNotNull(find(visitors, "ID:100002"));
    }

    @Test
    public void walletShowsBalanceAndOpensRecords() {
        server.login("13800000001");
        View wallet = root(fromMeTab(MoneyActivity.class, "我的钱包"));
        assertNotNull(find(wallet, "120"));
        String[] lists = {"订单记录", "收入记录", "支出记录", "提现记录", "红包记录"};
        // The five entries put types "0" to "4" in the order listed. Each tap is checked only
        // through its intent; nothing is opened.
        for (int type = 0; type < lists.length; type++) {
            click(wallet, lists[type]);
            assertEquals(String.valueOf(type), nextStarted().getStringExtra("type"));
        }
        // Tapped again to open the income records, type "1".
        click(wallet, "收入记录");
        View records = root(open(CashHisActivity.class, nextStarted()));
        assertNotNull(find(records, "收到礼物"));
        assertNotNull(find(records, "+30"));
        // Only income rows: a gift sent is not in this list.
        assertNull(find(records, "送出礼物"));
    }

    @Test
    public void backpackShowsGiftsBesideDressAndCards() {
        server.login("13800000001");
        View pack = root(fromMeTab(MyPackageActivity2.class, "我的背包"));
        click(pack, "礼物");
        assertEquals(1, ((RecyclerView) pack.findViewById(R.id.beibao_recyc)).getAdapter().getItemCount());
        assertNull(find(pack, "背包空空如也~"));
    }

    private static View findPicker(View view) {
        // Depth-first, so the first NumberPicker in child order wins. Null when the tree has none.
        if (view instanceof NumberPicker) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findPicker(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void providerAcceptsOrderAndItRunsUntilItsEnd() {
        // Placed an hour ahead, so it is still waiting to be accepted.
        placeOrder(time(3600_000));
        server.login("13800000002");
        View waiting = orders("待接单");
        click(waiting, "联系TA");
        assertEquals("100001", nextStarted().getStringExtra("chatWithId"));
        // The first call consumed the chat's intent. Null here shows the tap started nothing else.
        assertNull(nextStarted());
        click(waiting, "接单");
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // The accepted order leaves the list that is still open, without a reload.
        assertNull(find(waiting, "王者荣耀陪玩"));
        View running = orders("进行中");
        assertNotNull(find(running, "王者荣耀陪玩"));
        assertNull(find(running, "接单"));
    }

    @Test
    public void buyerCancelsWithReason() {
        placeOrder(time(3600_000));
        View list = orders("全部");
        click(list, "取消订单");
        clickLatestDialog("确定");
        // The open list drops the order at once. A fresh 全部 list loads it again as cancelled, with
        // the reason sent by 确定 and a 再来一单 button.
        assertNull(find(list, "王者荣耀陪玩"));
        View all = orders("全部");
        assertNotNull(find(all, "不想玩了"));
        assertNotNull(find(all, "再来一单"));
    }

    @Test
    public void finishedOrderIsRatedAndProviderSeesRating() {
        // Three hours ago plus the two hours ordered: the service ended an hour ago, so once
        // accepted the order can be rated.
        placeOrder(time(-3 * 3600_000));
        server.login("13800000002");
        // Accepted through the model as the provider. sn() therefore reads the provider's list.
        model().receive_order(sn(), "2", 1, "王者荣耀陪玩").blockingFirst();
        server.login("13800000001");
        View toRate = orders("待评价");
        click(toRate, "评价");
        View popup = latestPopup();
        ((EditText) popup.findViewById(R.id.et_comment)).setText("很开心");
        click(popup, "声音好听");
        click(popup, "提交评价");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertNull(find(toRate, "评价"));
        server.login("13800000002");
        click(orders("已完成"), "查看评价");
        assertEquals("很开心", ((TextView) latestPopup().findViewById(R.id.tv_comment)).getText().toString());
        assertEquals("声音好听", ((TextView) latestPopup().findViewById(R.id.tv_tags)).getText().toString());
    }

    private String sn() {
        // The test places only one order, so the first row of the first page is that order.
        return model().getOrderList(0, 1, 10).blockingFirst().getData().get(0).getOrder_sn();
    }

    @Test
    public void guildSearchJoinMembersAndLeave() {
        // A user in no guild. The search runs on the tap of iv_search, and idle() lets its answer
        // fill the list.
        server.login("13800000003");
        MainActivity main = open(MainActivity.class, null);
        click(root(main), "我的");
        click(root(main), "公会");
        SearchGuildActivity search = open(SearchGuildActivity.class, nextStarted());
        ((EditText) search.findViewById(R.id.et_search)).setText("星光");
        search.findViewById(R.id.iv_search).performClick();
        idle();
        click(root(search), "加入");
        click(latestPopup(), "确定");
        Intent guild = nextStarted();
        assertEquals(1, guild.getIntExtra(MyGuildActivity.KEY_ID, 0));
        MyGuildActivity members = open(MyGuildActivity.class, guild);
        assertNotNull(find(root(members), "阿星"));
        assertNotNull(find(root(members), "用户0003"));
        click(root(members), "退出公会");
        click(latestPopup(), "确定");
        // Leaving ends the screen with RESULT_OK, and the server keeps one member in guild 1.
        assertEquals(Activity.RESULT_OK, shadowOf(members).getResultCode());
        assertTrue(model().getGuildUsers(1, 1, 10).blockingFirst().getData().size() == 1);
    }

    @Test
    public void guildMembersBeyondTheFirstPageComeOnPullingUp() {
        // Ten users, 13800000010 to 13800000019, join guild 1, so it holds more members than one
        // page of ten.
        for (int i = 10; i < 20; i++) {
            server.login("138000000" + i);
            model().add_guild(1).blockingFirst();
        }
        MyGuildActivity members = open(MyGuildActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGuildActivity.class).putExtra(MyGuildActivity.KEY_ID, 1));
        RecyclerView list = members.findViewById(R.id.rvMembers);
        int shown = list.getAdapter().getItemCount();
        list.scrollBy(0, 5000);
        ServerRule.pullUp(members.findViewById(R.id.refreshLayout));
        // The rows of page 2 are appended to those shown; none are replaced.
        assertEquals(shown + model().getGuildUsers(1, 2, 10).blockingFirst().getData().size(), list.getAdapter().getItemCount());
        // Page 2 must not be empty, or the sum above would pass with nothing loaded.
        assertTrue(list.getAdapter().getItemCount() > shown);
    }

    @Test
    public void invitationRefusedLeavesUserToVerifyFirst() {
        server.login("13800000001");
        MainActivity main = open(MainActivity.class, null);
        click(root(main), "我的");
        click(root(main), "我的公会");
        Intent state = nextStarted();
        // The state flag that the me tab's entry put in the intent for a user with an invitation.
        assertEquals(4, state.getIntExtra("FLAG", 0));
        UnionMainActivity union = open(UnionMainActivity.class, state);
        assertNotNull(find(root(union), "阿星邀请你加入星光公会"));
        click(root(union), "同意");
        // Agreeing only shows a dialog. The user is not joined, so the invitation can still be
        // refused.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(root(union), "拒绝");
        // Refusing closes the screen. The entry then leads to JoinUnion, as for a user in no
        // guild.
        assertTrue(union.isFinishing());
        click(root(main), "我的公会");
        assertEquals(JoinUnion.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void applyingByGuildIdShowsPendingState() {
        server.login("13800000003");
        // Opened without an intent. The search runs as the id is typed, with no tap, and idle()
        // lets its answer arrive.
        JoinFindUnion find = open(JoinFindUnion.class, null);
        ((EditText) find.findViewById(R.id.edit_union_name)).setText("1");
        idle();
        assertNotNull(find(root(find), "星光公会"));
        click(root(find), "申请加入");
        assertEquals("星光公会", nextStarted().getStringExtra("NAME"));
        MainActivity main = open(MainActivity.class, null);
        click(root(main), "我的");
        click(root(main), "我的公会");
        Intent pending = nextStarted();
        // After applying, the me tab's entry leads to the pending screen with the guild's name.
        assertEquals(JoinUnionSus.class.getName(), pending.getComponent().getClassName());
        assertEquals("星光公会", pending.getStringExtra("NAME"));
    }

    @Test
    public void ownerSeesGuildCardAndCannotLeave() {
        server.login("13800000002");
        MainActivity main = open(MainActivity.class, null);
        click(root(main), "我的");
        click(root(main), "我的公会");
        UnionMainActivity union = open(UnionMainActivity.class, nextStarted());
        assertNotNull(find(root(union), "星光公会"));
        assertNotNull(find(root(union), "30%"));
        union.findViewById(R.id.toolbar_right).performClick();
        latestPopup().findViewById(R.id.tv_supply_out).performClick();
        // The leave item in the toolbar's popup refuses the owner with a toast.
        assertEquals("会长无法退会", ShadowToast.getTextOfLatestToast());
    }
}
