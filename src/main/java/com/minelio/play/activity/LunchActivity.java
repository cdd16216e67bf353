/*
 * Shows a full-screen splash image, starts JPush and stores the screen width and height in
 * Constant, then waits 800 ms and moves on. The very first launch goes to GuildActivity and turns
 * the isFirstOpen preference off so that it happens once. Later launches go to MainActivity when
 * UserManager.IS_LOGIN is set and to LoginActivity when it is not. Every branch finishes the
 * splash so it is left off the back stack.
 */
package com.minelio.play.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.login.LoginActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.utils.Constant;
import com.minelio.play.utils.SharedPreferencesUtils;

public class LunchActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.activity_launcher);
        mContext=this;
        ImageView imageView=findViewById(R.id.img);
        GlideArms.with(this).load(R.drawable.ic_splash_v2).centerCrop().into(imageView);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Both sizes are read from the default display once per splash and kept in static Constant
        // fields for other screens to read.
        Constant.W_WITH = windowManager.getDefaultDisplay().getWidth();
        Constant.W_HEIGHT = windowManager.getDefaultDisplay().getHeight();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The default of true makes a missing key count as a first open. The key is
                // written as false before leaving, so only one run ever reaches GuildActivity.
                if ((Boolean)SharedPreferencesUtils.getParam(mContext,"isFirstOpen",true)){
                    SharedPreferencesUtils.setParam(mContext,"isFirstOpen",false);
                    ArmsUtils.startActivity(GuildActivity.class);
                    finish();
                }else {
                    // IS_LOGIN is read when the delay fires, 800 ms after onCreate, not when the
                    // activity is created.
                    if (UserManager.IS_LOGIN){
                        ArmsUtils.startActivity(MainActivity.class);
                        finish();
                    }else {
                        ArmsUtils.startActivity(LoginActivity.class);
                        finish();
                    }
                }
            }
        },800);
    }

    private void setStatusBar(){
        // Only on Lollipop and later; older devices keep just the fullscreen flag set in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on for setStatusBarColor to take effect,
            // so it is added before the transparent colour is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
