package com.minelio.play.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.RedBagBean;
import com.minelio.play.bean.RedPassBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Sends a red packet of diamonds to TOID with a remark; the server takes the diamonds, and the
 * packet goes out as "184", which the open chat sends as its packet message.
 */
public class RedBagActivity extends MyBaseArmActivity {
    /** Intent extras: the receiver's user id and nickname. */
    public static final String TOID = "toId";
    public static final String TONAME = "toName";

    @Inject
    CommonModel commonModel;

    /** Opens the screen for sending a red packet to toId; type is "in" (from the room) or "out". */
    public static void openSendRedbag(Activity activity, String toId, String toName, String type) {
        Intent intent = new Intent(activity, RedBagActivity.class);
        intent.putExtra(TOID, toId);
        intent.putExtra(TONAME, toName);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_red_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("发红包", true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // Read once and captured, so the request and the posted packet always name the same
        // receiver.
        String toId = getIntent().getStringExtra(TOID);
        EditText money = findViewById(R.id.et_money);
        EditText remark = findViewById(R.id.et_remark);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The amount goes to the server as the trimmed text.
            String num = money.getText().toString().trim();
            String typed = remark.getText().toString().trim();
            // When no remark is typed, the field's hint is sent in its place. The same text is
            // used for the request and for the packet shown in chat.
            String text = typed.isEmpty() ? remark.getHint().toString() : typed;
            RxUtils.loading(commonModel.send_redpacket(toId, num, text), this)
                    .subscribe(new MessageHandleSubscriber<RedBagBean>(mErrorHandler) {
                        @Override
                        public void onNext(RedBagBean bean) {
                            // Built only after the server accepts. The bag id comes from the
                            // response, and the money and remark are the exact values that were
                            // sent.
                            RedPassBean pass = new RedPassBean();
                            pass.setBag_id(bean.getData().getId());
                            pass.setS_id(String.valueOf(UserManager.getUser().getUserId()));
                            pass.setS_name(UserManager.getUser().getNickname());
                            pass.setT_id(toId);
                            pass.setT_name(getIntent().getStringExtra(TONAME));
                            pass.setMoney(num);
                            pass.setRemark(text);
                            // Posted before finish, so the open chat receives the packet once this
                            // screen has closed.
                            EventBus.getDefault().post(new FirstEvent(pass, "184"));
                            finish();
                        }
                    });
        });
    }
}
