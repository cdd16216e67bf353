/*
 * Lists the PK history records of the user whose id arrives in the "uid" intent extra. initData
 * sets up the adapter, turns off refresh and load-more, and asks commonModel.pk_recode_all for
 * page 1, wrapped in RxUtils.loading. The reply either shows an empty message in the LCE view or
 * fills the adapter, with the last record flagged. Tapping a row opens a PkHistory dialog for that
 * record. The back key and the toolbar button both go through closeActivity.
 */
package com.minelio.play.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.PkHistoryBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.fragment.PKListHisAdapter;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PkHistory;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.LCEView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PkHistoryListActivity extends MyBaseArmActivity {


    @BindView(R.id.rvMembers)
    RecyclerView rvMembers;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lceView)
    LCEView mLCEView;
    /**
     * Stays at 1, because only page 1 is ever requested; onNext compares it to drop replies for
     * any other page.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 10;
    private List<PkHistoryBean.DataBean.DtDate> mList = new ArrayList<>();
    private PKListHisAdapter mAdapter;
    private String uid;
    @Inject
    CommonModel commonModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @BindView(R.id.toolbar_back)
    View view;

    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                closeActivity();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN event of the back key is handled, and returning true keeps the
        // default back handling from also finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeActivity() {
        // When AdminHomeActivity's static isStart flag is set, that screen is started again before
        // this one closes.
        if (AdminHomeActivity.isStart) {
            startActivity(new Intent(this, AdminHomeActivity.class));
        }
        // The slide animation is set before finish so it applies to this activity's exit.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        finish();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new PKListHisAdapter(this);
        rvMembers.setAdapter(mAdapter);
        // position indexes the adapter's current list, and that record's id is passed together
        // with uid to the dialog.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PkHistoryBean.DataBean.DtDate bean = mAdapter.getItem(position);
            showPkHis(bean.getId());
        });
        uid = getIntent().getStringExtra("uid");
        // With both gestures off, the single page 1 request is the only load the list ever gets.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        setTitle("约战记录");
        getPage(1);
        // Replaces the click listener the binding set on the same toolbar view, so clicks call
        // closeActivity directly; the result matches onViewClicked.
        view.setOnClickListener(view -> {
            closeActivity();
        });
    }

    private void showPkHis(String id) {
        PkHistory pkHistory = new PkHistory(this, uid, id);
        // Shown as a dialog fragment with an empty tag.
        pkHistory.show(getSupportFragmentManager(), "");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_history_pk_list;
    }

    private void getPage(int page) {
        RxUtils.loading(commonModel.pk_recode_all(uid, page), this)
                .subscribe(new MessageHandleSubscriber<PkHistoryBean>(mErrorHandler) {
                    @Override
                    public void onNext(PkHistoryBean basicBody) {
                        super.onNext(basicBody);
                        // getPage(1) with currentPage at 1 passes this check; a reply for page 2
                        // would be ignored.
                        if (currentPage != page) return;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        refreshLayout.finishLoadMore();
                        mList = basicBody.getData().getDt();
                        if (mList == null || mList.isEmpty()) {
                            mLCEView.showEmpty("没有Pk记录~");
                        } else {
                            mLCEView.hide();
                            mList = basicBody.getData().getDt();
                            // Flags only the final record, so with 5 records index 4 gets isLast =
                            // 1 for the adapter to treat as the last row.
                            mList.get(mList.size() - 1).setIsLast(1);
                            // setNewData replaces the adapter's whole list with this page rather
                            // than appending to it.
                            mAdapter.setNewData(mList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

}
