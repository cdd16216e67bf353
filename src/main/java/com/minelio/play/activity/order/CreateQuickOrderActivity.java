/*
 * Shows the quick-order layout under its toolbar title and injects commonModel the same way as the
 * other order screens. The publish button opens MatchOrderUserActivity without passing any data.
 */
package com.minelio.play.activity.order;

import android.os.Bundle;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

public class CreateQuickOrderActivity extends MyBaseArmActivity {

    public static final String KEY_SERVICE = "key_service";
    @Inject
    CommonModel commonModel;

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
        setToolbarTitle("快速下单",true);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_quick_order;
    }

    @OnClick(R.id.iv_minus)
    void clickMinus() {

    }

    @OnClick(R.id.iv_plus)
    void clickPlus() {

    }

    /**
     * Although named clickPay, this is the handler wired to btn_publish.
     */
    @OnClick(R.id.btn_publish)
    void clickPay() {
        // No extras are added, so the opened screen receives nothing from this one.
        ArmsUtils.startActivity(MatchOrderUserActivity.class);
    }
}
