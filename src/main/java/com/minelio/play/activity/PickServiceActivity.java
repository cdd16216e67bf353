/*
 * Screen that lists services in a RecyclerView inside a refresh layout with an LCE view. Dagger
 * injects commonModel through CommonComponent when the base activity sets up the component.
 * initData then fills the list with placeholder items.
 */
package com.minelio.play.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.adapter.PickServiceAdapter;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.LCEView;

import javax.inject.Inject;

public class PickServiceActivity extends MyBaseArmActivity{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvService)
    RecyclerView rvService;
    @BindView(R.id.lceView)
    LCEView lceView;
    @Inject CommonModel commonModel;

    private PickServiceAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds CommonComponent from the app-wide component and a new CommonModule, then injects
        // this activity's @Inject field.
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new PickServiceAdapter();
        // Twenty plain Objects are added, so the list always shows 20 rows, whatever the adapter
        // draws for each one.
        for (int i = 0; i < 20; i++) {
            mAdapter.addData(new Object());
        }
        rvService.setAdapter(mAdapter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pick_service;
    }
}
