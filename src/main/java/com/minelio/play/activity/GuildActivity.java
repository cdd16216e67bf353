package com.minelio.play.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.login.LoginActivity;
import com.minelio.play.base.UserManager;

/**
 * 引导页：首次启动时显示，之后按登录状态进入首页或登录页
 */
public class GuildActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild);
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            // IS_LOGIN is read at tap time rather than in onCreate, so a login finished in the
            // meantime is honoured.
            ArmsUtils.startActivity(UserManager.IS_LOGIN ? MainActivity.class : LoginActivity.class);
            // finish() removes this screen from the back stack, so Back does not return here.
            finish();
        });
    }
}
