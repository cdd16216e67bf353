/*
 * Confirmation screen shown after a join request. It injects dependencies the same way as
 * JoinUnion and inflates activity_supply_union_suc. It then fills tipView with a message naming
 * the union taken from the launching intent.
 */
package com.minelio.play.activity.union;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;

/**
 * @describe：加入公会
 */

public class JoinUnionSus extends MyBaseArmActivity {

    @BindView(R.id.tv_tip)
    TextView tipView;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_supply_union_suc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the NAME extra is absent, s is null and string concatenation inserts the text "null"
        // into the message.
        String s = getIntent().getStringExtra("NAME");
        tipView.setText("您已提交加入" + s + "公会的申请");
    }


}
