/*
 * Chat screen for one peer, started through getChatOut with the peer's id, nickname, image and a
 * txk value as intent extras. initData reads those extras back, titles the screen with the
 * nickname, wires the more and back buttons, and adds a ChatWithUserActivity fragment on first
 * creation. Main-thread EventBus events either close the screen or show a XingzuoWindow popup
 * after a delay.
 */
package com.minelio.play.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.message.MessageSetActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.popup.XingzuoWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatOutActivity extends MyBaseArmActivity {
    private Context context;
    private String chatNick;
    private String chatID;
    private String chatImg;
    private String txk;

    /**
     * The four extras are keyed by string, and initData reads the same keys, so renaming a key
     * here needs the same change there.
     */
    public static void getChatOut(Context context, String chatId, String chatname, String img, String txk) {
        Intent intent = new Intent(context, ChatOutActivity.class);
        intent.putExtra("chatWithNick", chatname);
        intent.putExtra("chatWithId", chatId);
        intent.putExtra("chatWithImage", img);
        intent.putExtra("chatTxk", txk);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        chatNick = getIntent().getStringExtra("chatWithNick");
        chatID = getIntent().getStringExtra("chatWithId");
        chatImg = getIntent().getStringExtra("chatWithImage");
        txk = getIntent().getStringExtra("chatTxk");
        setTitle(chatNick);
        context = ChatOutActivity.this;

        // The more button opens MessageSetActivity for this chat, passing "out" as the last
        // argument.
        ImageView img = findViewById(R.id.img_more);
        img.setOnClickListener(v -> {
            MessageSetActivity.startSetActivity(ChatOutActivity.this, chatID, chatNick, "out");
        });

        // The shared toolbar's back control is hidden, and the layout's own img_back takes its
        // place.
        findViewById(R.id.toolbar_back).setVisibility(View.GONE);
        // Hides the soft keyboard before finishing, using the clicked view's window token.
        findViewById(R.id.img_back).setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getWindow().peekDecorView();
            if (view != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            finish();
        });

        // The fragment is added only on a fresh start; a recreated activity keeps the one restored
        // by the fragment manager.
        if (savedInstanceState == null) {
            ChatWithUserActivity instance = ChatWithUserActivity.getInstance(this, chatID, chatNick, chatImg, 0, txk);
            getSupportFragmentManager().beginTransaction().add(R.id.chat_contain, instance).commit();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    /**
     * Runs on the main thread because it may finish the activity or post UI work. Tag "188" closes
     * the screen, tag "208" schedules the popup, and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("188".equals(tag)) {
            finish();
        } else if ("208".equals(tag)) {
            showXingMai(event);
        }
    }

    private void showXingMai(FirstEvent event) {
        String a = event.getA();
        String b = event.getB();
        int c = event.getC();

        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread, so run executes there after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may have started finishing during the delay; in that case it
                // returns instead of showing the popup.
                boolean finishing = ChatOutActivity.this.isFinishing();
                if (finishing) {
                    return;
                }
                XingzuoWindow hongbaoWindow = new XingzuoWindow(context, a, b, c);
                hongbaoWindow.show();
            }
        }, 3000);


    }
}
