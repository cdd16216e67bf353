package com.minelio.play.activity.mine;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.MoneyBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * 我的钱包: the diamond balance (my_store) and the wallet records, each row opening CashHisActivity
 * with its index as the type (CashHisFragment's lists 0-4).
 */
public class MoneyActivity extends MyBaseArmActivity {
    /**
     * The array index is the type passed to CashHisActivity, so 订单记录 opens "0" and 红包记录 opens "4".
     * Reordering the array changes which list each row opens.
     */
    private static final String[] RECORDS = {"订单记录", "收入记录", "支出记录", "提现记录", "红包记录"};
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_money;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("我的钱包", true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        LinearLayout records = findViewById(R.id.money_records);
        for (int i = 0; i < RECORDS.length; i++) {
            TextView row = new TextView(this);
            row.setText(RECORDS[i]);
            row.setTextSize(15);
            // These padding values are raw pixels. The text size of 15 is in sp.
            row.setPadding(48, 40, 48, 40);
            // The index is copied into a per-row string so that each click listener keeps its own
            // type.
            String type = String.valueOf(i);
            row.setOnClickListener(v -> CashHisActivity.statCashHist(this, type));
            records.addView(row);
        }
        TextView balance = findViewById(R.id.tv_balance);
        // The balance is fetched with the user id as a string, and only the mizuan field is shown.
        RxUtils.loading(commonModel.my_store(String.valueOf(UserManager.getUser().getUserId())), this)
                .subscribe(new MessageHandleSubscriber<MoneyBean>(mErrorHandler) {
                    @Override
                    public void onNext(MoneyBean moneyBean) {
                        balance.setText(moneyBean.getData().getMizuan());
                    }
                });
    }
}
