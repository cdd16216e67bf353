package com.minelio.play.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.fragment.CashHisFragment;
import com.minelio.play.utils.ActivityUtils;

/**
 * 明细记录: one CashHisFragment list; the "type" extra is the list it shows (see CashHisFragment).
 */
public class CashHisActivity extends MyBaseArmActivity {

    /**
     * The type travels as a String; initData parses it back to an int, e.g. "2" becomes 2.
     */
    public static void statCashHist(Context context, String type) {
        Intent intent = new Intent(context, CashHisActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cash_his;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("明细记录", true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        // The extra must be a numeric string; a missing extra or non-numeric text makes parseInt
        // throw when the screen opens.
        int type = Integer.parseInt(getIntent().getStringExtra("type"));
        ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(),
                CashHisFragment.getInstance(type), R.id.fg_contain);
    }
}
