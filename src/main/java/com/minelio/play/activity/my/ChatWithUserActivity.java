/*
 * Runs a one-to-one chat screen as a fragment on top of the Hyphenate chat SDK (EMClient). It
 * loads the stored conversation a page at a time into allList and draws each message through the
 * inner Adapter, choosing a layout by message type and direction. It sends text, image, voice,
 * location and red-packet messages. initData wires the input bar, then initOncreate reads the
 * arguments and registers messageListener. It then asks the server for unopened red packets, and
 * that reply triggers the first loadData. Outgoing chat messages pass through sendMessage, which
 * stamps identity attributes, appends to allList and hands the message to the SDK, with
 * MessageStatusCallBack reporting status back on the main-thread handler.
 */
package com.minelio.play.activity.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.minelio.play.R;
import com.minelio.play.activity.RedBagActivity;
import com.minelio.play.activity.hx.AndroidUtil;
import com.minelio.play.activity.hx.BaseDialog;
import com.minelio.play.activity.hx.ChatMsgDao;
import com.minelio.play.activity.hx.ChatPullHeader;
import com.minelio.play.activity.hx.DateUtil;
import com.minelio.play.activity.hx.EaseCommonUtils;
import com.minelio.play.activity.hx.EmoJiItem;
import com.minelio.play.activity.hx.EmoJiLayout;
import com.minelio.play.activity.hx.EmoJiPage;
import com.minelio.play.activity.hx.EmoJiUtils;
import com.minelio.play.activity.hx.FrameAnimImageView;
import com.minelio.play.activity.hx.ImageLoader;
import com.minelio.play.activity.hx.ImageOptions;
import com.minelio.play.activity.hx.ImageShowActivity;
import com.minelio.play.activity.hx.NoticeDialog;
import com.minelio.play.activity.hx.PermissionUtils;
import com.minelio.play.hxchat.PullToRefreshLayout;
import com.minelio.play.activity.hx.RecordListener;
import com.minelio.play.activity.hx.RecordView;
import com.minelio.play.activity.hx.ThreadManager;
import com.minelio.play.activity.hx.VoiceMessagePlayListener;
import com.minelio.play.activity.hx.VoiceMessagePlayUtils;
import com.minelio.play.adapter.ShowTextAdapter;
import com.minelio.play.app.App;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmFragment;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.PassGiftWallInfo;
import com.minelio.play.bean.RedPassBean;
import com.minelio.play.bean.UnopenRedbagBean;
import com.minelio.play.bean.UserBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.http.HttpCallback;
import com.minelio.play.http.HttpUtil;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.GiftWindowForOne;
import com.minelio.play.popup.ReabagDeltailDialog;
import com.minelio.play.popup.ReabagOpenDialog;
import com.minelio.play.popup.XingzuoWindow;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.BaseUtils;
import com.minelio.play.utils.ChatMessageUtil;
import com.minelio.play.utils.Constant;
import com.minelio.play.utils.GlideEngine;
import com.minelio.play.utils.TimeUtil;
import com.minelio.play.utils.ToastUtil;

import io.alterac.blurkit.BlurLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A Fragment despite its name: the view comes from getLayoutView, fields are bound by ButterKnife
 * annotations, and commonModel is filled by setupFragmentComponent. Its lifecycle pairs the
 * listener registration in initOncreate with the removal in onDestroy.
 */
public class ChatWithUserActivity extends MyBaseArmFragment {

    public static String CHAT_CHECK_KEY =
            "YOUR_CHAT_CHECK_KEY";
    @BindView(R.id.listView)
    RecyclerView recyclerView;
    @BindView(R.id.pull)
    PullToRefreshLayout pull;
    /**
     * Injected by the Dagger component built in setupFragmentComponent, so it is usable only after
     * that call. Every server request in this class (red packets, profiles, content check) goes
     * through it.
     */
    @Inject
    CommonModel commonModel;
    @BindView(R.id.layout_content)
    EditText layout_content;
    @BindView(R.id.layout_choose)
    ImageView layout_choose;
    @BindView(R.id.layout_send)
    View layout_send;
    @BindView(R.id.layout_emoji)
    EmoJiLayout layout_emoji;
    @BindView(R.id.blurLayout)
    BlurLayout blurLayout;
    @BindView(R.id.emojiOrInput)
    ImageView emojiOrInput;
    @BindView(R.id.layout_select)
    LinearLayout layout_select;
    @BindView(R.id.take)
    View take;
    @BindView(R.id.location)
    View location;
    @BindView(R.id.pic)
    View pic;
    @BindView(R.id.video)
    View video;
    @BindView(R.id.voice)
    View voice;
    @BindView(R.id.audioOrInput)
    ImageView audioOrInput;
    @BindView(R.id.audioRecorder)
    RecordView audioRecorder;
    /**
     * Permission request codes are passed on to showPermissionDialog and from there to the
     * app-settings screen, so the result of that settings visit arrives with the same code.
     */
    private final int Code_take_Image_Permission = 991;
    private final int Code_location_Permission = 990;
    private final int Code_audio_Permission = 992;
    /**
     * Activity request codes; onActivityResult compares resultCode and then these values to decide
     * which message to send.
     */
    private final int Code_take_Image = 881;
    private final int Code_choose_Location = 880;
    private final int Code_choose_Image = 889;
    /**
     * Result code for the PictureSelector gallery; onActivityResult reads the first compressed
     * image under this code.
     */
    private static int REQUEST_PIC_SELECT =  200;
    @BindView(R.id.fast_recyclerview)
    RecyclerView fastView;
    /**
     * Adapter for the horizontal strip of preset phrases taken from Constant.QUICK_MESS; tapping
     * one sends it at once.
     */
    private ShowTextAdapter miaoAdapter;

    @BindView(R.id.layout_input)
    View layout_input;
    @BindView(R.id.root_line)
    LinearLayout root_layout;

    /**
     * Exposes the bound root container to the hosting screen; it is null until ButterKnife binds
     * the view.
     */
    public LinearLayout getRootLayout(){
        return root_layout;
    }


    /**
     * Peer user id: the conversation key, the recipient of every outgoing message, and the filter
     * that incoming messages must match in messageListener.
     */
    String chatWithId;
    private String chatWithImage;
    private String chatWithNick;
    private String selfId;
    private String selfNickName;
    private String selfImageUrl;
    /**
     * Set by toTake just before the camera opens and read back in onActivityResult, so it must
     * survive between those two calls.
     */
    private File tempImageFile;
    /**
     * Cached result of the storage and record-audio check; RecordView asks for it through its
     * permission listener, and checkAudio updates it.
     */
    private boolean isPermission;
    private ChatMsgDao chatMsgDao;
    /**
     * Number of messages fetched from the local database on each loadData call.
     */
    private int pageSize = 20;
    /**
     * Backing list shared with the Adapter, which keeps the same reference, so every change here
     * must be followed by a notify call. Adapter positions index straight into it, and index 0
     * holds the profile header row when showInfo is 1.
     */
    private List<EMMessage> allList = new ArrayList<>();
    private VoiceMessagePlayUtils mVoiceMessagePlayUtils;
    private Adapter adapter;
    /**
     * Local SDK conversation with the peer; it stays null when initOncreate returns early, and
     * loadData and checkUnOpenRedbg check for that.
     */
    private EMConversation conversation;
    private EmoJiUtils faceUtils = EmoJiUtils.getInstance(App.mApplication);

    /**
     * Opens ChatOutActivity with the peer's nick, id and image as extras; the result comes back to
     * the given fragment under request code 956.
     */
    public static void chatWithUser(Fragment fragment, String Id, String nick, String image) {
        Intent intent = new Intent(fragment.getContext(), ChatOutActivity.class);
        intent.putExtra("chatWithNick", nick);
        intent.putExtra("chatWithId", Id);
        intent.putExtra("chatWithImage", image);
        fragment.startActivityForResult(intent, 956);
    }

    /**
     * Same extras as the fragment overload, but started through ArmsUtils without waiting for a
     * result.
     */
    public static void chatWithUser(Context context, String Id, String nick, String image) {
        Intent intent = new Intent(context, ChatOutActivity.class);
        intent.putExtra("chatWithNick", nick);
        intent.putExtra("chatWithId", Id);
        intent.putExtra("chatWithImage", image);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the fragment with its arguments; initOncreate reads them back under the same keys.
     * isInOrOut is stored as chatDetail: a value of 1 adds the profile header row and makes the
     * red-packet screen use the "in" type.
     */
    public static ChatWithUserActivity getInstance(Context context, String Id, String nick, String image, int isInOrOut,String txk) {
        ChatWithUserActivity fragment = new ChatWithUserActivity();
        Bundle bundle = new Bundle();
        bundle.putString("chatWithNick", nick);
        bundle.putString("chatWithId", Id);
        bundle.putString("chatWithImage", image);
        bundle.putInt("chatDetail", isInOrOut);
        bundle.putString("chatTxk",txk);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and injects this fragment, which is what
     * fills commonModel.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up the quick-phrase strip, the voice recorder, the emoji panel, the input and
     * attachment buttons and the pull layout, then calls initOncreate last so that all views are
     * ready before data arrives.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(Bundle savedInstanceState) {

        // A horizontal LinearLayoutManager makes the preset phrases scroll sideways in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fastView.setLayoutManager(linearLayoutManager);

        miaoAdapter = new ShowTextAdapter(getActivity());
        List<String> dots = new ArrayList<>();
        dots.addAll(Constant.QUICK_MESS);
        miaoAdapter.addData(dots);
        fastView.setAdapter(miaoAdapter);

        // A tapped phrase goes straight to sendTextMessage, without the server content check that
        // the send button applies through CheckTextMessage.
        miaoAdapter.setOnItemClickListener((adapter, view, position) -> {
            sendTextMessage(chatWithId,miaoAdapter.getItem(position));
        });


        // Snapshot of both permissions at start-up; it is refreshed only when checkAudio runs.
        isPermission = PermissionUtils.isPermissionPass(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO});

        // RecordView asks isPermissionPass before recording and calls requestPermission when it
        // gets false, which routes into checkAudio with the audio request code.
        audioRecorder.setPermissionListener(new RecordView.PermissionListener() {
            @Override
            public boolean isPermissionPass() {
                return isPermission;
            }

            @Override
            public void requestPermission() {
                checkAudio(Code_audio_Permission);
            }
        });
        // Recorded files are written under the app's temporary voice folder, which gives
        // recordFinish a path to validate.
        audioRecorder.setCachePath(AndroidUtil.getTempVoiceFolder(getActivity()).getAbsolutePath());
        audioRecorder.setOnRecordListener(new RecordListener() {

            @Override
            public void startRecord() {
                // Any voice message that is playing is stopped so the recording does not overlap
                // with playback.
                mVoiceMessagePlayUtils.stopVoice();
            }

            @Override
            public void recordFinish(float time, String filePath) {
                // An empty path, a path that is not a regular file, or a zero-length file each
                // show the same error toast, and nothing is sent.
                if (isEmpty(filePath)) {
                    ToastUtil.showToast(getContext(), "录音文件出错");
                    return;
                }
                File file = new File(filePath);
                if (!file.isFile() || !file.exists() || file.length() == 0) {
                    ToastUtil.showToast(getContext(), "录音文件出错");
                    return;
                }
                // The recorder reports seconds as a float, and the cast truncates it, so a
                // 3.8-second clip is sent with a length of 3.
                sendVoiceMessage(chatWithId, file.getAbsolutePath(), (int) time);
            }

        });





        EmoJiPage.EmoJiItemClickListener emoJiItemClickListener = new EmoJiPage.EmoJiItemClickListener() {

            @Override
            public void onItemClick(EmoJiItem item) {
                // A non-null item inserts its smiley span at the cursor; a null item stands for
                // the panel's delete key.
                if (item != null) {
                    Spannable smiledText = faceUtils.getSmiledText(getContext(), item.des);
                    insertEmotion(layout_content, smiledText);
                } else {
                    // The synthetic KeyEvent uses action 0 (ACTION_DOWN) and KEYCODE_DEL, so the
                    // EditText handles it as a press of the keyboard's delete key.
                    KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
                    layout_content.dispatchKeyEvent(event);
                }
            }};
        layout_emoji.setOnEmoJiItemClickListener(emoJiItemClickListener);

        emojiOrInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first, and the panel is shown 200 ms later on the main
                // handler, so the panel appears after the keyboard has gone and the two do not
                // overlap. The recorder is hidden at the same moment.
                if (layout_emoji.getVisibility()==View.GONE){
                    hideSoftInput();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            layout_emoji.setVisibility(View.VISIBLE);
                            audioRecorder.setVisibility(View.GONE);
                        }
                    },200);

                }else {
                    layout_emoji.setVisibility(View.GONE);
                }

            }
        });

        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChoosePis();
            }
        });

        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTakeImagePermission(Code_take_Image_Permission);
            }
        });

        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkChooseLocationPermission(Code_location_Permission);
            }
        });

        // Pressing down in the text box closes the emoji panel and the voice recorder so that the
        // keyboard can take their place.
        layout_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                    int vis = layout_emoji.getVisibility();
                    int selectvis = layout_select.getVisibility();
                    if (vis == View.VISIBLE){
                        layout_emoji.setVisibility(View.GONE);
                        audioRecorder.setVisibility(View.GONE);
                    }
                    audioRecorder.setVisibility(View.GONE);


                }
                // Returning false leaves the touch to the EditText itself, so it still takes focus
                // and raises the keyboard.
                return false;

            }
        });

        // Switches between the voice recorder and text input; the keyboard and the emoji panel are
        // always closed first, so only one input surface is open at a time.
        audioOrInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
                layout_emoji.setVisibility(View.GONE);
                if (audioRecorder.getVisibility()==View.GONE){
                    audioRecorder.setVisibility(View.VISIBLE);
                }else {
                    audioRecorder.setVisibility(View.GONE);
                }
            }

        });

        layout_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        // Clears the input box when the screen is first set up.
        layout_content.setText("");


        // Trims the input, shows a toast for blank text, and otherwise sends the text through the
        // server check with type 1. The box is cleared right away, before the check answers, so
        // text that fails the check is not put back.
        layout_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = layout_content.getText().toString().trim();
                if (isEmpty(content)) {
                    ToastUtil.showToast(getContext(), "请输入内容");
                    return;
                }
                CheckTextMessage(chatWithId,content,1);
                layout_content.setText("");
            }
        });


        // Refresh by pulling is on, while over-scroll bounce and over-scroll drag are off, so the
        // list moves only through an explicit pull.
        pull.setCanRefresh(true);
        pull.setEnableOverScrollBounce(false);
        pull.setEnableOverScrollDrag(false);

        // The cast assumes the RecyclerView sits directly inside a SmartRefreshLayout; its width
        // is then fixed to Constant.W_WITH.
        SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.width=Constant.W_WITH;
        recyclerView.setLayoutParams(layoutParams);

        // Both drag directions call loadData with isRefresh false, which puts the next older page
        // in front of the list instead of appending it.
        pull.setDragListener(new PullToRefreshLayout.DragListener() {
            @Override
            public void drag2Upper(PullToRefreshLayout layout) {
                loadData(false, false);
            }

            @Override
            public void drag2Downer(PullToRefreshLayout layout) {
                loadData(false, false);

            }
        });


        ChatPullHeader pullHeader = new ChatPullHeader(getActivity());
        pull.setRefreshHeader(pullHeader);

        // A vertical, non-reversed layout keeps the oldest message at the top and the newest at
        // the bottom, matching the order of allList.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        initOncreate();


    }


    /**
     * Frame time in milliseconds for the voice-playing animation; the click handler in initAdapter
     * passes the same value 350 directly.
     */
    private final int ANIM_DURATION = 350;
    /**
     * Animation frames for received (left) and sent (right) voice bubbles; the third frame of each
     * is also the still image when nothing is playing.
     */
    private  final Integer[] mAnimLeft = new Integer[]{
            R.drawable.ic_voice_left01_gray,
            R.drawable.ic_voice_left02_gray,
            R.drawable.ic_voice_left03_gray
    };
    private  final Integer[] mAnimRight = new Integer[]{
            R.drawable.ic_voice_right01_gray,
            R.drawable.ic_voice_right02_gray,
            R.drawable.ic_voice_right03_gray
    };

    /**
     * Adapter position of the voice message being played, or -1 when none is. onBindViewHolder
     * reads it so the animation survives rebinds and scrolling.
     */
    private int mCurPlayVoicePosition = -1;

    /**
     * Copied from the chatDetail argument; 1 adds the profile header row and selects the "in"
     * red-packet type, and it is also forwarded to the image viewer.
     */
    private int showInfo;

    /**
     * Reads the peer and the local user, then connects to the SDK. The order matters:
     * messageListener and conversation must exist before loadUnopneRedbag, because its reply runs
     * checkUnOpenRedbg and the first loadData, and both use them.
     */
    private void initOncreate() {
        chatMsgDao = new ChatMsgDao(getActivity());
        Bundle bundle = getArguments();
        chatWithNick = bundle.getString("chatWithNick");
        chatWithId = bundle.getString("chatWithId");
        chatWithImage = bundle.getString("chatWithImage");
        showInfo = bundle.getInt("chatDetail");
        txk = bundle.getString("chatTxk");

        selfId = String.valueOf(UserManager.getUser().getUserId());
        selfNickName = UserManager.getUser().getNickname();
        selfImageUrl = UserManager.getUser().getHeadimgurl();
        // Chatting with oneself shows a toast and returns before the listener is registered and
        // the conversation is loaded, so the list stays empty and conversation stays null.
        if (isSame(chatWithId, selfId)) {
            ToastUtil.showToast(getContext(), "不能和自己聊天");
            return;
        }
        ImageView imageView = new ImageView(getActivity());
        imageView.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.icon_chat_menu);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AndroidUtil.dip2px(40f), AndroidUtil.dip2px(40f));
        layoutParams.setMarginEnd(AndroidUtil.dip2px(10f));
        imageView.setLayoutParams(layoutParams);

        mVoiceMessagePlayUtils = new VoiceMessagePlayUtils(getActivity());
        // Registered here and removed in onDestroy; incoming messages from then on reach
        // messageListener on an SDK thread.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        conversation = EMClient.getInstance().chatManager()
                .getConversation(chatWithId);

        // The first page of messages is loaded only after this server request succeeds, so the
        // list stays empty while it is pending.
        loadUnopneRedbag();
    }

    /**
     * Fetches the peer's unopened red packets from the server, marks the local sent ones that are
     * no longer unopened, then does the first loadData with refresh and scroll-to-bottom both on.
     */
    private void loadUnopneRedbag(){
        RxUtils.loading(commonModel.get_redpacket_code(chatWithId),this)
                .subscribe(new MessageHandleSubscriber<UnopenRedbagBean>(mErrorHandler) {
                    @Override
                    public void onNext(UnopenRedbagBean value) {
                        checkUnOpenRedbg(value);
                       loadData(true,true);
                    }
                });
    }

    /**
     * Goes through every custom message that the local user sent in this conversation. Any whose
     * hongbao_id is not in the server's unopened list gets hongbao_state "1" and is written back
     * to the local database. A message without the attribute throws HyphenateException, which is
     * logged, and the loop goes on.
     */
    private void checkUnOpenRedbg(UnopenRedbagBean value){
        if (conversation==null) return;
        List<EMMessage> emMessages = conversation.searchMsgFromDB(EMMessage.Type.CUSTOM, 0, Integer.MAX_VALUE, selfId, null);
        for (int x=0;x<emMessages.size();x++){
            EMMessage messagex = emMessages.get(x);
            EMMessage.Type type = messagex.getType();
            if (messagex.direct() == EMMessage.Direct.SEND) {
                if (type == EMMessage.Type.CUSTOM){
                    try {
                        String hongbao_id = messagex.getStringAttribute("hongbao_id");
                        if (checekArrContain(value,hongbao_id)==1){
                            messagex.setAttribute("hongbao_state","1");
                            EMClient.getInstance().chatManager().updateMessage(messagex);
                        }
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when some entry's id equals the given id and 1 otherwise. Example: server ids [a,
     * b] with id a gives 0, so the message is left unchanged; id c gives 1, so checkUnOpenRedbg
     * marks it. A null id never matches, so it gives 1.
     */
    private int checekArrContain(UnopenRedbagBean bean,String id){
        UnopenRedbagBean.DataBean[] data = bean.getData();
        for (int x=0;x<data.length;x++){
           if (data[x].getId().equals(id))
               return 0;
        }
        return 1;
    }



    /**
     * Puts the span at the cursor. A cursor that is missing (negative) or at the end appends
     * instead. Example: with "ab" and the cursor at 1 the emoji goes between a and b; with the
     * cursor at 2 it is appended.
     */
    private void insertEmotion(EditText editText, Spannable spannable) {
        int index = editText.getSelectionStart();
        Editable editable = editText.getEditableText();
        if (index < 0 || index >= editable.length()) {
            editable.append(spannable);
        } else {
            editable.insert(index, spannable);
        }
    }

    /**
     * Uses the focused view's window token to close the keyboard, or a new detached view's token
     * when nothing has focus. A missing InputMethodManager just returns, and exceptions are
     * logged.
     */
    protected void hideSoftInput() {
        try {
            View view = getActivity().getCurrentFocus();
            if (view == null) {
                view = new View(getActivity());
            }
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Inflates the chat layout without attaching it, leaving that to the fragment framework.
     */
    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_chatwithuser, container, false);
    }

    /**
     * When both permissions are already granted, only the cached flag is set. Otherwise it asks
     * for them, stores whether all were granted, and on refusal shows the dialog that leads to app
     * settings under requestCode.
     */
    private void checkAudio(int requestCode) {
        if (PermissionUtils.isPermissionPass(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})) {
            isPermission = true;
        } else {
            PermissionUtils.requestPermission(getActivity(), new PermissionUtils.PermissionListener() {

                @Override
                public void onPermission(boolean isAllPermissionPass, PermissionUtils.PermissionState... statusArray) {
                    isPermission = isAllPermissionPass;
                    if (!isAllPermissionPass){
                        showPermissionDialog(requestCode, "需要开启外部存储，录音权限");
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        }
    }


    /**
     * ButterKnife routes the three toolbar buttons here: the peer's guard-ranking page, the gift
     * window, and the send-red-packet screen.
     */
    @OnClick(
            {R.id.hongbao, R.id.opencp, R.id.send_liwu}
    )
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.opencp:
                // Loads the peer's profile with an empty first argument and passes its data to
                // ShouhuBangActivity.
                RxUtils.loading(commonModel.getPersonalCabter("", chatWithId), this)
                        .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {

                            @Override
                            public void onNext(MyPersonalCebterBean bean) {
                                MyPersonalCebterBean.DataBean data = bean.getData();
                                Intent inten = new Intent(mContext, ShouhuBangActivity.class);
                                inten.putExtra("data", data);
                                ArmsUtils.startActivity(inten);
                            }

                        });
                break;

            case R.id.send_liwu:
                // The gift id starts empty, so openGiftWindowForone picks the first gift in the
                // list.
                PassGiftWallInfo info = new PassGiftWallInfo(chatWithImage, chatWithId, "");
                openGiftWindowForone(info);

                break;

            case R.id.hongbao:
                // showInfo 1 maps to "in" and any other value to "out" when opening the
                // send-red-packet screen.
                String type = showInfo == 1 ? "in" : "out";
                RedBagActivity.openSendRedbag(getActivity(), chatWithId, chatWithNick, type);

                break;
        }
    }

    /**
     * Turns on the blur overlay, loads the current user's gift list, and opens GiftWindowForOne
     * over it. The overlay stays visible until that window is dismissed.
     */
    private void openGiftWindowForone(PassGiftWallInfo info) {
        blurLayout.setVisibility(View.VISIBLE);
        blurLayout.startBlur();
        blurLayout.invalidate();
        HttpUtil.getGiftList(String.valueOf(UserManager.getUser().getUserId()), new HttpCallback() {

            @Override
            public void onSuccess(int tag, String message, Object value) {
                JSONObject jsonObject = (JSONObject) value;
                // The callback value is re-serialized and parsed into GiftListBeanNew.DataBean,
                // then wrapped in a new GiftListBeanNew for the window.
                GiftListBeanNew.DataBean bean = JSON.parseObject(jsonObject.toJSONString(), GiftListBeanNew.DataBean.class);
                GiftListBeanNew giftListBeanNew = new GiftListBeanNew();
                giftListBeanNew.setData(bean);
                // An empty gift id is replaced by the id of the first gift in the list.
                if (info.getGiftId().equals("")) {
                    info.setGiftId(giftListBeanNew.getData().getGifts().get(0).getId());
                }

                GiftWindowForOne giftWindowForOne = new GiftWindowForOne(getContext(), commonModel, giftListBeanNew, info);
                giftWindowForOne.show();
                giftWindowForOne.setOnDismissListener(dialog -> {
                    blurLayout.setVisibility(View.GONE);

                });
            }

        });

    }

    /**
     * Asks for read and write storage through RxPermissions; only a grant opens the picker, and a
     * refusal does nothing.
     */
    private void openChoosePis() {
        new RxPermissions(ChatWithUserActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        openImagePicker(1, REQUEST_PIC_SELECT);
                    }

                });
    }

    /**
     * Opens the gallery for images only, with num as the selection limit and compression on, so
     * the result carries a compressed path that onActivityResult reads.
     */
    private void openImagePicker(int num, int code) {
        PictureSelector.create(ChatWithUserActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(num)
                .isCompress(true)
                .forResult(code);
    }

    /**
     * Shows a dialog that cannot be cancelled; its confirm action closes it and opens the app's
     * settings page with the original request code.
     */
    private void showPermissionDialog(int requestCode, String des) {
        NoticeDialog dialog = new NoticeDialog(getActivity());
        dialog.setMsg(des);
        dialog.setCancelable(false);
        dialog.setOnClickListener(new NoticeDialog.ClickListener() {

            @Override
            public void enter(BaseDialog dialog) {
                dialog.dismiss();
                toSetting(requestCode);
            }

        });
        dialog.show();
    }

    /**
     * Opens the system settings page for this package; the return arrives in onActivityResult
     * under requestcode.
     */
    private void toSetting(int requestcode) {
        PermissionUtils.toAppSetting(this, requestcode, getActivity().getPackageName());
    }

    /**
     * Continues to toChoose when storage and fine location are both granted, either right away or
     * after the request. A refusal shows the settings dialog.
     */
    private void checkChooseLocationPermission(int requestcode) {
        if (PermissionUtils.isPermissionPass(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION})) {
            toChoose();
        } else {
            PermissionUtils.requestPermission(getActivity(), new PermissionUtils.PermissionListener() {

                @Override
                public void onPermission(boolean isAllPermissionPass, PermissionUtils.PermissionState... statusArray) {
                    if (isAllPermissionPass) {
                        toChoose();
                    } else {
                        showPermissionDialog(requestcode, "需要开启外部存储，定位权限");
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private void toChoose() {
    }

    public void jump2Activity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Thin wrappers over TextUtils: isEmpty is true for null or "", and isSame treats two nulls as
     * equal.
     */
    protected boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    protected boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    protected boolean isSame(String q, String s) {
        return TextUtils.equals(q, s);
    }

    protected boolean isNotSame(String q, String s) {
        return !TextUtils.equals(q, s);
    }

    /**
     * Creates the temporary image file and starts the camera with its content URI as the output,
     * so the photo is written to tempImageFile and read back under Code_take_Image.
     */
    private void toTake() {
        tempImageFile = AndroidUtil.getTempImageFile(getContext());
        jump2Activity(AndroidUtil.getCaptureImageIntent(AndroidUtil.getFileUri(getContext(), tempImageFile)), Code_take_Image);
    }

    /**
     * The same permission flow as for location, but for storage and camera, ending in toTake.
     */
    private void checkTakeImagePermission(int requestcode) {
        if (PermissionUtils.isPermissionPass(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})) {
            toTake();
        } else {
            PermissionUtils.requestPermission(getActivity(), new PermissionUtils.PermissionListener() {

                @Override
                public void onPermission(boolean isAllPermissionPass, PermissionUtils.PermissionState... statusArray) {
                    if (isAllPermissionPass) {
                        toTake();
                    } else {
                        showPermissionDialog(requestcode, "需要外部存储，摄像头权限");
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }


    /**
     * With isRefresh true the new messages are appended (newest at the bottom); with false they
     * are put at the front, as for older pages. Example: allList [m3, m4] plus [m1, m2] with
     * isRefresh false gives [m1, m2, m3, m4]. A null list only refreshes the view.
     */
    private void initAdapter(boolean isRefresh, boolean isScrollBottom, List<EMMessage> list) {
        if (list != null) {
            if (isRefresh) {
                allList.addAll(list);
            } else {
                allList.addAll(0, list);
            }
        }
        initAdapter(isScrollBottom);
    }

    /**
     * Creates the adapter and its click listeners only on the first call; later calls only
     * refresh. It always ends the pull animation, posts a full refresh, and when asked scrolls to
     * the last item after 100 ms, giving the layout time to take the new rows.
     */
    private void initAdapter(boolean isScrollBottom) {
        if (adapter == null) {
            adapter = new Adapter(allList);

            adapter.setHeadClickListener(new ChatItemClickListener() {

                @Override
                public void onClick(View v, int position) {
                    // Reads three peer attributes in a row into one variable, each overwriting the
                    // last; a message missing any of them throws HyphenateException, which is
                    // caught. Opening the peer's profile is done by the head listener in
                    // onBindViewHolder after this call.
                    EMMessage message = allList.get(position);
                    String others;
                    try {
                        others = message.getStringAttribute("receiverAvatar");
                        others = message.getStringAttribute("receiverNick");
                        others = message.getStringAttribute("receiverId");
                        if (isNotEmpty(others) && isNotSame(others, selfId)) {

                        }
                    } catch (HyphenateException e) {
                        others = "";
                        e.printStackTrace();
                    }
                }

            });
            adapter.setLocationClickListener(new ChatItemClickListener() {

                @Override
                public void onClick(View v, int position) {
                }
            });
            // Toggles playback for the tapped voice message; v is the bubble's FrameAnimImageView,
            // passed in by onBindViewHolder.
            adapter.setVoiceClickListener(new ChatItemClickListener() {

                @Override
                public void onClick(View v, int position) {
                    EMMessage emMessage = allList.get(position);
                    if (emMessage != null && emMessage.getBody() != null) {
                        if (emMessage.getBody() instanceof EMVoiceMessageBody) {
                            // A received voice message is marked as listened both on the object
                            // and in the SDK, which hides its unread dot on the next bind.
                            if (!emMessage.isListened()) {
                                emMessage.setListened(true);
                                EMClient.getInstance().chatManager().setVoiceMessageListened(emMessage);
                            }
                            // Tapping the message that is playing stops it. Tapping another one
                            // first stops the current playback and refreshes every row, so the old
                            // bubble's animation stops, then starts the new one.
                            if (position == mCurPlayVoicePosition) {
                                //当前播放的
                                mVoiceMessagePlayUtils.stopVoice();
                                mCurPlayVoicePosition = -1;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                mVoiceMessagePlayUtils.stopVoice();
                                mCurPlayVoicePosition = -1;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                mCurPlayVoicePosition = position;
                                // The animation starts on the tapped view right away;
                                // onBindViewHolder keeps it running on later rebinds because
                                // mCurPlayVoicePosition now equals this position.
                                FrameAnimImageView imageView = (FrameAnimImageView) v;
                                if (emMessage.direct() == EMMessage.Direct.SEND) {
                                    imageView.start(mAnimRight, true, 350);
                                } else {
                                    imageView.start(mAnimLeft, true, 350);
                                }
                                EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) emMessage.getBody();
                                String localUrl = voiceMessageBody.getLocalUrl();
                                // Plays the local file when it still exists, and otherwise falls
                                // back to the remote URL.
                                if (isEmpty(localUrl) || (!new File(localUrl).exists())) {
                                    clickVoiceMessage(voiceMessageBody.getRemoteUrl());
                                } else {
                                    clickVoiceMessage(localUrl);
                                }
                            }
                        }
                    }
                }
            });
            // Gathers every image message stored for this conversation, finds the tapped one by
            // message id, and opens the image viewer at that index with all their remote URLs.
            adapter.setImageClickListener(new ChatItemClickListener() {

                @Override
                public void onClick(View v, int position) {
                    EMMessage eMMessage = allList.get(position);
                    List<EMMessage> imageList = new ArrayList<EMMessage>();
                    String username = chatWithId;
                    // The last argument false means no conversation is created when none exists,
                    // so a null result leaves the list empty.
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username, EMConversation.EMConversationType.Chat, false);
                    if (conversation != null) {
                        List<EMMessage> imageMessages = conversation.searchMsgFromDB(EMMessage.Type.IMAGE, 0, Integer.MAX_VALUE, null, null);
                        if (imageMessages != null) {
                            imageList.addAll(imageMessages);
                        }
                    }
                    // The URL list is built on a pool thread; the viewer is then opened on the
                    // main handler because it needs the UI thread.
                    ThreadManager.getNormalPool().execute(new Runnable() {

                        @Override
                        public void run() {
                            ArrayList<String> imageUrlList = new ArrayList<>();
                            int start = 0;
                            for (int i = 0;i<imageList.size();i++) {
                                EMMessage message = imageList.get(i);
                                EMMessageBody body = message.getBody();
                                if (body instanceof EMImageMessageBody) {
                                    String remoteUrl = ((EMImageMessageBody) body).getRemoteUrl();
                                    imageUrlList.add(remoteUrl);
                                }
                                if (isSame(eMMessage.getMsgId(), message.getMsgId())) {
                                    start = i;
                                }
                            }
                            final int finalStart = start;
                            handler.post(new Runnable() {

                                @Override
                                public void run() {
                                    ImageShowActivity.showImages(getContext(), imageUrlList, finalStart,showInfo);
                                }
                            });

                        }
                    });
                }
            });


            // Red-packet taps go to checkRedbag, which chooses the dialog from the sender and the
            // stored state.
            adapter.setRedClickListener(new ChatItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    EMMessage emMessage = allList.get(position);
                    checkRedbag(emMessage,position);
                }
            });
            recyclerView.setAdapter(adapter);
        }
        // Ends any running pull animation now that the data for this load has been merged.
        pull.dragFinish();
        // The full refresh is posted so it runs after the current layout pass instead of in the
        // middle of it.
        recyclerView.post(new Runnable() {

            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
        if (isScrollBottom) {
            recyclerView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            }, 100);
        }
    }


    /**
     * Position in allList of the red packet last opened in the claim dialog, or -1. receiveMsg
     * reads it when the claim event arrives and then resets it.
     */
    private int cru_check_bag = -1;
    /**
     * Chooses a dialog for a tapped red packet. If the local user sent it, a read-only open dialog
     * shows the amount and remark. A received packet in state "2" opens the claim dialog and
     * records its position; any other state opens the read-only dialog with the packet's details.
     */
    private void  checkRedbag(EMMessage emMessage,int positon){
        try {
            String hongbao_state = emMessage.getStringAttribute("hongbao_state");
            String hongbao_owner = emMessage.getStringAttribute("ta_userId");
            String hongbao_zuanshi = emMessage.getStringAttribute("hongbao_zuanshi");
            String hongbao_remark = emMessage.getStringAttribute("hongbao_remark");
            String hongbao_id = emMessage.getStringAttribute("hongbao_id");
            String string="" + UserManager.getUser().getUserId();

            // The sender check compares the message's from id with the current user id as a
            // string.
            if (emMessage.getFrom().equals(string)){
                RedPassBean bean = new RedPassBean();
                bean.setS_name(UserManager.getUser().getNickname());
                bean.setT_name(chatWithNick);
                bean.setMoney(hongbao_zuanshi);
                bean.setRemark(hongbao_remark);
                ReabagOpenDialog dialog = new ReabagOpenDialog(this,bean);
                dialog.show();
            }else {
                 if (hongbao_state.equals("2")){
                     RedPassBean bean = new RedPassBean();
                     bean.setS_name(chatWithNick);
                     bean.setT_name(UserManager.getUser().getNickname());
                     bean.setRemark(hongbao_remark);
                     bean.setBag_id(hongbao_id);
                     bean.setMoney(hongbao_zuanshi);
                     bean.setS_id(emMessage.getFrom());
                     ReabagDeltailDialog dialog = new ReabagDeltailDialog(this,commonModel,bean);
                     dialog.show();
                  // Recorded only for the claimable case, so a later claim event updates exactly
                  // this row.
                  cru_check_bag = positon;
                 }else {
                     RedPassBean bean = new RedPassBean();
                     bean.setS_name(chatWithNick);
                     bean.setT_name(UserManager.getUser().getNickname());
                     bean.setBag_id(hongbao_id);
                     bean.setS_id(hongbao_owner);
                     bean.setRemark(hongbao_remark);

                     bean.setMoney(hongbao_zuanshi);
                     ReabagOpenDialog dialog = new ReabagOpenDialog(this,bean);
                     dialog.show();
                 }

            }
        } catch (Exception e) {
            return;
        }
    }


    /**
     * After the server accepts the claim, sets the message at position to state 1 in memory and
     * sets the same adapter again, which makes the RecyclerView rebind every row.
     */
    private void OpenRedbag(String _id,String code,int position){

        RxUtils.loading(commonModel.get_redpacket(_id,code),this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean value) {
                        super.onNext(value);
                        EMMessage emMessage = allList.get(position);
                        emMessage.setAttribute("hongbao_state",1);
                        allList.set(position,emMessage);

                        recyclerView.setAdapter(adapter);
                    }


                });

    }

    /**
     * Plays the path with the shared player. Start refreshes all rows; end stops the player,
     * clears mCurPlayVoicePosition and refreshes, so the bubble goes back to its still frame; an
     * error only shows a toast.
     */
    public void clickVoiceMessage(String path) {
        mVoiceMessagePlayUtils.playVoice(path, true, new VoiceMessagePlayListener() {

            @Override
            public void startPlay(boolean isPlay) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void endPlay(boolean isPlay) {
                mVoiceMessagePlayUtils.stopVoice();
                mCurPlayVoicePosition = -1;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(String error) {
                ToastUtil.showToast(getContext(), "录音文件出错");
            }
        });
    }


    /**
     * Loads one page of pageSize messages from the local database, anchored at the oldest real
     * message in allList, and merges it through initAdapter. On the first call with showInfo 1 it
     * also puts the profile header row in front. Exceptions are swallowed, leaving the list as it
     * was.
     */
    private void loadData(boolean isRefresh, boolean isScrollBottom) {
        List<EMMessage> list = new LinkedList<>();
        try {
            if (conversation != null) {
                String last = "";
                if (!allList.isEmpty()) {
                    // startMesId skips the header: with the header at index 0 the anchor is index
                    // 1, the oldest real message; without it the anchor is index 0. The first load
                    // has an empty anchor.
                    last = allList.get(startMesId).getMsgId();
                }
                list = conversation.loadMoreMsgFromDB(last, pageSize);
                // When a header exists it is removed from the top and put at the front of the new
                // page, so after the page is prepended the header is first again. Example: [H,
                // m21..m40] plus page [m1..m20] gives [H, m1..m40].
                if (startMesId==1) {

                    allList.remove(0);
                    list.add(0, personInfoMes);
                }
            }
            // The header is one shared CMD message whose body carries the marker text that
            // getItemViewType looks for; it is never sent, only shown.
            if (isFirstIn) {
                if (showInfo == 1) {

                    EMCmdMessageBody cmdMessageBody = new EMCmdMessageBody("个人信息");
                    // deliverOnlineOnly is set on the header's body, which is only ever added to
                    // the list.
                    cmdMessageBody.deliverOnlineOnly(true);
                    personInfoMes.addBody(cmdMessageBody);
                    list.add(0, personInfoMes);
                    startMesId = 1;
                }
                initAdapter(isRefresh, isScrollBottom, list);
                isFirstIn = false;
            } else {
                initAdapter(isRefresh, isScrollBottom, list);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads the profile of the given user as seen by the current user and opens
     * MyPersonalCenterActivity with it and the id.
     */
    private void enterPersonCenter(String id) {
        RxUtils.loading(commonModel.getPersonalCabter("" + UserManager.getUser().getUserId(), id)).subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {

            @Override
            public void onNext(MyPersonalCebterBean bean) {
                super.onNext(bean);
                MyPersonalCebterBean.DataBean data = bean.getData();
                Intent personalCenter = new Intent(getContext(), MyPersonalCenterActivity.class);
                personalCenter.putExtra("sign", 1);
                personalCenter.putExtra("id", id);
                personalCenter.putExtra("data", data);
                startActivity(personalCenter);
            }
        });
    }

    /**
     * Each bind of the header row starts a new user-info request for the peer, and the result
     * fills the given holder when it arrives.
     */
    private void fitPrivateInfo(final PrivateInfo holder) {
        RxUtils.loading(commonModel.get_user_info(chatWithId),this)
                .subscribe(new MessageHandleSubscriber<UserBean>(mErrorHandler) {

                    @Override
                    public void onNext(UserBean bean) {
                        super.onNext(bean);
                        setPrivateInfo(holder, bean);
                    }
                });
    }


    private String txk;
    /**
     * Fills the header: circular avatar with fallback, nickname, and a sex/age chip that is
     * selected when sex is 1 and shows the age worked out from the birthday string. Each badge
     * image is hidden when its URL is the empty string and loaded otherwise.
     */
    private void setPrivateInfo(PrivateInfo holer, UserBean bean) {
        UserBean.DataBean data = bean.getData();
        GlideArms.with(mContext).load(data.getHeadimgurl())
                .placeholder(R.mipmap.no_tou)
                .error(R.mipmap.no_tou)
                .circleCrop()
                .into(holer.imageView);
        holer.pNikeName.setText(data.getNickname());

        if (data.getSex() == 1) {
            holer.tv_sex.setSelected(true);
        } else {
            holer.tv_sex.setSelected(false);
        }
        holer.tv_sex.setText("" + TimeUtil.getAgeByStr(data.getBirthday()));

        if (data.getVip_img().equals("")) {
            holer.img_vip.setVisibility(View.GONE);
        } else {
            holer.img_vip.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(data.getVip_img())
                    .placeholder(R.mipmap.vip1)
                    .error(R.mipmap.no_tou)
                    .into(holer.img_vip);

        }

        if (data.getGold_img().equals("")) {
            holer.img_gold.setVisibility(View.GONE);
        } else {
            holer.img_gold.setVisibility(View.VISIBLE);
            GlideArms.with(mContext)
                    .load(data.getGold_img())
                    .placeholder(R.mipmap.vip1)
                    .error(R.mipmap.no_tou)
                    .into(holer.img_gold);
        }

        if (data.getStar_img().equals("")) {
            holer.img_jinyao.setVisibility(View.GONE);
        } else {
            holer.img_jinyao.setVisibility(View.VISIBLE);
            GlideArms.with(mContext)
                    .load(data.getStar_img())
                    .placeholder(R.mipmap.vip1)
                    .error(R.mipmap.no_tou)
                    .into(holer.img_jinyao);
        }


        // Tapping the header loads the peer's profile and passes the result to
        // PeerProfileSubscriber.
        holer.backView.setOnClickListener(view -> RxUtils.loading(commonModel.getPersonalCabter("", chatWithId), this)
                .subscribe(new PeerProfileSubscriber(this, mErrorHandler)));

    }


    /**
     * Undoes the setup from initOncreate: removes the SDK listener, drops all pending handler
     * tasks (delayed panel toggles, status updates), and releases the voice player before the base
     * class runs.
     */
    @Override
    public void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mVoiceMessagePlayUtils != null) {
            mVoiceMessagePlayUtils.release();
        }
        super.onDestroy();
    }

    /**
     * Acts only on RESULT_OK. A location pick sends a location message; a camera shot and a
     * gallery pick both go through the server image check, while the Code_choose_Image branch does
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Code_choose_Location) {
                if (data != null) {
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String locationAddress = data.getStringExtra("locationAddress");
                    sendLocationMessage(chatWithId, latitude, longitude, locationAddress);
                }
            } else if (requestCode == Code_take_Image) {
                // The photo is used only when the temp file exists, is a readable regular file and
                // is not empty; otherwise the result is dropped without a message.
                if (tempImageFile == null || !tempImageFile.exists() || !tempImageFile.isFile() || (!tempImageFile.canRead()) || tempImageFile.length() <= 0) {
                    return;
                }
                CheckTextMessage(chatWithId,tempImageFile.getAbsolutePath(),2);

            } else if (requestCode == Code_choose_Image) {

            } else if (requestCode == REQUEST_PIC_SELECT) {
                // The picker was opened with a limit of 1, so only the first selected item is
                // read, with its compressed path.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = result.get(0);
                String compressPath = localMedia.getCompressPath();
                CheckTextMessage(chatWithId,compressPath,2);

            }
        }
    }

    /**
     * Refreshes the row that holds this message object; indexOf uses equality, so the object must
     * be the same one that was added to allList.
     */
    public void onMessageStatusChanged(EMMessage msg) {
        int index = allList.indexOf(msg);
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * One CMD message built at field creation serves as the profile header row; loadData adds its
     * marker body on the first load and moves it around when pages are prepended.
     */
    EMMessage personInfoMes = EMMessage.createSendMessage(EMMessage.Type.CMD);

    /**
     * True until the first loadData, which is the only call that may add the header row.
     */
    private boolean isFirstIn = true;
    /**
     * 1 when the header row sits at index 0 of allList, 0 otherwise; loadData uses it both as the
     * anchor index and as the test for moving the header.
     */
    private int startMesId = 0;
    /**
     * Bound to the main looper, so SDK and pool-thread callbacks can post UI work here; onDestroy
     * clears it.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 15 minutes in milliseconds (900000). A timestamp row is shown when the gap to the previous
     * message reaches this, so messages at 10:00 and 10:14 share one header while 10:15 gets its
     * own.
     */
    protected final int MIN_SHOW_TIME = 15 * 60 * 1000;
    /**
     * Called by the SDK off the main thread. Normal messages from the peer are enriched, stored
     * and shown; CMD messages carry red-packet claim notices that flip the matching packet to
     * claimed.
     */
    private EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> message) {
            List<EMMessage> chatMessages = new ArrayList<>();
            for (EMMessage eMMessage : message) {
                // A message from anyone but the peer returns from the method at once, so nothing
                // from that batch is added, including earlier messages from the peer.
                if (!eMMessage.getFrom().equals(chatWithId)) {
                    return;
                }
                EMMessage.ChatType chatType = eMMessage.getChatType();
                if (chatType == EMMessage.ChatType.Chat) {
                    try {
                        String my_selfId = "" + UserManager.getUser().getUserId();
                        // For messages not sent by the local user, the sender's my_* attributes
                        // are copied into ta_*, the my_* attributes are set to the local user, and
                        // the message is saved, so stored messages always describe "me" and "the
                        // other side" from this device's view.
                        if (!eMMessage.getFrom().equals(my_selfId)) {
                            String ta_userId = eMMessage.getStringAttribute("my_userId");
                            String ta_name = eMMessage.getStringAttribute("my_name");
                            String ta_image = eMMessage.getStringAttribute("my_image");
                            eMMessage.setAttribute("ta_userId", ta_userId);
                            eMMessage.setAttribute("ta_name", ta_name);
                            eMMessage.setAttribute("ta_image", ta_image);
                            eMMessage.setAttribute("my_userId", "" + UserManager.getUser().getUserId());
                            eMMessage.setAttribute("my_name", UserManager.getUser().getNickname());
                            eMMessage.setAttribute("my_image", UserManager.getUser().getHeadimgurl());
                            EMClient.getInstance().chatManager().saveMessage(eMMessage);

                        }
                        chatMessages.add(eMMessage);
                        // Records the message for the peer; the flag is 1 while this fragment is
                        // resumed and 0 otherwise.
                        ChatMessageUtil.saveMessage(chatWithId, chatWithNick, chatWithImage, isResumed() ? 1 : 0, eMMessage.getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }

                }
            }
            if (!chatMessages.isEmpty()) {
                // List changes and adapter calls must happen on the main thread, so the merge is
                // posted to handler.
                handler.post(() -> initAdapter(true, true, chatMessages));
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> message) {
            EMConversation converstion = EMClient.getInstance().chatManager().getConversation(chatWithId);
            EMMessage msgc = message.get(0);
            Object messageId = msgc.getBody().toString();
            String[] state = messageId.toString().split(",");
            String hong_id = state[0];
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // First match in the in-memory conversation: the state is set to "1" and the
                    // list is refreshed. The test is contains, so hong_id only has to include the
                    // message id.
                    List<EMMessage> allMessages = converstion.getAllMessages();
                    for (EMMessage emMessage : allMessages) {
                        if (hong_id.contains(emMessage.getMsgId())) {
                            emMessage.setAttribute("hongbao_state", "1");
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            break;
                        }

                    }

                    // Then the first matching row in allList is updated, written to the database
                    // and refreshed on its own.
                    for (int i = 0; i < allList.size(); i++) {
                        if (!hong_id.contains(allList.get(i).getMsgId())) {
                            continue;
                        }
                        EMMessage messagex = allList.get(i);
                        messagex.setAttribute("hongbao_state", "1");
                        allList.set(i, messagex);
                        EMClient.getInstance().chatManager().updateMessage(messagex);
                        adapter.notifyItemChanged(i, messagex);
                        break;
                    }
                }
            });
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * Click callback that passes the item's adapter position, which the handlers use to index
     * allList.
     */
    interface ChatItemClickListener {

        void onClick(View v, int position);
    }

    /**
     * Renders allList by view type. The sign of the type code gives the direction (positive sent,
     * negative received) and the size gives the kind: 11 text, 12 image, 13 voice, 14 location, 15
     * red packet, 16 gift, and 100 for the profile header.
     */
    private class Adapter extends RecyclerView.Adapter<ChatBaseHolder> {

        private final List<EMMessage> list;
        /**
         * Images are shown no wider or taller than a quarter of the screen width, and no smaller
         * than 80 dp on either side, before padding.
         */
        private final int MAX_IMAGE_SIZE = AndroidUtil.getScreenWidth(getContext()) / 4;
        private final int MIN_IMAGE_SIZE = AndroidUtil.dip2px(80f);
        private final int PADDING_TOP = AndroidUtil.dip2px(6f);
        private final int PADDING_BOTTOM = AndroidUtil.dip2px(6f);
        private final int PADDING_LEFT = AndroidUtil.dip2px(6f);
        private final int PADDING_RIGHT = AndroidUtil.dip2px(6f);
        private ChatItemClickListener locationClickListener;
        private ChatItemClickListener voiceClickListener;
        private ChatItemClickListener imageClickListener;
        private ChatItemClickListener headClickListener;
        private ChatItemClickListener redClickListener;

        public Adapter(List<EMMessage> list) {
            this.list = list;
        }

        @Override
        public ChatBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each type code maps to a left or right layout and a holder class; red packets and
            // gifts share a holder between both directions.
            if (viewType == -11) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_left_text, parent, false);
                return new TextHolder(view);
            } else if (viewType == -12) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_left_image, parent, false);
                return new ImageHolder(view);
            } else if (viewType == -13) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_left_voice, parent, false);
                return new VoiceHolder(view);
            } else if (viewType == -14) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_left_location, parent, false);
                return new LocationHolder(view);
            } else if (viewType == 11) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_right_text, parent, false);
                return new TextHolder(view);
            } else if (viewType == 12) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_right_image, parent, false);
                return new ImageHolder(view);
            } else if (viewType == 13) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_right_voice, parent, false);
                return new VoiceHolder(view);
            } else if (viewType == 14) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_right_location, parent, false);
                return new LocationHolder(view);

            } else if (viewType == 15) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.red_bag_chat_self, parent, false);
                return new RedbagHolder(view);
            } else if (viewType == -15) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.red_bag_chat, parent, false);
                return new RedbagHolder(view);
            } else if (viewType == 16) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_right_gift, parent, false);
                return new GiftHolder(view);
            } else if (viewType == -16) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_chatwithuser_left_gift, parent, false);
                return new GiftHolder(view);
            } else if (viewType == 100) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_chat_detal_info, parent, false);
                return new PrivateInfo(view);
            }
            return null;
        }

        /**
         * CMD messages whose body contains the header marker are 100. Other messages are coded by
         * direction and type. Custom messages use their event name, and an event other than
         * "hongbao" or "gift" still counts as a red packet.
         */
        @Override
        public int getItemViewType(int position) {
            EMMessage emMessage = list.get(position);
            EMMessage.Type type = emMessage.getType();

            if (type == EMMessage.Type.CMD) {
                if (emMessage.getBody().toString().contains("个人信息")) {
                    return 100;
                }
            }

            if (emMessage.direct() == EMMessage.Direct.SEND) {
                if (type == EMMessage.Type.TXT) {
                    return 11;
                } else if (type == EMMessage.Type.IMAGE) {
                    return 12;
                } else if (type == EMMessage.Type.VOICE) {
                    return 13;
                } else if (type == EMMessage.Type.LOCATION) {
                    return 14;
                } else if (type == EMMessage.Type.CUSTOM) {
                    EMMessageBody body = emMessage.getBody();
                    EMCustomMessageBody customMessageBody = (EMCustomMessageBody) body;
                    String event = customMessageBody.event();
                    if (event.equals("hongbao")) {
                        return 15;
                    } else if (event.equals("gift")) {
                        return 16;
                    }
                    return 15;
                }
            } else {
                if (type == EMMessage.Type.TXT) {
                    return -11;
                } else if (type == EMMessage.Type.IMAGE) {
                    return -12;
                } else if (type == EMMessage.Type.VOICE) {
                    return -13;
                } else if (type == EMMessage.Type.LOCATION) {
                    return -14;
                } else if (type == EMMessage.Type.CUSTOM) {
                    EMMessageBody body = emMessage.getBody();
                    EMCustomMessageBody customMessageBody = (EMCustomMessageBody) body;
                    String event = customMessageBody.event();
                    if (event.equals("hongbao")) {
                        return -15;
                    } else if (event.equals("gift")) {
                        return -16;
                    }
                    return -15;
                }
            }
            // Any combination not matched above, such as a CMD message without the marker, falls
            // back to the header layout.
            return 100;
        }

        /**
         * Binds one row: the timestamp row, the avatar, the send-state indicators, then the part
         * specific to the holder type. Click handlers capture position, so they index allList as
         * it was at bind time.
         */
        @Override
        public void onBindViewHolder(ChatBaseHolder holder, int position) {

            EMMessage emMessage = list.get(position);
            String noticeText = EaseCommonUtils.getMessageDigest(emMessage);

            // The header returns before the shared fields are used, because its layout supplies
            // the header views rather than the time and status views.
            if (holder instanceof PrivateInfo) {
                fitPrivateInfo((PrivateInfo) holder);
                return;
            }


            long msgTime = emMessage.getMsgTime();
            // Example: at position 0 the time is always shown; a message 20 minutes after the
            // previous one passes the 15-minute test and shows it too.
            if (position == 0 || (Math.abs(msgTime - list.get(position - 1).getMsgTime()) >= MIN_SHOW_TIME)) {
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(DateUtil.getTimeDescribe(true, new Date(msgTime)));
            } else {
                holder.time.setVisibility(View.GONE);
            }

            // Messages from the local user show the cached own avatar; all others show the peer
            // image passed in the arguments.
            if (isSame(emMessage.getFrom(), selfId)) {
                ImageLoader.getInstance().loadHead(getContext(), selfImageUrl, holder.head);
            } else {
                ImageLoader.getInstance().loadHead(getContext(), chatWithImage, holder.head);
            }
            // Calls the head listener first, then opens the profile page only when the sender is
            // not the local user; both happen only when a headClickListener is set.
            holder.head.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (headClickListener != null) {
                        headClickListener.onClick(v, position);
                        if (!isSame(emMessage.getFrom(), selfId)) {
                            enterPersonCenter(emMessage.getFrom());
                        }
                    }
                }
            });
            // Sent messages show a spinner while being created or sent, nothing on success, and
            // the resend icon on failure, whose tap resends through resendMessage. Received
            // messages hide both.
            if (emMessage.direct() == EMMessage.Direct.SEND) {
                EMMessage.Status status = emMessage.status();
                if ((status == EMMessage.Status.CREATE) || (status == EMMessage.Status.INPROGRESS)) {
                    holder.chat_sending.setVisibility(View.VISIBLE);
                    holder.chat_resend.setVisibility(View.GONE);
                } else if (status == EMMessage.Status.SUCCESS) {
                    holder.chat_sending.setVisibility(View.GONE);
                    holder.chat_resend.setVisibility(View.GONE);
                } else if (status == EMMessage.Status.FAIL) {
                    holder.chat_sending.setVisibility(View.GONE);
                    holder.chat_resend.setVisibility(View.VISIBLE);
                    holder.chat_resend.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            resendMessage(emMessage, position);
                        }
                    });
                }
            } else {
                holder.chat_sending.setVisibility(View.GONE);
                holder.chat_resend.setVisibility(View.GONE);
            }

            if (holder instanceof TextHolder) {
                TextHolder textHolder = (TextHolder) holder;
                // The digest text from EaseCommonUtils is turned into smiley spans before display.
                textHolder.msg.setText(faceUtils.getSmiledText(getContext(), noticeText));
            } else if (holder instanceof ImageHolder) {
                EMMessageBody body = emMessage.getBody();
                ImageHolder imageHolder = (ImageHolder) holder;
                imageHolder.image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (imageClickListener != null) {
                            imageClickListener.onClick(v, position);
                        }
                    }
                });
                if (body instanceof EMImageMessageBody) {
                    EMImageMessageBody imageMessageBody = (EMImageMessageBody) body;
                    // Example with a limit of 270 px: 1080x720 is wider than the limit, so it
                    // becomes 270 wide and 270*720/1080 = 180 tall. 200x600 is taller than the
                    // limit, so it becomes 200*270/600 = 90 wide and 270 tall. A small image is
                    // raised to the minimum on each side separately.
                    int showWidth;
                    int width = imageMessageBody.getWidth();
                    int height = imageMessageBody.getHeight();
                    if (width >= MAX_IMAGE_SIZE) {
                        showWidth = MAX_IMAGE_SIZE;
                        height = (showWidth * height) / width;
                    } else {
                        if (height >= MAX_IMAGE_SIZE) {
                            showWidth = (width * MAX_IMAGE_SIZE) / height;
                            height = MAX_IMAGE_SIZE;
                        } else {
                            showWidth = width < MIN_IMAGE_SIZE ? MIN_IMAGE_SIZE : width;
                            height = height < MIN_IMAGE_SIZE ? MIN_IMAGE_SIZE : height;
                        }
                    }
                    ImageView imageView = imageHolder.image;
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // The 6 dp padding on each side is added around the scaled image size to give
                    // the view size.
                    layoutParams.width = PADDING_LEFT + showWidth + PADDING_RIGHT;
                    layoutParams.height = PADDING_TOP + height + PADDING_BOTTOM;
                    imageView.setLayoutParams(layoutParams);
                    String localUrl = imageMessageBody.getLocalUrl();
                    String remoteUrl = imageMessageBody.getRemoteUrl();
                    // The sender's own images use the local file while it still exists, to avoid a
                    // download; all others load the remote URL, at the same scaled size.
                    if (emMessage.direct() == EMMessage.Direct.SEND && !isEmpty(localUrl) && new File(localUrl).exists()) {
                        ImageLoader.getInstance().load(getContext(), localUrl, imageView, new ImageOptions().override(showWidth, height));

                    } else {
                        ImageLoader.getInstance().load(getContext(), remoteUrl, imageView, new ImageOptions().override(showWidth, height));
                    }
                }
            } else if (holder instanceof VoiceHolder) {
                EMMessageBody body = emMessage.getBody();
                VoiceHolder voiceHolder = (VoiceHolder) holder;
                voiceHolder.content.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (voiceClickListener != null) {
                            // The click passes the animated icon rather than the tapped container,
                            // because the voice handler casts it to FrameAnimImageView to start
                            // its animation.
                            voiceClickListener.onClick(voiceHolder.audio, position);
                        }
                    }
                });

                if (body != null && body instanceof EMVoiceMessageBody) {
                    EMVoiceMessageBody voiceMessageBody = (EMVoiceMessageBody) body;
                    // The length is shown as whole seconds followed by a double quote mark.
                    voiceHolder.audioTime.setText(String.valueOf(voiceMessageBody.getLength()) + "\"");
                    if (emMessage.direct() == EMMessage.Direct.RECEIVE) {
                        if (emMessage.isListened()) {
                            voiceHolder.dot.setVisibility(View.GONE);
                        } else {
                            voiceHolder.dot.setVisibility(View.VISIBLE);
                        }
                    } else {
                        voiceHolder.dot.setVisibility(View.GONE);
                    }
                    // Only the row at mCurPlayVoicePosition animates; every other row stops and
                    // shows the third frame for its side.
                    if (mCurPlayVoicePosition == position) {
                        if (emMessage.direct() == EMMessage.Direct.SEND) {
                            voiceHolder.audio.start(mAnimRight, true, ANIM_DURATION);
                        } else {
                            voiceHolder.audio.start(mAnimLeft, true, ANIM_DURATION);
                        }
                    } else {
                        voiceHolder.audio.stop();
                        if (emMessage.direct() == EMMessage.Direct.SEND) {
                            voiceHolder.audio.setImageResource(R.drawable.ic_voice_right03_gray);
                        } else {
                            voiceHolder.audio.setImageResource(R.drawable.ic_voice_left03_gray);
                        }
                    }
                }
            } else if (holder instanceof LocationHolder) {
                EMMessageBody body = emMessage.getBody();
                LocationHolder locationHolder = (LocationHolder) holder;
                locationHolder.content.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (locationClickListener != null) {
                            locationClickListener.onClick(v, position);
                        }
                    }
                });
                if (body != null && body instanceof EMLocationMessageBody) {
                    EMLocationMessageBody locationMessageBody = (EMLocationMessageBody) body;
                    locationHolder.address.setText(locationMessageBody.getAddress());
                }
            } else if (holder instanceof RedbagHolder) {
                // State "2" selects the pending background and label; any other value shows the
                // claimed label. A missing attribute throws, and the row is left with its layout
                // defaults.
                try {
                    String hongbao_state = emMessage.getStringAttribute("hongbao_state");
                    String hongbao_remark = emMessage.getStringAttribute("hongbao_remark");
                    String hongbao_jin = emMessage.getStringAttribute("hongbao_zuanshi");
                    String hongbao_id = emMessage.getStringAttribute("hongbao_id");
                    RedbagHolder redbagHolder = (RedbagHolder) holder;
                    if (hongbao_state.equals("2")) {
                        redbagHolder.backImg.setSelected(true);
                        redbagHolder.tvState.setText("待领取");
                    } else {
                        redbagHolder.backImg.setSelected(false);
                        redbagHolder.tvState.setText("已领取");
                    }
                    redbagHolder.tvRemark.setText(hongbao_remark);
                    redbagHolder.backImg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (redClickListener != null) {
                                redClickListener.onClick(v, position);
                            }
                        }
                    });
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            } else if (holder instanceof GiftHolder) {
                GiftHolder giftHolder = (GiftHolder) holder;
                giftHolder.msg.setText(faceUtils.getSmiledText(getContext(), noticeText));
                try {
                    String hongbao_state = emMessage.getStringAttribute("gift_name");
                    String hongbao_remark = emMessage.getStringAttribute("gift_img");
                    String hongbao_jin = emMessage.getStringAttribute("gift_number");
                    String hongbao_id = emMessage.getStringAttribute("box_name");
                    loadImage(giftHolder.giftView, hongbao_remark, R.drawable.transion_corner_shape);
                    String happyThing = "";
                    // A non-empty box_name is put before the gift name, followed by a fixed
                    // suffix; an empty one shows the gift name alone.
                    if (!hongbao_id.equals("")) {
                        happyThing = hongbao_id + "开出的";
                    }
                    giftHolder.msg.setText(happyThing + hongbao_state);
                    giftHolder.msgNub.setText("x" + hongbao_jin);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void setLocationClickListener(ChatItemClickListener locationClickListener) {
            this.locationClickListener = locationClickListener;
        }

        public void setVoiceClickListener(ChatItemClickListener voiceClickListener) {
            this.voiceClickListener = voiceClickListener;
        }

        public void setImageClickListener(ChatItemClickListener imageClickListener) {
            this.imageClickListener = imageClickListener;
        }

        public void setHeadClickListener(ChatItemClickListener headClickListener) {
            this.headClickListener = headClickListener;
        }

        public void setRedClickListener(ChatItemClickListener redClickListener) {
            this.redClickListener = redClickListener;
        }
    }

    /**
     * Looks up the views shared by all rows. findViewById returns null for any id a layout lacks,
     * which is why onBindViewHolder leaves the header row before touching them.
     */
    private class ChatBaseHolder extends RecyclerView.ViewHolder {

        private final ImageView head;
        private final TextView time;
        private final View chat_state;
        private final ProgressBar chat_sending;
        private final ImageView chat_resend;

        public ChatBaseHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            time = itemView.findViewById(R.id.time);
            chat_state = itemView.findViewById(R.id.chat_state);
            chat_sending = itemView.findViewById(R.id.chat_sending);
            chat_resend = itemView.findViewById(R.id.chat_resend);
        }
    }

    private class TextHolder extends ChatBaseHolder {

        private final TextView msg;

        public TextHolder(View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.msg);
        }
    }

    private class GiftHolder extends ChatBaseHolder {

        private final TextView msg;
        private final ImageView giftView;
        private final TextView msgNub;

        public GiftHolder(View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.msg);
            giftView = itemView.findViewById(R.id.img_gift);
            msgNub = itemView.findViewById(R.id.tv_num);
        }
    }

    private class ImageHolder extends ChatBaseHolder {

        private final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    /**
     * content receives the tap, audio is the animated icon, dot marks an unheard received message,
     * and audioTime shows the length.
     */
    private class VoiceHolder extends ChatBaseHolder {

        private final LinearLayout content;
        private final View dot;
        private final FrameAnimImageView audio;
        private final TextView audioTime;

        public VoiceHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            dot = itemView.findViewById(R.id.dot);
            audio = itemView.findViewById(R.id.audio);
            audioTime = itemView.findViewById(R.id.audioTime);
        }
    }

    private class LocationHolder extends ChatBaseHolder {

        private final TextView address;
        private final View content;

        public LocationHolder(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.address);
            content = itemView.findViewById(R.id.content);
        }
    }

    /**
     * backImg is both the clickable area and the element whose selected state shows a pending
     * packet.
     */
    private class RedbagHolder extends ChatBaseHolder {

        private final ImageView backImg;
        private final TextView tvRemark;
        private final TextView tvState;

        public RedbagHolder(View itemView) {
            super(itemView);

            backImg = itemView.findViewById(R.id.red_backgroud);
            tvRemark = itemView.findViewById(R.id.zt_remark);
            tvState = itemView.findViewById(R.id.tv_zhuangtai);
        }
    }

    /**
     * Header row showing the peer's avatar, sex and age, nickname and three badge images; backView
     * opens the peer's profile.
     */
    private class PrivateInfo extends ChatBaseHolder {


        private ImageView imageView;
        private TextView tv_sex;
        ImageView img_vip;
        ImageView img_gold;
        ImageView img_jinyao;
        TextView pNikeName;
        View backView;

        public PrivateInfo(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ci_head);
            tv_sex = itemView.findViewById(R.id.tv_sex_age);
            img_vip = itemView.findViewById(R.id.img_huizhang);
            img_gold = itemView.findViewById(R.id.imageView34);
            img_jinyao = itemView.findViewById(R.id.img_xinrui);
            pNikeName = itemView.findViewById(R.id.tv_title);
            backView = itemView.findViewById(R.id.baseLint);
        }
    }

    /**
     * Stops any voice playback and pauses the blur while the fragment is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(mVoiceMessagePlayUtils!=null){
            mVoiceMessagePlayUtils.stopVoice();
        }

        blurLayout.pauseBlur();

    }

    /**
     * EventBus events handled on the main thread. Tag 184 sends a red packet described by the
     * event. Tag 185 marks the packet recorded by checkRedbag as claimed and tells the peer. Tag
     * 197 appends the event's message to the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("184".equals(tag)) {
            RedPassBean redPassBean = event.getRedPassBean();
            passBean =redPassBean;
            sendRedbagMessage(redPassBean);
        } else if ("185".equals(tag)) {
            // Without a recorded position there is no row to update, so only a toast is shown.
            if(cru_check_bag==-1){
                ToastUtil.showToast(getContext(),"找不到红包");
                return;
            }

            EMMessage message = allList.get(cru_check_bag);

            // Claim handling: state "1" is set on the row, saved to the database, and the position
            // is cleared before the CMD notice is sent with the message id, so the peer can find
            // the same packet.
            message.setAttribute("hongbao_state","1");
            allList.set(cru_check_bag,message);
            cru_check_bag=-1;
            EMClient.getInstance().chatManager().updateMessage(message);
            adapter.notifyDataSetChanged();

            String msgId = message.getMsgId();
            try {
                sendCMDMessage(msgId,chatWithId,message);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else if("197".equals(tag)){
           // The event message is appended at the bottom through the same merge path as sent
           // messages.
           List<EMMessage> messList = new ArrayList();
            messList.add(event.getMessage());
            initAdapter(true,true,messList);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(allList.size());
        } else if("208".equals(tag)){

        }
    }

    /**
     * Shows a XingzuoWindow with the event's remark, image and count after a 3-second delay, using
     * a Handler on the current thread's looper.
     */
    private void showXingMai(FirstEvent event) {
        String remark = event.getA();
        String gift_img = event.getB();
        int nubber = event.getC();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                XingzuoWindow xingzuoWindow = new XingzuoWindow(getContext(), remark, gift_img, nubber);
                xingzuoWindow.show();
            }
        }, 3000l);

    }
    private RedPassBean passBean;

    /**
     * Builds a custom "hongbao" message in pending state "2" with the packet's id, remark and
     * amount, addressed to the bean's target user; sendMessage then adds the shared identity
     * attributes.
     */
    private void sendRedbagMessage(RedPassBean redPassBean){
        if(redPassBean==null) return;

        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody boby = new EMCustomMessageBody("hongbao");
        message.setAttribute("hongbao_id",redPassBean.getBag_id());
        message.setAttribute("hongbao_state","2");
        message.setAttribute("hongbao_remark",redPassBean.getRemark());
        message.setAttribute("hongbao_zuanshi",redPassBean.getMoney());
        message.addBody(boby);
        message.setTo(redPassBean.getT_id());
        sendMessage(message);

    }

    /**
     * Sends content to the server check before it goes out: type 1 is plain text, and type 2 is an
     * image path sent as a base64 data URI. Only a successful check sends the message, using the
     * original text or path; a failed one shows a toast and sends nothing.
     */
    private void CheckTextMessage(String id, String st, int type){
        String  img = st;
        if (type==2){
            String s = BaseUtils.file2Base64(st);
            img = "data:image/png;base64,"+s;
        }
        String content =img;
        // The loading dialog covers the request and is closed in both onNext and onError.
        showDialogLoding();
        RxUtils.loading(commonModel.check_img_audio(type, content),this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean value) {
                        disDialogLoding();
                        if (type==1){
                            sendTextMessage(id,st);
                        }else if (type ==2){
                            sendImageMessage(id,st);
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        disDialogLoding();
                        showErrorLog();
                    }
                });

    }

    private void showErrorLog(){
        ToastUtil.showToast(getContext(),"您消息可能包含违规信息");
    }

    private void sendTextMessage(String id, String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, id));
    }

    /**
     * Builds a CMD notice that copies the packet's details and identity attributes with state "1".
     * Its body is the message id, a comma and fixed text, which is the form onCmdMessageReceived
     * splits. It is sent directly, so it never appears in allList.
     */
    private void sendCMDMessage(String server_id,String toId,EMMessage eMMessage) throws HyphenateException {
        EMMessage cmdMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
        String rmark= eMMessage.getStringAttribute("hongbao_remark");
        String zhuanshi = eMMessage.getStringAttribute("hongbao_zuanshi");
        String id = eMMessage.getStringAttribute("hongbao_id");
        String ta_user = eMMessage.getStringAttribute("ta_userId");
        String ta_name = eMMessage.getStringAttribute("ta_name");
        String ta_image = eMMessage.getStringAttribute("ta_image");
        cmdMessage.setAttribute("ta_userId",ta_user);
        cmdMessage.setAttribute("ta_name",ta_name);
        cmdMessage.setAttribute("ta_image",ta_image);
        cmdMessage.setAttribute("my_userId",""+UserManager.getUser().getUserId());
        cmdMessage.setAttribute("my_name", UserManager.getUser().getNickname());
        cmdMessage.setAttribute("my_image",UserManager.getUser().getHeadimgurl());

        cmdMessage.setAttribute("hongbao_id",id);
        cmdMessage.setAttribute("hongbao_state","1");
        cmdMessage.setAttribute("hongbao_remark",rmark);
        cmdMessage.setAttribute("hongbao_zuanshi",zhuanshi);

        String code_hongbao = server_id+",领取红包消息id";
        EMCmdMessageBody body = new EMCmdMessageBody(code_hongbao);
        // deliverOnlineOnly marks the notice as meant for an online recipient only.
        body.deliverOnlineOnly(true);
        cmdMessage.addBody(body);
        cmdMessage.setTo(toId);
        EMClient.getInstance().chatManager().sendMessage(cmdMessage);
    }


    /**
     * Voice, image and location messages are created by the SDK from the file or coordinates and
     * then passed to sendMessage.
     */
    private void sendVoiceMessage(String id, String filePath, int second) {
        sendMessage(EMMessage.createVoiceSendMessage(filePath, second, id));
    }

    private void sendImageMessage(String id, String filePath) {
        sendMessage(EMMessage.createImageSendMessage(filePath, false, id));
        String s = BaseUtils.file2Base64(filePath);
    }

    private void sendLocationMessage(String id, double latitude, double longitude, String address) {
        sendMessage(EMMessage.createLocationSendMessage(latitude, longitude, address, id));
    }


    /**
     * Stamps the peer's and the local user's id, name and image from the cached fields and returns
     * the same message.
     */
    private EMMessage obtainMessageExtra(EMMessage message) {
        message.setAttribute("ta_image", chatWithImage);
        message.setAttribute("ta_name", chatWithNick);
        message.setAttribute("ta_userId", chatWithId);


        message.setAttribute("my_image", selfImageUrl);
        message.setAttribute("my_name", selfNickName);
        message.setAttribute("my_userId", selfId);
        return message;
    }

    /**
     * Adds the ta_* peer and my_* self attributes, marks the message as one-to-one chat, and
     * attaches a status callback. It then appends the message to allList, saves and sends it
     * through the SDK, and records it with flag 1. Appending happens before sending, so a status
     * callback can already find the message in allList.
     */
    private void sendMessage(EMMessage message) {
        message.setAttribute("ta_userId", chatWithId);
        message.setAttribute("ta_name", chatWithNick);
        message.setAttribute("ta_image", chatWithImage);


        message.setAttribute("my_userId", "" + UserManager.getUser().getUserId());
        message.setAttribute("my_name",UserManager.getUser().getNickname());
        message.setAttribute("my_image", UserManager.getUser().getHeadimgurl());
        message.setChatType(EMMessage.ChatType.Chat);
        message.setMessageStatusCallback(new MessageStatusCallBack(message));
        List<EMMessage> list = new ArrayList<>();
        list.add(message);
        initAdapter(true, true, list);
        EMClient.getInstance().chatManager().saveMessage(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        ChatMessageUtil.saveMessage(chatWithId, chatWithNick, chatWithImage, 1, message.getMsgId());
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(allList.size());
    }

    /**
     * 重发消息
     */
    public void resendMessage(EMMessage message, int position) {
        // Removes the failed message from the stored conversation and from allList, then sends a
        // fresh one of the same kind. Text and images go through the server check again; voice and
        // location are sent directly.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatWithId, EMConversation.EMConversationType.Chat, false);

        if (conversation != null) {
            conversation.removeMessage(message.getMsgId());
        }
        allList.remove(message);

        switch(message.getType()){
            case TXT:
                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                CheckTextMessage(chatWithId,body.getMessage(),1);
                break;
            case VOICE:
                EMVoiceMessageBody body2 = (EMVoiceMessageBody) message.getBody();
                sendVoiceMessage(chatWithId, body2.getLocalUrl(), body2.getLength());

                break;
            case IMAGE:
                EMImageMessageBody body3 = (EMImageMessageBody) message.getBody();
                CheckTextMessage(chatWithId, body3.getLocalUrl(),2);
                break;
            case LOCATION:
                EMLocationMessageBody body4 = (EMLocationMessageBody) message.getBody();
                sendLocationMessage(chatWithId, body4.getLatitude(), body4.getLongitude(), body4.getAddress());
                break;
            case CUSTOM:
                // Custom messages are reused as they are: the status goes back to CREATE so the
                // bind shows the spinner, and sendMessage appends the same object again.
                message.setStatus(EMMessage.Status.CREATE);
                sendMessage(message);
                break;
        }
    }

    /**
     * Keeps the message it reports on. The SDK calls it on its own thread, so both outcomes are
     * posted to the main handler before the list is touched.
     */
    private class MessageStatusCallBack implements EMCallBack {

        private EMMessage message;

        public MessageStatusCallBack(EMMessage message) {
            this.message = message;
        }

        @Override
        public void onSuccess() {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    onMessageStatusChanged(message);
                }
            });
        }

        @Override
        public void onError(final int error, final String errorMsg) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    onMessageStatusChanged(message);

                    // Error 210 shows a toast and 500 calls loginIM; every error then saves the
                    // message, marks it FAIL and refreshes, so its row shows the resend icon.
                    if (error == 210) {
                        ToastUtil.showToast(getContext(),"对方已将您拉黑");
                    }else if (error==500){
                        loginIM();
                    }
                    EMClient.getInstance().chatManager().updateMessage(message);
                    message.setStatus(EMMessage.Status.FAIL);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onProgress(final int code, final String str) {
        }
    }

}
