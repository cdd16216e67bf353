/*
 * Drives the one-to-one chat screen, its red packets, gifts and pictures, and the message tab
 * under Robolectric, against a ServerRule session logged in by phone number, in which the tests
 * treat their own user id as 100001. Each test starts from a fresh main screen after the peer's IM
 * conversation and every stored ChatUser row are removed. Every activity built through open is
 * recorded so closeScreens can destroy it after the test. Peer messages are injected with receive.
 * Assertions then read either the visible views through find or the IM conversation store, and
 * intents started by the app are taken one at a time with nextStarted and built into activities to
 * follow a flow across screens.
 */
package com.minelio.play;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.minelio.play.activity.MainActivity;
import com.minelio.play.activity.RedBagActivity;
import com.minelio.play.activity.message.MessageSetActivity;
import com.minelio.play.activity.mine.CashHisActivity;
import com.minelio.play.activity.my.ShouhuBangActivity;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.hxchat.PullToRefreshLayout;
import com.minelio.play.popup.GiftWindowForOne;
import com.minelio.play.popup.RoomChatOneDialog;
import com.minelio.play.activity.hx.ImageShowActivity;
import com.minelio.play.activity.message.MessageChatActivity2;
import com.minelio.play.activity.my.ChatOutActivity;
import com.minelio.play.activity.my.ChatWithUserActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.bean.ChatUser;
import com.minelio.play.utils.ChatMessageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.minelio.play.ServerRule.idle;
import static com.minelio.play.ServerRule.nextStarted;
import static com.minelio.play.ServerRule.click;
import static com.minelio.play.ServerRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 1:1 chat (Hyphenate stand-in), its red packets and pictures, and the 消息 tab's recent chats. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Peer user id used by almost every test; the server side knows this user by the nick 阿星,
     * which the tests expect on titles and rows.
     */
    private static final String PEER = "100002";

    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Gives picture a fresh directory per test, so photo.png can be created in each test without
     * clashing with an earlier one.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Controllers in the order they were opened; index 0 is always the main screen from openMain,
     * which roomChatDialogShowsPeerHeader relies on when it recreates it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity main;
    /**
     * Set by openChat, because tests that inspect intents started for a result need the activity
     * itself, not its decor view.
     */
    private ChatOutActivity chatScreen;

    @Before
    public void openMain() {
        // Logging in comes first so the screens created afterwards see the logged-in user.
        server.login("13800000001");
        // The true flag also deletes the stored messages, so conversation() starts empty and
        // get(0) is the first message this test adds.
        EMClient.getInstance().chatManager().deleteConversation(PEER, true);
        // With no stored ChatUser rows, the message tab starts empty; messageTabListsStoredChats
        // expects its empty-list text.
        LitePal.deleteAll(ChatUser.class);
        // Going through open both records the main screen for teardown and makes it opened.get(0).
        main = open(Robolectric.buildActivity(MainActivity.class));
    }

    /** Screens left alive would keep their IM and EventBus listeners in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            // The lifecycle steps run in the order the framework would call them: pause, then
            // stop, then destroy.
            c.pause().stop().destroy();
        }
    }

    /**
     * setup runs the activity through create, start and resume. The following idle drains the main
     * looper, so work posted during startup has finished before the activity is returned.
     */
    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /**
     * Builds the chat screen from the three chatWith extras, remembers it in chatScreen, and
     * returns its whole window so find and click can reach every view in it.
     */
    private View openChat(String id, String nick) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatOutActivity.class)
                .putExtra("chatWithId", id).putExtra("chatWithNick", nick).putExtra("chatWithImage", "avatar.png");
        chatScreen = open(Robolectric.buildActivity(ChatOutActivity.class, intent));
        return chatScreen.getWindow().getDecorView();
    }

    /**
     * Puts the text in the chat input and presses the button labelled 发送, the same path a user
     * takes, so any checks the screen makes on the text run too.
     */
    private static void send(View chat, String text) {
        ((EditText) chat.findViewById(R.id.layout_content)).setText(text);
        click(chat, "发送");
    }

    /** A message from the peer, with the sender attributes its app sets. */
    private static void receive(EMMessage message) {
        message.setAttribute("my_userId", PEER);
        message.setAttribute("my_name", "阿星");
        message.setAttribute("my_image", "");
        // The idle after delivery lets listeners finish the UI updates they posted before the
        // caller asserts.
        EMClient.getInstance().chatManager().receiveMessage(PEER, message);
        idle();
    }

    /**
     * Builds a custom hongbao message addressed to the given id, carrying the packet id, remark
     * and diamond amount as attributes. Every packet gets the same state attribute, so differences
     * in the claim state shown on screen do not come from this attribute.
     */
    private static EMMessage redPacket(String to, String id, String remark, String money) {
        EMMessage packet = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        packet.addBody(new EMCustomMessageBody("hongbao"));
        packet.setAttribute("hongbao_id", id);
        packet.setAttribute("hongbao_state", "2");
        packet.setAttribute("hongbao_remark", remark);
        packet.setAttribute("hongbao_zuanshi", money);
        packet.setTo(to);
        return packet;
    }

    /** The red packet picture of the chat's row at position. */
    private static View packetAt(View chat, int position) {
        // The row must already be laid out: findViewHolderForAdapterPosition returns null for a
        // position with no bound holder, and the chained call would then throw.
        RecyclerView list = chat.findViewById(R.id.listView);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.red_backgroud);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private static View latestDialog() {
        // A dialog must have been shown earlier in the test. If the latest one has been dismissed,
        // this returns null, so callers fail instead of searching a closed window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static List<EMMessage> conversation() {
        // lastText treats the final element as the newest message.
        return EMClient.getInstance().chatManager().getConversation(PEER).getAllMessages();
    }

    private static String lastText() {
        List<EMMessage> all = conversation();
        // The newest message must have a text body, otherwise the cast throws.
        return ((EMTextMessageBody) all.get(all.size() - 1).getBody()).getMessage();
    }

    private String myDiamonds() {
        // Reads the balance of user 100001 from the server model rather than from any screen, so
        // the asserts check what was actually charged or credited; blockingFirst waits for the
        // first result.
        return ServerRule.model().get_user_info("100001").blockingFirst().getData().getMizuan();
    }

    @Test
    public void profileChatButtonOpensChatWithPeer() {
        // Tapping the peer's room entry on the main screen starts the peer's profile, which is the
        // next started intent.
        click(main.getWindow().getDecorView(), "阿星的交友房");
        MyPersonalCenterActivity profile = open(Robolectric.buildActivity(MyPersonalCenterActivity.class, nextStarted()));
        profile.findViewById(R.id.liaotian).performClick();
        Intent chat = nextStarted();
        assertEquals(ChatOutActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(PEER, chat.getStringExtra("chatWithId"));
        ChatOutActivity screen = open(Robolectric.buildActivity(ChatOutActivity.class, chat));
        // The chat screen's title is the peer's nick, carried over from the profile.
        assertEquals("阿星", screen.getTitle().toString());
        assertNotNull(find(screen.getWindow().getDecorView(), "发送"));
    }

    @Test
    public void redPacketIsPaidAndSentIntoChat() throws Exception {
        View chat = openChat(PEER, "阿星");
        click(chat, "红包");
        RedBagActivity redBag = open(Robolectric.buildActivity(RedBagActivity.class, nextStarted()));
        View form = redBag.getWindow().getDecorView();
        ((EditText) redBag.findViewById(R.id.et_money)).setText("500");
        // The first attempt asks for 500 diamonds with a balance of 120, so it is refused and the
        // balance stays at 120.
        click(form, "塞钻石进红包");
        assertEquals("钻石数量不足", ShadowToast.getTextOfLatestToast());
        assertEquals("120", myDiamonds());
        ((EditText) redBag.findViewById(R.id.et_money)).setText("10");
        ((EditText) redBag.findViewById(R.id.et_remark)).setText("请你吃糖");
        // The second attempt pays 10 diamonds: 120 − 10 leaves the 110 checked below, the screen
        // finishes, and the remark appears as a chat row.
        click(form, "塞钻石进红包");
        assertTrue(redBag.isFinishing());
        assertEquals("110", myDiamonds());
        assertNotNull(find(chat, "请你吃糖"));
        // The test never supplies a packet id, so this id on the sent message comes from the
        // payment step.
        assertEquals("4", conversation().get(0).getStringAttribute("hongbao_id"));

        // the packet's 查看记录 lists what was paid
        tap(packetAt(chat, 0));
        click(latestDialog(), "查看记录");
        View records = open(Robolectric.buildActivity(CashHisActivity.class, nextStarted())).getWindow().getDecorView();
        assertNotNull(find(records, "发红包给阿星"));
        assertNotNull(find(records, "-10"));
    }

    @Test
    public void giftFromChatShowsAsRow() throws Exception {
        View chat = openChat(PEER, "阿星");
        // The gift window opens asynchronously. The loop polls up to 100 times, 20 ms apart (about
        // 2 s in all), and idles the looper each time until a GiftWindowForOne is the latest
        // dialog.
        chat.findViewById(R.id.send_liwu).performClick();
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof GiftWindowForOne); i++) {
            Thread.sleep(20);
            idle();
        }
        // zengsong sends the default gift; the chat then shows a row with its name and a count of
        // x1.
        latestDialog().findViewById(R.id.zengsong).performClick();
        idle();
        assertNotNull(find(chat, "棒棒糖"));
        assertNotNull(find(chat, "x1"));
        // Opens the record screen for type "2", whose list must contain the gift just sent.
        CashHisActivity.statCashHist(main, "2");
        View records = open(Robolectric.buildActivity(CashHisActivity.class, nextStarted())).getWindow().getDecorView();
        assertNotNull(find(records, "送出棒棒糖x1"));
    }

    @Test
    public void sentTextShowsInListAndConversation() {
        View chat = openChat(PEER, "阿星");
        send(chat, "今晚一起开黑");
        assertNotNull(find(chat, "今晚一起开黑"));
        assertEquals("今晚一起开黑", lastText());
        // After a successful send, the input box is cleared.
        assertEquals("", ((EditText) chat.findViewById(R.id.layout_content)).getText().toString());
    }

    @Test
    public void incomingMessageAppears() throws Exception {
        View chat = openChat(PEER, "阿星");
        // The message is addressed to the user's own id, 100001; receive adds the peer's sender
        // attributes.
        receive(EMMessage.createTxtSendMessage("在忙吗", "100001"));
        assertNotNull(find(chat, "在忙吗"));
        // the receiver keeps the sender as "ta_" and itself as "my_", as on sent messages
        EMMessage stored = conversation().get(0);
        assertEquals("阿星", stored.getStringAttribute("ta_name"));
        assertEquals("100001", stored.getStringAttribute("my_userId"));
    }

    @Test
    public void quickPhraseIsSent() {
        View chat = openChat(PEER, "阿星");
        // Tapping the quick phrase sends it directly without going through the input box.
        click(chat, "在吗？");
        assertEquals("在吗？", lastText());
    }

    @Test
    public void pullLoadsOlderMessagesOnce() {
        // Twenty-five older messages are stored before the chat opens. The screen shows a first
        // page of 20, the first pull adds the remaining 5 for 25, and the second pull finds
        // nothing older, so the count stays at 25 with no duplicates.
        for (int i = 1; i <= 25; i++) {
            EMClient.getInstance().chatManager().saveMessage(EMMessage.createTxtSendMessage("旧消息" + i, PEER));
        }
        View chat = openChat(PEER, "阿星");
        RecyclerView list = chat.findViewById(R.id.listView);
        assertEquals(20, list.getAdapter().getItemCount());
        PullToRefreshLayout pull = chat.findViewById(R.id.pull);
        pull.autoRefresh();
        idle();
        assertEquals(25, list.getAdapter().getItemCount());
        pull.autoRefresh();
        idle();
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void chatMenusOpenTheirScreens() {
        View chat = openChat(PEER, "阿星");
        // Each nextStarted call consumes one intent, so the three menu taps are checked in the
        // order they are made.
        chat.findViewById(R.id.img_more).performClick();
        Intent settings = nextStarted();
        assertEquals(MessageSetActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(PEER, settings.getStringExtra("chatWithId"));
        click(chat, "红包");
        Intent redBag = nextStarted();
        assertEquals(RedBagActivity.class.getName(), redBag.getComponent().getClassName());
        assertEquals(PEER, redBag.getStringExtra(RedBagActivity.TOID));
        click(chat, "守护");
        Intent guard = nextStarted();
        assertEquals(ShouhuBangActivity.class.getName(), guard.getComponent().getClassName());
        // The guard list receives the peer's profile as a parcelable, and its nickname must be the
        // peer's.
        assertEquals("阿星", ((MyPersonalCebterBean.DataBean) guard.getParcelableExtra("data")).getUserInfo().getNickname());
    }

    @Test
    public void roomChatDialogShowsPeerHeader() {
        // The dialog is shown and later looked up under the same empty tag.
        new RoomChatOneDialog(main, null, PEER, "阿星", "", "").show(main.getSupportFragmentManager(), "");
        idle();
        RoomChatOneDialog dialog = (RoomChatOneDialog) main.getSupportFragmentManager().findFragmentByTag("");
        RecyclerView list = dialog.getView().findViewById(R.id.listView);
        // The list is laid out first so that findViewHolderForAdapterPosition finds the header at
        // position 0.
        ServerRule.layout(list);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阿星", ((TextView) header.findViewById(R.id.tv_title)).getText().toString());
        // Tapping the header starts the peer's profile under the extra "id".
        header.findViewById(R.id.baseLint).performClick();
        idle();
        Intent profile = nextStarted();
        assertEquals(MyPersonalCenterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(PEER, profile.getStringExtra("id"));
        // Recreating the main screen restores the dialog fragment through the FragmentManager. The
        // title must still show the nick afterwards, so the dialog has to rebuild it from its
        // restored state.
        main = (MainActivity) opened.get(0).recreate().get();
        idle();
        dialog = (RoomChatOneDialog) main.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("阿星", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void emptyOrBannedTextIsNotSent() {
        View chat = openChat(PEER, "阿星");
        // Text that is only spaces counts as empty and is refused with a toast.
        send(chat, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // A phrase the screen rejects is refused with a toast and reaches neither the list nor the
        // IM store.
        send(chat, "加微信聊吧");
        assertEquals("您消息可能包含违规信息", ShadowToast.getTextOfLatestToast());
        assertNull(find(chat, "加微信聊吧"));
        assertTrue(conversation().isEmpty());
    }

    @Test
    public void chatWithSelfIsRefused() {
        // Opening a chat with the user's own id is refused with a toast.
        openChat("100001", "小鹿");
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedRedPacketIsClaimedOnce() {
        View chat = openChat(PEER, "阿星");
        // A packet from the peer to the user, with id 1 and 5 diamonds, arrives as row 0 in the
        // unclaimed state.
        receive(redPacket("100001", "1", "恭喜发财", "5"));
        assertNotNull(find(chat, "待领取"));
        tap(packetAt(chat, 0));
        assertNotNull(find(latestDialog(), "阿星打赏给小鹿"));
        // Pressing 开 claims the packet, and the dialog then shows the amount.
        click(latestDialog(), "开");
        assertNotNull(find(latestDialog(), "5"));
        click(latestDialog(), "查看记录");
        View claims = open(Robolectric.buildActivity(CashHisActivity.class, nextStarted())).getWindow().getDecorView();
        assertNotNull(find(claims, "领取阿星的红包"));
        assertNotNull(find(claims, "+5"));
        assertNotNull(find(chat, "已领取"));
        // The claim credits the packet: 120 + 5 gives 125.
        assertEquals("125", myDiamonds());
        // The record screen for type "4" lists the claim.
        CashHisActivity.statCashHist(main, "4");
        View records = open(Robolectric.buildActivity(CashHisActivity.class, nextStarted())).getWindow().getDecorView();
        assertNotNull(find(records, "领取红包"));

        // the same packet again: the server refuses and the dialog stays
        receive(redPacket("100001", "1", "恭喜发财", "5"));
        tap(packetAt(chat, 1));
        click(latestDialog(), "开");
        assertEquals("红包已被领取", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(latestDialog(), "开"));
        assertEquals("125", myDiamonds());
    }

    @Test
    public void ownPacketsShowClaimStateFromServer() {
        // packets that I sent earlier, stored with the attributes that the chat puts on what it sends
        for (EMMessage packet : new EMMessage[]{redPacket(PEER, "2", "请你喝奶茶", "10"), redPacket(PEER, "3", "早点休息", "8")}) {
            packet.setAttribute("ta_userId", PEER);
            packet.setAttribute("ta_name", "阿星");
            packet.setAttribute("ta_image", "");
            // Both packets are saved as messages sent to the peer, not received from them, so the
            // chat treats them as the user's own.
            EMClient.getInstance().chatManager().saveMessage(packet);
        }
        View chat = openChat(PEER, "阿星");
        // The two packets carry the same state attribute, yet one shows as claimed and one as
        // unclaimed, so the claim state must come from the server's lookup by packet id.
        assertNotNull(find(chat, "已领取"));
        assertNotNull(find(chat, "待领取"));
        // Row 0 is packet 2; its dialog names the user as sender and the peer as receiver, and
        // shows its 10 diamonds.
        tap(packetAt(chat, 0));
        assertNotNull(find(latestDialog(), "小鹿打赏给阿星"));
        assertNotNull(find(latestDialog(), "10"));
    }

    @Test
    public void pickedPictureIsCheckedAndSent() throws Exception {
        View chat = openChat(PEER, "阿星");
        // Without storage permissions, pressing 相册 starts nothing.
        click(chat, "相册");
        assertNull(nextStarted());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(chat, "相册");
        // Once the permissions are granted, the picker is started for a result, so the intent is
        // read from the chat activity rather than from the application.
        Intent picker = shadowOf(chatScreen).getNextStartedActivityForResult().intent;
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture().getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The fake result carries one LocalMedia whose compress path is a real PNG. The chat sends
        // it as an IMAGE message and shows an image row.
        shadowOf(chatScreen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
        assertEquals(EMMessage.Type.IMAGE, conversation().get(0).getType());
        assertNotNull(chat.findViewById(R.id.image));
    }

    @Test
    public void imageRowOpensViewer() throws Exception {
        View chat = openChat(PEER, "阿星");
        File picture = picture();
        // Builds an image message addressed to the user from a real local PNG, so the row has a
        // file to show.
        receive(EMMessage.createImageSendMessage(picture.getAbsolutePath(), false, "100001"));
        chat.findViewById(R.id.image).performClick();
        Intent viewer = null;
        // The viewer starts asynchronously; the loop polls for up to about 2 s, idling the looper
        // each time.
        for (int i = 0; i < 100 && viewer == null; i++) {
            Thread.sleep(20);
            idle();
            viewer = nextStarted();
        }
        assertEquals(ImageShowActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the image's local path as the first entry of allImageUrl.
        assertEquals(picture.getAbsolutePath(), viewer.getStringArrayListExtra("allImageUrl").get(0));
        ImageShowActivity shown = open(Robolectric.buildActivity(ImageShowActivity.class, viewer));
        // Tapping the first clickable view closes the viewer in its default mode.
        withListener(shown.getWindow().getDecorView()).performClick();
        assertTrue(shown.isFinishing());
        // With showInfo set to 1, the same tap starts AdminHomeActivity and exactly one activity;
        // the final assertNull proves no second one was started.
        ImageShowActivity fromRoom = open(Robolectric.buildActivity(ImageShowActivity.class, new Intent(viewer).putExtra("showInfo", 1)));
        withListener(fromRoom.getWindow().getDecorView()).performClick();
        assertEquals(AdminHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void chatWithUserOpensTheChatScreen() {
        ChatWithUserActivity.chatWithUser(main, PEER, "阿星", "avatar.png");
        Intent started = nextStarted();
        assertEquals(ChatOutActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(find(open(Robolectric.buildActivity(ChatOutActivity.class, started)).getWindow().getDecorView(), "发送"));
    }

    /**
     * Searches depth first, checking a parent before its children and children in index order. It
     * returns the first view with a click listener, or null if none has one.
     */
    private static View withListener(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withListener(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cameraWithoutPermissionLeadsToSettings() {
        View chat = openChat(PEER, "阿星");
        // No camera or storage permission is granted in this test, so pressing 拍照 shows a notice
        // dialog instead of the camera.
        click(chat, "拍照");
        View notice = latestDialog();
        assertNotNull(find(notice, "需要外部存储，摄像头权限"));
        notice.findViewById(R.id.dialog_enter).performClick();
        // The notice's confirm button opens this app's details page in system settings, started
        // for a result.
        Intent settings = shadowOf(chatScreen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void sentChatShowsInMessageTabAndOpens() {
        View root = main.getWindow().getDecorView();
        // The message tab is opened before the chat, so an already shown tab must pick up the sent
        // chat.
        click(root, "消息");
        send(openChat(PEER, "阿星"), "今晚一起开黑");
        // Tapping the peer's row in the tab opens MessageChatActivity2, which shows the message
        // just sent.
        click(root, "阿星");
        MessageChatActivity2 conversation = open(Robolectric.buildActivity(MessageChatActivity2.class, nextStarted()));
        assertNotNull(find(conversation.getWindow().getDecorView(), "今晚一起开黑"));
    }

    @Test
    public void messageWithNoChatOpenReachesMessageTabOnce() {
        View root = main.getWindow().getDecorView();
        click(root, "消息");
        // With only the main screen open, an incoming message adds the peer to the message tab.
        receive(EMMessage.createTxtSendMessage("在吗", "100001"));
        assertNotNull(find(root, "阿星"));
        // with the chat open, the chat and the main screen store the same message
        openChat(PEER, "阿星");
        receive(EMMessage.createTxtSendMessage("还在吗", "100001"));
        // Two messages were received. A count of 2 shows the second was stored once even though
        // both the chat and the main screen handled it; a duplicate store would give 3.
        assertEquals(2, ChatMessageUtil.getHistoryChat(PEER).getChatMsg().size());
    }

    @Test
    public void messageTabListsStoredChats() {
        View root = main.getWindow().getDecorView();
        click(root, "消息");
        // With no stored chats, the tab shows its empty-list text.
        assertNotNull(find(root, "还没有聊天记录哦~"));

        // a chat kept in the local store, its partner's name not fetched yet, one message unread
        new Gson().fromJson("{chatId:'100002',nickName:'',img:'',chatMsg:[{id_to:'100002',isRead:0}]}",
                ChatUser.class).save();
        // A second main screen is built so its message tab reads the stored row; the first main
        // screen stays open in opened.
        main = open(Robolectric.buildActivity(MainActivity.class));
        root = main.getWindow().getDecorView();
        click(root, "消息");
        // The peer's nick is shown even though the stored row had none, and the unread count reads
        // 1.
        assertNotNull(find(root, "阿星"));
        assertNotNull(find(root, "1"));
        click(root, "阿星");
        Intent next = nextStarted();
        // The tab passes the peer's id to the chat screen under the extra "tid".
        assertEquals(PEER, next.getStringExtra("tid"));
        // opening the chat reads it
        open(Robolectric.buildActivity(MessageChatActivity2.class, next));
        // Opening the chat marks the message read, so the unread badge disappears from the second
        // main screen.
        assertNull(find(root, "1"));
    }

    private File picture() throws Exception {
        // newFile fails if the name already exists, so this may be called at most once per test.
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 40×30 ARGB_8888 bitmap as a PNG, so code that decodes the file gets a
            // valid image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
