/*
 * Hosts a gift-wall fragment built from the "id" and "icon" intent extras, and opens pop-up
 * windows over it when event-bus messages arrive. Dagger fills commonModel in
 * setupActivityComponent, and ButterKnife fills the view fields in onCreate. A FirstEvent tagged
 * "196" fetches the current user's gift list and shows a GiftWindowForOne behind a blur overlay,
 * which hides again when the window closes. A FirstEvent tagged "208" shows a XingzuoWindow three
 * seconds later. Both pop-ups use mContext as their context, and mContext is only set in initData.
 */
package com.minelio.play.activity.GiftWall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.GiftListBeanNew;
import com.minelio.play.bean.PassGiftWallInfo;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.fragment.GiftWallFragment;
import com.minelio.play.http.HttpCallback;
import com.minelio.play.http.HttpUtil;
import com.minelio.play.popup.GiftWindowForOne;
import com.minelio.play.popup.XingzuoWindow;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.ActivityUtils;

import io.alterac.blurkit.BlurLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftWallActivity extends MyBaseArmActivity {

    /**
     * Filled by the component built in setupActivityComponent, and passed on to every
     * GiftWindowForOne this activity opens.
     */
    @Inject
    CommonModel commonModel;

    @BindView(R.id.fg_contain)
    FrameLayout constraintLayout;
    @BindView(R.id.bt_guizhe)
    ImageView bt_more;
    @BindView(R.id.blurLayout)
    BlurLayout blurLayout;

    /**
     * Set to this activity in initData and null before that. The pop-ups use it as their context,
     * and the delayed task checks it with isFinishing.
     */
    public GiftWallActivity mContext;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a component from the app-wide AppComponent and a new CommonModule, then injects
        // commonModel into this activity.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_giftwall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills constraintLayout, bt_more and blurLayout through GiftWallActivity_ViewBinding,
        // which throws if any of those ids is missing from the view tree.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("礼物墙");
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String icon = intent.getStringExtra("icon");
        // getStringExtra returns null for an absent extra, so the fragment may receive null for
        // either value.
        GiftWallFragment fragment = GiftWallFragment.getInstance(this,id,icon);
        mContext = this;
        ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(),fragment,R.id.fg_contain);
        // This is the same view as bt_more, looked up again by id.
        ImageView iv = findViewById(R.id.bt_guizhe);
        iv.setOnClickListener((v)->{
            // Opens the rules page in BaseWebActivity, passing the page address and a title as
            // extras.
            Intent intent1 = new Intent(GiftWallActivity.this, BaseWebActivity.class);
            intent1.putExtra("url","https://app.example/index/index/guize");
            intent1.putExtra("title","礼物点亮说明");
            startActivity(intent1);
        });
    }

    private void openGiftWindowForone(PassGiftWallInfo mInfo) {
        // The overlay is redrawn before it is shown, so it blurs the current screen and not an
        // older frame.
        blurLayout.invalidate();
        blurLayout.setVisibility(View.VISIBLE);
        // 获取礼物列表--------单发
        HttpUtil.getGiftList(String.valueOf(UserManager.getUser().getUserId()), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                JSONObject jsonObject = (JSONObject) data;
                GiftListBeanNew.DataBean dataBean = JSON.parseObject(jsonObject.toJSONString(), GiftListBeanNew.DataBean.class);
                GiftListBeanNew giftListBean = new GiftListBeanNew();
                giftListBean.setData(dataBean);
                // An empty gift id falls back to the first gift in the fetched list; for gifts [A,
                // B] and id "", mInfo takes A's id before the window opens.
                if (mInfo.getGiftId().equals("")) {
                    mInfo.setGiftId(giftListBean.getData().getGifts().get(0).getId());
                }

                GiftWindowForOne window = new GiftWindowForOne(mContext, commonModel, giftListBean, mInfo);
                window.show();
                // Hiding the overlay on both cancel and dismiss removes the blur however the
                // window is closed.
                window.setOnCancelListener((di) -> {
                    blurLayout.setVisibility(View.GONE);
                });
                window.setOnDismissListener((di) -> {
                    blurLayout.setVisibility(View.GONE);
                });
            }
        });

    }

    /**
     * Runs on the main thread because both branches touch views. With "x".equals(tag), a null tag
     * matches neither branch and nothing is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String tag = event.getTag();
        if ("196".equals(tag)) {
            openGiftWindowForone(event.getWallInfo());
        } else if ("208".equals(tag)) {
            showXingMai(event);
        }

    }

    private void showXingMai(FirstEvent event) {
        // The event's values are copied now, so the delayed task uses the values from when the
        // event was received.
        String valueA = event.getA();
        String valueB = event.getB();
        int valueC = event.getC();
        // 星脉弹出窗
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity may be finishing when the 3000 ms delay ends; in that case the
                // window is not shown.
                if (mContext.isFinishing()) return;
                XingzuoWindow pw = new XingzuoWindow(mContext, valueA, valueB, valueC);
                pw.show();
            }
        }, 3000);
    }

}
