package com.minelio.play.activity.order;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.adapter.MatchOrderUserAdapter;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * The users matched to a quick order, in MatchOrderUserAdapter. The quick order sends nothing to
 * match on and the adapter binds no data, so, as PickServiceActivity does, the list holds
 * placeholder rows.
 */
public class MatchOrderUserActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_match_order_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("匹配用户", true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        MatchOrderUserAdapter adapter = new MatchOrderUserAdapter();
        // Twenty plain Objects make twenty placeholder rows. The adapter binds nothing from them,
        // so the count is all that shows.
        for (int i = 0; i < 20; i++) {
            adapter.addData(new Object());
        }
        // No layout manager is set here, so rvUser must get one from its layout file, or
        // RecyclerView lays out no rows.
        RecyclerView list = findViewById(R.id.rvUser);
        list.setAdapter(adapter);
    }
}
