/*
 * Package screen that shows the user's avatar from the "url" intent extra and embeds a
 * GemstoneFragment in R.id.layout_content_package. It reacts to FirstEvent broadcasts by showing
 * or hiding a frame image over the avatar. receiveMsg runs on the main thread, which its view
 * updates need. When the screen is destroyed it posts its own FirstEvent with tag "146".
 */
package com.minelio.play.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.fragment.GemstoneFragment;
import com.minelio.play.utils.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的背包
 *
 */
public class MyPackageActivity2 extends MyBaseArmActivity {
    @BindView(R.id.layout_content_package)
    FrameLayout mLayoutContentPackage;
    @BindView(R.id.top_btn)
    RelativeLayout topBtn;
    @BindView(R.id.head_image)
    CircularImage headImage;
    @BindView(R.id.head_image_kuang)
    ImageView headImageKuang;

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Alpha 0 makes the status bar fully transparent, with no view passed for offsetting.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        setTitle("我的背包");
        String url = getIntent().getStringExtra("url");
        // R.mipmap.no_tou is the default resource passed to loadImage along with the extra's URL.
        loadImage(headImage, url, R.mipmap.no_tou);
        GemstoneFragment fragment = GemstoneFragment.getInstance();
        // Places the fragment in the FrameLayout that is also bound as mLayoutContentPackage.
        ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), fragment, R.id.layout_content_package);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_package2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        // Tag "127" shows the frame view and loads the data bean's show_img into it. Tag "128"
        // hides it with INVISIBLE, keeping its layout space. Other tags are ignored.
        if ("127".equals(tag)) {
            headImageKuang.setVisibility(View.VISIBLE);
            String img = event.getDataBean().getShow_img();
            loadImage(headImageKuang, img, R.mipmap.no_tou);
        } else if ("128".equals(tag)) {
            headImageKuang.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        // The event is posted before super.onDestroy runs.
        EventBus.getDefault().post(new FirstEvent("从背包返回", "146"));
        super.onDestroy();
    }

    @OnClick(R.id.top_btn)
    public void onClick(View view) {
    }
}
