/*
 * Lets the user find and join a guild, either from a recommended grid shown as the list header or
 * from a keyword search whose results fill the list. refresh loads the recommendations and search
 * loads results. Both call updateHeader, which hides the recommendations whenever there are search
 * results. Clearing the search box shows the header again and empties the results. Choosing any
 * guild goes through joinGuild's confirmation popup and then handleJoin. A successful join opens
 * MyGuildActivity for that guild and closes this screen.
 */
package com.minelio.play.activity.guild;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.minelio.play.R;
import com.minelio.play.adapter.RecommendGuildAdapter;
import com.minelio.play.adapter.SearchGuildAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.Guild;
import com.minelio.play.bean.response.GetRecommendGuildResponse;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PuTongWindow;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

public class SearchGuildActivity extends MyBaseArmActivity {

    @BindView(R.id.rvMembers)
    RecyclerView rvMembers;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @Inject
    CommonModel commonModel;

    private SearchGuildAdapter mAdapter;
    private View header;
    /**
     * Adapter for the recommended guilds inside the header, separate from mAdapter, which holds
     * the search results.
     */
    private RecommendGuildAdapter adapter;
    private String mKeyword;

    /**
     * When the box becomes empty, the old results are cleared and the recommendations come back
     * without a network call. Non-empty text does nothing until a search is started.
     */
    private TextWatcher mKeywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)){
                header.setVisibility(View.VISIBLE);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before views were bound. Removing the watcher stops text
        // callbacks from reaching header and mAdapter after teardown.
        if (mEtSearch != null) {
            mEtSearch.removeTextChangedListener(mKeywordWatcher);
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_search)
    void clickSearch() {
        search();
    }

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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_guild;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mEtSearch.addTextChangedListener(mKeywordWatcher);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the IME search action to the default handling after
                // search has run.
                return false;
            }
        });

        // Results and recommendations arrive as whole lists with no paging, so load-more is kept
        // off.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the recommendations and, if the box has text, repeats the search.
                // Whichever reply comes first ends the refresh animation.
                refresh();
                if (!TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    search();
                }
            }
        });

        mAdapter = new SearchGuildAdapter(new SearchGuildAdapter.OnJoinDelegate() {
            @Override
            public void onJoin(Guild guild) {
                joinGuild(guild);
            }
        });

        header = LayoutInflater.from(this).inflate(R.layout.list_header_search_guild, null);
        RecyclerView rv = header.findViewById(R.id.rvRecommend);
        // Splits the screen width, minus 48dp of spacing, into three grid cells. For example, a
        // 1080px screen at density 3 loses 144px, giving (1080 - 144) / 3 = 312px per cell.
        int size = (ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(SearchGuildActivity.this, 48)) / 3;
        adapter = new RecommendGuildAdapter(size);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                joinGuild(SearchGuildActivity.this.adapter.getItem(position));
            }
        });
        rv.setAdapter(adapter);

        mAdapter.addHeaderView(header);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                joinGuild(mAdapter.getItem(position));
            }
        });
        rvMembers.setAdapter(mAdapter);
        refresh();
    }

    /**
     * Shows a confirmation popup centered over the list. Only the sure button goes on to
     * handleJoin. Cancel just dismisses the popup.
     */
    private void joinGuild(Guild item) {

        PuTongWindow puTongWindow = new PuTongWindow(this);
        puTongWindow.showAtLocation(rvMembers, Gravity.CENTER, 0, 0);
        puTongWindow.getTitText().setText("确定加入公会?");
        puTongWindow.getCancel().setOnClickListener(v->{
            puTongWindow.dismiss();
        });

        puTongWindow.getSure().setOnClickListener(v->{
            puTongWindow.dismiss();
            handleJoin(item);
        });
    }

    /**
     * Sends add_guild with the guild's id. On success it opens MyGuildActivity with that id under
     * KEY_ID, returns RESULT_OK, and finishes this screen. On failure the user stays here with a
     * toast.
     */
    private void handleJoin(Guild item) {
        showDialogLoding();
        RxUtils
                .loading(commonModel.add_guild(item.getId()), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        disDialogLoding();
                        showToast("加入成功");

                        Intent intent = new Intent(SearchGuildActivity.this, MyGuildActivity.class);
                        intent.putExtra(MyGuildActivity.KEY_ID, item.getId());
                        startActivity(intent);
                        setResult(RESULT_OK);

                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        disDialogLoding();
                        showToast("加入失败");
                    }
                });
    }

    /**
     * An empty or all-space keyword sends no request. The box gets focus and the keyboard, and a
     * toast asks for a name.
     */
    private void search() {
        String keyword = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            mEtSearch.requestFocus();
            showKeyboard(mEtSearch);
            showToast("请输入要搜索的公会名称");
            return;
        }
        mKeyword = keyword;

        RxUtils
                .loading(commonModel.search_guild(keyword), this)
                .subscribe(new MessageHandleSubscriber<GetRecommendGuildResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GetRecommendGuildResponse o) {
                        super.onNext(o);
                        // Only code 1 replaces the results. Any other code keeps the previous
                        // results, and updateHeader still runs against them.
                        if (o.getCode() == 1) {
                            mAdapter.setNewData(o.getData());
                        }
                        updateHeader();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshLayout.finishRefresh();
                        updateHeader();
                    }
                });

    }

    /**
     * The recommendations header shows only while there are no search results. For example, 0
     * results shows it and 3 results hides it.
     */
    private void updateHeader() {
        if (mAdapter.getData().size() > 0){
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
        }
    }

    private void refresh() {

        // Only code 1 replaces the recommended list. updateHeader runs on success and on error, so
        // the header's visibility still follows the current search results.
        RxUtils
                .loading(commonModel.getRecommendGuild(), this)
                .subscribe(new MessageHandleSubscriber<GetRecommendGuildResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GetRecommendGuildResponse getRecommendGuildResponse) {
                        super.onNext(getRecommendGuildResponse);

                        if (getRecommendGuildResponse.getCode() == 1) {
                            adapter.setNewData(getRecommendGuildResponse.getData());
                        }
                        updateHeader();
                        refreshLayout.finishRefresh();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        updateHeader();
                        refreshLayout.finishRefresh();
                    }
                });
    }
}
