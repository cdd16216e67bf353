package com.minelio.play.activity.order;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.fragment.OrderCellFragment;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * 我的订单: one OrderCellFragment per tab, its "type" the tab's index (the tabs of OrderCellAdapter),
 * one shown at a time so that one tab handles a row's 联系TA.
 */
public class OrderDetailActivity extends MyBaseArmActivity {
    /**
     * The order matters: a tab's index is sent as "type", so moving a title changes which orders
     * that tab lists.
     */
    private static final String[] TABS = {"全部", "待评价", "待接单", "进行中", "待付款", "已完成"};
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("我的订单", true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        LinearLayout tabs = findViewById(R.id.order_tabs);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the bar evenly among the six tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            // Sent as a string because the fragment gets "type" through putString. For example,
            // 待接单 at index 2 sends "2".
            String type = String.valueOf(i);
            tab.setOnClickListener(v -> show(tabs, v, type));
        }
        // Opens on 全部 (type "0"). This also runs on recreation and replaces any restored fragment.
        show(tabs, tabs.getChildAt(0), "0");
    }

    private void show(LinearLayout tabs, View tab, String type) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Only the tapped tab is selected, so its selected state follows the tab shown.
            tabs.getChildAt(i).setSelected(tabs.getChildAt(i) == tab);
        }
        OrderCellFragment fragment = new OrderCellFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        // replace drops the previous tab's fragment, and tapping the same tab again builds a fresh
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fg_contain, fragment).commit();
    }
}
