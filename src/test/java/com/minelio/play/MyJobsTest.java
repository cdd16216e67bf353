package com.minelio.play;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.play.activity.GiftWall.GiftWallActivity;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.guild.MyGuildActivity;
import com.minelio.play.activity.mine.CashHisActivity;
import com.minelio.play.activity.mine.FriendActivity;
import com.minelio.play.activity.mine.RealNameActivity;
import com.minelio.play.activity.my.LianxiwomengActivity;
import com.minelio.play.activity.my.MemberCoreActivity2;
import com.minelio.play.activity.my.ModifyDataActivity;
import com.minelio.play.activity.my.ModifySoundActivity;
import com.minelio.play.activity.my.MyPackageActivity2;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.activity.my.ShouhuBangActivity;
import com.minelio.play.activity.my.ShouhuTequanActivity;
import com.minelio.play.activity.my.SupplyAssistant;
import com.minelio.play.activity.order.CreateOrderActivity;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.utils.SoundControl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.minelio.play.ServerRule.root;
import static com.minelio.play.ServerRule.click;
import static com.minelio.play.ServerRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the "我的" tab: profile, friends lists, guardians, levels, backpack, records, contact. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Logs the phone's user in, opens the "我的" tab and taps the view with the id there. */
    private Intent fromMeTab(String phone, int id) {
        server.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getWindow().getDecorView(), "我的");
        main.findViewById(id).performClick();
        return next();
    }

    private static Intent next() {
        // Click handlers posted to the looper run first; each call takes the next started intent
        // only once.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early when the intent targets another screen, before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The shown view with the text, after a layout pass. */
    private static View seek(Activity screen, String text) {
        return find(ServerRule.layout(root(screen)), text);
    }

    private static String text(Activity screen, int id) {
        return text(root(screen), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The profile page of the first user in the phone's follows (ly_follow) or fans (ly_fans) list. */
    private MyPersonalCenterActivity profileFromList(String phone, int list) {
        FriendActivity friends = open(FriendActivity.class, fromMeTab(phone, list));
        // findViewById returns the first match, so this is the head of the list's first row.
        friends.findViewById(R.id.ci_head).performClick();
        return open(MyPersonalCenterActivity.class, next());
    }

    @Test
    public void followListOpensProfileWhoseUnfollowEmptiesTheList() {
        MyPersonalCenterActivity profile = profileFromList("13800000001", R.id.ly_follow);
        assertEquals("阿星", ((MyPersonalCebterBean.DataBean) profile.getIntent().getParcelableExtra("data")).getUserInfo().getNickname());
        profile.findViewById(R.id.guanzhu).performClick();
        FriendActivity again = open(FriendActivity.class, new Intent(profile, FriendActivity.class).putExtra("type", "1"));
        // 阿星 was the only follow, so unfollowing leaves the empty-state text.
        assertNull(seek(again, "阿星"));
        assertNotNull(seek(again, "还没有信息~"));
        // Followed again, the emptied list shows the row on the next pull.
        profile.findViewById(R.id.guanzhu).performClick();
        ServerRule.idle();
        ((SmartRefreshLayout) again.findViewById(R.id.smart)).autoRefresh();
        assertNotNull(seek(again, "阿星"));
    }

    @Test
    public void fansAndFriendsListsFollowTheFollows() {
        FriendActivity fans = open(FriendActivity.class, fromMeTab("13800000002", R.id.ly_fans));
        assertNotNull(seek(fans, "小鹿"));
        // Following a fan back makes them a friend; type "0" is the friends list.
        click(root(fans), "关注");
        FriendActivity friends = open(FriendActivity.class, new Intent(fans, FriendActivity.class).putExtra("type", "0"));
        assertNotNull(seek(friends, "小鹿"));
        assertNotNull(seek(friends, "已关注"));
    }

    @Test
    public void profileOpensGuardianListWithItsGuardian() {
        profileFromList("13800000002", R.id.ly_fans).findViewById(R.id.tv_8ren).performClick();
        ShouhuBangActivity list = open(ShouhuBangActivity.class, next());
        assertEquals("阿星", text(list, R.id.tv_name));
        // The guardian data this user already has: one guardian, 30 days.
        assertEquals("已有1人守护", text(list, R.id.tv_size));
        assertEquals("已守护30天", text(list, R.id.tv_addtime));
        assertEquals("继续守护", text(list, R.id.tv_shouhu));
    }

    @Test
    public void buyingGuardSpendsDiamondsAndShowsInListLevelAndRecords() {
        profileFromList("13800000001", R.id.ly_follow).findViewById(R.id.shouhu_wu).performClick();
        ShouhuBangActivity list = open(ShouhuBangActivity.class, next());
        list.findViewById(R.id.tv_shouhu_kai).performClick();
        ShouhuTequanActivity buy = open(ShouhuTequanActivity.class, next());
        // 120 - 68 = 52 diamonds for seven days' guard.
        assertEquals("钻石余额： 120钻", text(buy, R.id.tv_zuanshi));
        buy.findViewById(R.id.tv_shouhu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("守护开通成功", ShadowToast.getTextOfLatestToast());
        // A successful purchase closes the buy screen.
        assertTrue(buy.isFinishing());

        // Reopening with the same intent reads the balance anew.
        assertEquals("钻石余额： 68钻", text(open(ShouhuTequanActivity.class, buy.getIntent()), R.id.tv_zuanshi));
        ShouhuBangActivity listAgain = open(ShouhuBangActivity.class, list.getIntent());
        assertEquals("小鹿", text(listAgain, R.id.tv_name));
        MemberCoreActivity2 levels = open(MemberCoreActivity2.class, new Intent(list, MemberCoreActivity2.class));
        // The 52 spent become contribution; 52 + 48 = 100 reaches the next level.
        assertNotNull(seek(levels, "贡献值：52"));
        assertNotNull(seek(levels, "距离下一级还需要48贡献值"));
        // Starts the records screen with type "2"; next() picks up that intent.
        CashHisActivity.statCashHist(list, "2");
        CashHisActivity records = open(CashHisActivity.class, next());
        assertNotNull(seek(records, "守护阿星7天"));
        assertNotNull(seek(records, "-52"));
    }

    @Test
    public void guardBeyondBalanceAsksToRechargeAndSpendsNothing() {
        server.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShouhuTequanActivity.class)
                .putExtra("target_id", 100002).putExtra("flag", 1);
        ShouhuTequanActivity buy = open(ShouhuTequanActivity.class, intent);
        // 520 is more than the 120 balance.
        click(root(buy), "520钻石");
        buy.findViewById(R.id.tv_shouhu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(find(window, "钻石不足，请及时充值"));
        // The refusal leaves the balance at 120.
        assertEquals("钻石余额： 120钻", text(open(ShouhuTequanActivity.class, intent), R.id.tv_zuanshi));
    }

    @Test
    public void levelCentreShowsVipAndCharmLevels() {
        MemberCoreActivity2 levels = open(MemberCoreActivity2.class, fromMeTab("13800000001", R.id.huiyuan));
        assertNotNull(seek(levels, "V值：0"));
        // With a V value of 0, the next level needs the full 100.
        assertNotNull(seek(levels, "距离下一级还需要100V值"));
        assertNotNull(seek(levels, "魅力值：120"));
    }

    @Test
    public void backpackDressesOneItemPerTypeAndListsCards() {
        MyPackageActivity2 pack = open(MyPackageActivity2.class, fromMeTab("13800000001", R.id.rl_my_package));
        // Called only for its layout pass; the result is ignored.
        seek(pack, "");
        click(pack.findViewById(R.id.beibao_recyc), "装扮");
        assertEquals("装扮成功", ShadowToast.getTextOfLatestToast());
        // The second tap dresses the next item of the same type; the reopened page shows the first
        // undressed, so only one item per type stays dressed.
        click(pack.findViewById(R.id.beibao_recyc), "装扮");
        MyPackageActivity2 again = open(MyPackageActivity2.class, pack.getIntent());
        seek(again, "");
        RecyclerView page = again.findViewById(R.id.beibao_recyc);
        assertEquals("装扮", text(page.getChildAt(0), R.id.tv_dress));
        assertEquals("取消", text(page.getChildAt(1), R.id.tv_dress));
        click(page, "取消");
        assertEquals("已取消装扮", ShadowToast.getTextOfLatestToast());
        click(root(again), "卡牌");
        // The card tab lists one card.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.beibao_recyc)).getAdapter().getItemCount());
    }

    @Test
    public void realNameStatusChoosesTheNextScreen() {
        Intent unverified = fromMeTab("13800000001", R.id.rl_myapply);
        assertEquals(RealNameActivity.class.getName(), unverified.getComponent().getClassName());
        // An unverified user goes to real-name checking with NEXT "2"; a verified one goes
        // straight to SupplyAssistant.
        assertEquals("2", unverified.getStringExtra("NEXT"));
        assertEquals(SupplyAssistant.class.getName(), fromMeTab("13800000002", R.id.rl_myapply).getComponent().getClassName());
    }

    @Test
    public void contactPageOpensUserAgreement() {
        LianxiwomengActivity contact = open(LianxiwomengActivity.class, fromMeTab("13800000001", R.id.rl_lianxi));
        contact.findViewById(R.id.textView125).performClick();
        Intent web = next();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
    }

    @Test
    public void guildMemberOpensTheirProfile() throws Exception {
        server.login("13800000003");
        // This user joins guild 1 first, so the guild screen lists its members.
        ServerRule.model().add_guild(1).blockingFirst();
        MyGuildActivity guild = open(MyGuildActivity.class, fromMeTab("13800000003", R.id.rl_myguild));
        click(root(guild), "阿星");
        MyPersonalCenterActivity profile = open(MyPersonalCenterActivity.class, next());
        assertEquals("阿星", text(profile, R.id.text_name));
        assertEquals("TA的房间", text(profile, R.id.text_enterroom));
    }

    @Test
    public void profilesListServicesAndOrderOpensCreateOrder() {
        MyPersonalCenterActivity own = open(MyPersonalCenterActivity.class, fromMeTab("13800000001", R.id.ly_head));
        assertNotNull(seek(own, "唱歌哄睡"));
        MyPersonalCenterActivity other = profileFromList("13800000001", R.id.ly_follow);
        assertNotNull(seek(other, "王者荣耀陪玩"));
        click(root(other), "下单");
        // Read from this activity's shadow, since the start comes from this activity.
        Intent order = shadowOf(other).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
    }

    @Test
    public void profileFiguresComeFromStateAndGiftWallListsGifts() {
        MyPersonalCenterActivity profile = profileFromList("13800000002", R.id.ly_fans);
        assertEquals("1人", text(profile, R.id.tv_8ren));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.shouhu_you).getVisibility());
        // The age counts by birth year only: the current year minus 2000, so the month and day of
        // birth don't change it.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2000), text(profile, R.id.text_sex));
        // Two gifts are lit, 玫瑰花 and 跑车, as the wall then shows.
        assertEquals("点亮2>", text(profile, R.id.tv_count));
        profile.findViewById(R.id.tv_count).performClick();
        GiftWallActivity wall = open(GiftWallActivity.class, next());
        assertNotNull(seek(wall, "玫瑰花"));
        assertNotNull(seek(wall, "x1"));
        assertNotNull(seek(wall, "跑车"));
        assertNotNull(seek(wall, "赠送"));
    }

    /** The own profile's edit screen, opened from the me tab. */
    private ModifyDataActivity editProfile(MyPersonalCenterActivity profile) {
        profile.findViewById(R.id.img_edit).performClick();
        return open(ModifyDataActivity.class, next());
    }

    @Test
    public void editProfileLoadsAndSavesToTheProfile() {
        MyPersonalCenterActivity profile = open(MyPersonalCenterActivity.class, fromMeTab("13800000001", R.id.ly_head));
        ModifyDataActivity edit = editProfile(profile);
        assertEquals("2000-05-01", text(edit, R.id.birthday));
        EditText name = edit.findViewById(R.id.textSend);
        assertEquals("小鹿", name.getText().toString());
        name.setText("");
        click(root(edit), "保存");
        // An empty nickname is refused and the screen stays open.
        assertEquals("昵称长度为1-10个字", ShadowToast.getTextOfLatestToast());
        name.setText("小鹿鹿");
        click(root(edit), "保存");
        assertTrue(edit.isFinishing());
        // The profile still open shows the new name without a reload.
        assertEquals("小鹿鹿", text(profile, R.id.text_name));
    }

    @Test
    public void recordedVoiceUploadsAndShowsOnProfile() throws Exception {
        MyPersonalCenterActivity profile = open(MyPersonalCenterActivity.class, fromMeTab("13800000001", R.id.ly_head));
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.dy_voice).getVisibility());
        editProfile(profile).findViewById(R.id.enter_sound).performClick();
        ModifySoundActivity sound = open(ModifySoundActivity.class, next());
        // Granted before recording starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        click(root(sound), "开始录音");
        // Three seconds of looper time give the "3s" length shown later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(root(sound), "停止录音");
        SoundControl recorder = (SoundControl) sound.getSupportFragmentManager().findFragmentById(R.id.sound_relative);
        // A few bytes are written to the recording's path, so the uploaded file exists and is not
        // empty.
        try (FileOutputStream out = new FileOutputStream(recorder.getSoundPath())) {
            out.write(new byte[]{1, 2, 3});
        }
        click(root(sound), "提交");
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.dy_voice).getVisibility());
        assertEquals("3s", text(profile, R.id.dy_voice_time));
    }

    @Test
    public void bannerOpensItsPageWithTitle() {
        server.login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Called only for its layout pass, so the banner has its pages.
        seek(main, "");
        Banner banner = main.findViewById(R.id.banner);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent intent = next();
        // The title extra is empty, yet the page still loads its address.
        assertEquals("", intent.getStringExtra("title"));
        BaseWebActivity web = open(BaseWebActivity.class, intent);
        assertEquals("https://api.service.example/activity/1.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
