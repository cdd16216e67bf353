package com.minelio.play.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.fragment.MainCenterFragment;
import com.minelio.play.fragment.MainCommunityFragment;
import com.minelio.play.fragment.MainHomeFragmentV2;
import com.minelio.play.fragment.MainMessageFragment;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.ChatMessageUtil;
import com.minelio.play.view.MenuTabView;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.List;

import javax.inject.Inject;

/**
 * 主页：底部四个标签（首页、动态、消息、我的）切换 frameLayout_main 里的页面
 */
public class MainActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    FrameLayout frameLayoutMain;
    BarrageView barrageView;
    MenuTabView tab0;
    MenuTabView tab1;
    MenuTabView tab2;
    MenuTabView tab3;
    LinearLayout vFooter;

    /**
     * One slot per tab, in the same order as the tabs array and newTab. A slot stays null until
     * its tab is first shown, and is then kept for the life of the activity.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing and never indexes the array
     * with -1.
     */
    private int current = -1;

    /** 会话被删除或已读时通知主页 */
    public interface IMChatDeleteOrReadListener {
        void imDeleteOrRead();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The position in this array is the index passed to showTab and newTab, so reordering it
        // changes which page each tab opens.
        MenuTabView[] tabs = {tab0, tab1, tab2, tab3};
        tab0.setTab("首页", R.mipmap.tab_home, R.mipmap.tab_home_selected);
        tab1.setTab("动态", R.mipmap.tab_community, R.mipmap.tab_community_selected);
        tab2.setTab("消息", R.mipmap.tab_message, R.mipmap.tab_message_selected);
        tab3.setTab("我的", R.mipmap.tab_mine, R.mipmap.tab_mine_selected);
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy, because the lambda can only capture an effectively final
            // value.
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
        loginIM();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This must be the same listener instance added in initData. Otherwise the chat client
        // keeps calling into a destroyed activity.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /** 收到的私聊记进消息列表（"148"）；开着的聊天页记的是同一条，不会记两次 */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                // Only one-to-one chats are recorded; group and room messages pass through.
                if (message.getChatType() == EMMessage.ChatType.Chat) {
                    ChatMessageUtil.saveMessage(message.getFrom(), "", "", 0, message.getMsgId());
                }
            }
        }
    };

    /**
     * Tapping the tab already shown does nothing. Pages are hidden and shown rather than replaced,
     * so each page keeps its state between taps.
     */
    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.frameLayout_main, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // The switch goes through even after state has been saved, but such a change can be lost
        // if the activity is recreated.
        transaction.commitAllowingStateLoss();
        MenuTabView[] tabs = {tab0, tab1, tab2, tab3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    /**
     * Any index other than 0 to 2 gives the center page, so 3 and out-of-range values both land
     * there.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new MainHomeFragmentV2();
            case 1:
                return new MainCommunityFragment();
            case 2:
                return new MainMessageFragment();
            default:
                return new MainCenterFragment();
        }
    }
}
