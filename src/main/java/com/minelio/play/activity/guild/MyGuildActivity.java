/*
 * Shows the current user's guild as a paged member list, lets the user open a member's profile,
 * and lets them leave the guild. The guild id comes from the starting Intent under KEY_ID. Every
 * network call goes through the injected commonModel, so setupActivityComponent must fill it
 * before initData. initData wires the pull-to-refresh and load-more callbacks, builds the adapter
 * with its header view, then loads page 1 through getPage. currentPage is shared between the
 * load-more callback and getPage's responses, and it decides which response may touch the list.
 */
package com.minelio.play.activity.guild;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.minelio.play.R;
import com.minelio.play.activity.my.MyPersonalCenterActivity;
import com.minelio.play.adapter.MyGuildAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.GuildUsers;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.response.GetGuildUsersResponse;
import com.minelio.play.bean.response.MyGuildInfoResponse;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PuTongWindow;
import com.minelio.play.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyGuildActivity extends MyBaseArmActivity {
    /**
     * Intent extra key for the guild id; SearchGuildActivity puts the joined guild's id here. It
     * reads as 0 when the extra is missing.
     */
    public static final String KEY_ID = "key_id";
    /**
     * Number of members asked for per page. A page shorter than this is taken as the last one and
     * turns load-more off.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rvMembers)
    RecyclerView rvMembers;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    CommonModel commonModel;

    /**
     * 1-based page most recently requested. getPage ignores any response whose page no longer
     * matches it.
     */
    private int currentPage = 1;
    private MyGuildAdapter mAdapter;
    /**
     * Member rows backing the adapter. Page 1 replaces it with the response list, which may be
     * null, and later pages append to it.
     */
    private List<GuildUsers> mList = new ArrayList<>();
    private ImageView mIvHeader;
    private TextView mTvName;
    private int id;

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
        return R.layout.activity_my_guild;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("我的公会", true);

        // Later pages of getGuildUsers and out_guild use this id. A missing extra sends 0.
        id = getIntent().getIntExtra(KEY_ID, 0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. getPage's onError lowers it again
                // if that page fails, so the next swipe asks for the same page.
                currentPage++;
                getPage(currentPage);
            }
        });

        mAdapter = new MyGuildAdapter();
        // The header row holds the guild image and name views that updateUI fills. Inflating with
        // a null parent leaves layout params to the adapter's header container.
        View view = LayoutInflater.from(this).inflate(R.layout.list_header_my_guild, null);
        mIvHeader = view.findViewById(R.id.iv_image);
        mTvName = view.findViewById(R.id.tv_name);
        mAdapter.addHeaderView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String uid = "" + mAdapter.getItem(position).getId();
                // Loads the clicked member's profile data first, keyed by the signed-in user's id
                // and the member's id, both as strings. The profile screen opens only after that
                // call succeeds.
                RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", uid), MyGuildActivity.this)
                        .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                            @Override
                            public void onNext(MyPersonalCebterBean data) {
                                Intent intent2 = new Intent(MyGuildActivity.this, MyPersonalCenterActivity.class);
                                intent2.putExtra("sign",1);
                                intent2.putExtra("id",uid);
                                intent2.putExtra("data", data.getData());
                                ArmsUtils.startActivity(intent2);
                            }
                        });
            }
        });
        rvMembers.setAdapter(mAdapter);

        // Resetting to 1 before the first getPage call makes getPage take the first-page branch,
        // which replaces the list.
        currentPage = 1;
        getPage(currentPage);
    }

    /**
     * Leaving takes two steps: the popup must be confirmed with its sure button before handleOut
     * runs. Cancel only closes the popup.
     */
    @OnClick(R.id.btn_out)
    void clickOut() {
        PuTongWindow puTongWindow = new PuTongWindow(this);
        puTongWindow.showAtLocation(rvMembers, Gravity.CENTER, 0, 0);
        puTongWindow.getTitText().setText("确定退出公会?");
        puTongWindow.getCancel().setOnClickListener(v->{
            puTongWindow.dismiss();
        });

        puTongWindow.getSure().setOnClickListener(v->{
            puTongWindow.dismiss();
            handleOut();
        });

    }

    /**
     * Sends out_guild for this guild id. On success it returns RESULT_OK to the caller and closes
     * the screen. On error it only hides the loading dialog and shows a toast, so the user stays
     * on the page.
     */
    private void handleOut() {
        showDialogLoding();
        RxUtils
                .loading(commonModel.out_guild(id), this)
                .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        super.onNext(o);
                        disDialogLoding();
                        showToast("已退出公会");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        disDialogLoding();
                        showToast("退出失败");
                    }
                });
    }

    /**
     * A null guild info leaves the header unchanged. The image falls back to a transparent color
     * while loading and on failure.
     */
    private void updateUI(MyGuildInfoResponse.GuildInfo data) {
        if (data == null) {
            return;
        }

        GlideArms.with(this)
                .load(data.getImg())
                .error(R.color.translant)
                .placeholder(R.color.translant)
                .centerCrop()
                .into(mIvHeader);

        mTvName.setText(data.getGuild_name());
    }

    /**
     * Requests one page of members and applies it to the list. Page 1 replaces the list and later
     * pages append to it. Page 1 or below also triggers loadGuildInfo for the header.
     */
    private void getPage(int page) {

        if (page <= 1) {
            loadGuildInfo();
        }

        RxUtils
                .loading(commonModel.getGuildUsers(id, page, PAGE_SIZE), this)
                .subscribe(new MessageHandleSubscriber<GetGuildUsersResponse>(mErrorHandler) {
                    @Override
                    public void onNext(GetGuildUsersResponse getGuildUsersResponse) {
                        super.onNext(getGuildUsersResponse);
                        // Drops stale responses. For example, if page 2 is still loading when
                        // load-more moves currentPage to 3, the page 2 reply returns here unused.
                        if (currentPage != page) {
                            return;
                        }

                        if (currentPage == 1) {
                            mList = getGuildUsersResponse.getData();
                            mAdapter.setNewData(mList);
                            mAdapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            // A short first page ends paging. For example, 7 members is fewer than
                            // 10, so load-more is turned off. A null list does the same.
                            if (mList == null || mList.size() < PAGE_SIZE) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                            refreshLayout.finishLoadMore();
                        } else {
                            // If page 1 came back null there is no list to append to, and the
                            // later page is discarded.
                            if (mList == null) {
                                return;
                            }
                            List<GuildUsers> data = getGuildUsersResponse.getData();
                            if (data != null) {
                                mList.addAll(data);
                            }
                            mAdapter.setNewData(mList);
                            mAdapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            // The decision uses only the size of this page. Exactly 10 new rows
                            // keeps load-more on, even if the next page turns out to be empty.
                            if (data != null && data.size() >= PAGE_SIZE) {
                                refreshLayout.setEnableLoadMore(true);
                            } else {
                                refreshLayout.setEnableLoadMore(false);
                            }
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (currentPage != page) {
                            return;
                        }
                        // Rolls the counter back so a failed page is retried. For example, a
                        // failed page 3 sets currentPage to 2, and the next load-more asks for 3
                        // again.
                        if (page > 1) {
                            currentPage = page - 1;
                        }

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void loadGuildInfo() {
    }
}
