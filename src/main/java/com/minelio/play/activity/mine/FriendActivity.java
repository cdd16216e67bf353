package com.minelio.play.activity.mine;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.fragment.MessageFriendFragment;
import com.minelio.play.utils.ActivityUtils;

/**
 * One friends list (MessageFriendFragment); the "type" extra is the list: 0 好友, 1 关注, 2 粉丝.
 */
public class FriendActivity extends MyBaseArmActivity {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_friend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        // Any type other than "0" or "1" titles the screen 粉丝, and so does a missing extra (null).
        setToolbarTitle("0".equals(type) ? "好友" : "1".equals(type) ? "关注" : "粉丝", true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        MessageFriendFragment fragment = new MessageFriendFragment();
        Bundle args = new Bundle();
        // The fragment gets the same raw type string, so it sees null too when the extra is
        // absent.
        args.putString("type", type);
        fragment.setArguments(args);
        ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), fragment, R.id.fg_contain);
    }
}
