/*
 * Activity screen for joining a union that injects its dependencies through the common Dagger
 * component and shows the activity_my_unity layout. A tap on the img_renzheng view opens
 * RealNameActivity and then closes this screen.
 */
package com.minelio.play.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.mine.RealNameActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;

/**
 * @describe：加入公会
 */

public class JoinUnion extends MyBaseArmActivity {

    @BindView(R.id.img_renzheng)
    ImageView shiming;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent plus a fresh CommonModule, then
        // injects this activity.
        DaggerCommonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_unity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @OnClick({R.id.img_renzheng})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_renzheng) {
            Intent intent = new Intent(getApplicationContext(), RealNameActivity.class);
            // NEXT is passed as the string "3" for RealNameActivity to read.
            intent.putExtra("NEXT", "3");
            ArmsUtils.startActivity(intent);
            // finish removes this screen from the back stack, so leaving RealNameActivity does not
            // return here.
            finish();
        }
    }

}
