/*
 * Confirms a placed order and offers a button that opens a chat with the service's provider. The
 * Service comes from the key_service extra set by CreateOrderActivity and is read only when the
 * button is tapped; the screen then closes.
 */
package com.minelio.play.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.activity.my.ChatOutActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.Service;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

public class CreateOrderSuccessActivity extends MyBaseArmActivity {

    @Inject
    CommonModel commonModel;
    @BindView(R.id.tv_connect)
    TextView tv_connect;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("", true);
        if (getIntent() != null) {
            // The listener is set only when an intent exists. It passes the provider's id as a
            // string, the nickname, and the getHeadimgurl and getTxk values to
            // ChatOutActivity.getChatOut.
            tv_connect.setOnClickListener(v -> {
                final Service service = getIntent().getParcelableExtra("key_service");
                ChatOutActivity.getChatOut(CreateOrderSuccessActivity.this, service.getU_id() + "", service.getNickname(), service.getHeadimgurl(), service.getTxk());
                finish();
            });
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_order_success;
    }
}
