/*
 * Shows the ranked list of users guarding one person, fetched page by page from
 * CommonModel.cp_info_list into a SmartRefreshLayout. The target user comes from the "data" or
 * "otherUser" intent extras read in initData. Every fetch goes through get_cry_room_recode: on
 * page 1 it clears allList, puts the first entry into the header card and the rest into the
 * RecyclerView, and on later pages it appends. The page field is shared by the refresh, load-more,
 * resume and error paths. Head clicks load that guard's profile and open MyPersonalCenterActivity,
 * while the guard buttons open ShouhuTequanActivity.
 */
package com.minelio.play.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.minelio.play.R;
import com.minelio.play.activity.hx.BaseAdapter;
import com.minelio.play.activity.hx.BaseHolder;
import com.minelio.play.activity.hx.ImageLoader;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.CpListBean;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.OtherUser;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 守护榜
 */
public class ShouhuBangActivity extends MyBaseArmActivity {
    @BindView(R.id.tv_shouhu)
    TextView tvShouhu;
    @Inject
    CommonModel commonModel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created on the first initAdapter() call and only notified after that.
     */
    private BaseAdapter<CpListBean.DataBean.DtBean, BaseHolder> adapter;

    /**
     * Ranked entries below the header card: page 1 contributes entries from index 1 on, and later
     * pages are appended whole.
     */
    private List<CpListBean.DataBean.DtBean> allList = new ArrayList<>();
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Page to request next; 1 means a fresh load that replaces the list and rebuilds the header.
     */
    private int page = 1;
    /**
     * Rows asked for per request; a response shorter than this is taken as the last page and turns
     * load-more off.
     */
    private int pageSize = 10;
    /**
     * Empty-state layout, shown instead of shouhuYou when page 1 returns no entries.
     */
    @BindView(R.id.shouhu_wu)
    ConstraintLayout shouhuWu;
    @BindView(R.id.shouhu_you)
    ConstraintLayout shouhuYou;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.vip_image)
    ImageView vipImg;
    @BindView(R.id.jinrui_img)
    ImageView jinruiImg;
    @BindView(R.id.xinrui_img)
    ImageView xinruiImg;
    @BindView(R.id.text_sex)
    TextView ageText;
    @BindView(R.id.tv_addtime)
    TextView tvAddtime;
    /**
     * Possible sources of the target user; data is checked first and otherUser is used only when
     * data is null.
     */
    private OtherUser otherUser;
    private MyPersonalCebterBean.DataBean data;
    private String flag;
    /**
     * Holds the "isroom" extra; the value "1" makes closeActivity open AdminHomeActivity before
     * finishing.
     */
    private String isHome = "";

    /**
     * Set to the current instance in onCreate and used as the Context for intents, the layout
     * manager and image loading.
     */
    public static ShouhuBangActivity mContext;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects commonModel, which every request in this class
        // goes through.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, so it must run before refreshLayout and recycler are used
        // below.
        ButterKnife.bind(this);
        mContext = this;
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.rootLayout));
        StatusBarUtil.hideFakeStatusBarView(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh starts over at page 1, so onNext clears allList and refills
                // the header card.
                page = 1;
                get_cry_room_recode();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if the request fails the page number steps
                // back.
                page++;
                get_cry_room_recode();
            }
        });
        recycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recycler.setLayoutManager(linearLayoutManager);
    }

    @OnClick({R.id.iv_back, R.id.iv_back1, R.id.iv_help, R.id.iv_help1, R.id.tv_shouhu, R.id.tv_shouhu_kai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back1:
                closeActivity();
                break;
            case R.id.iv_help:
            case R.id.iv_help1:
                //规则
                Intent intent = new Intent(mContext, BaseWebActivity.class);
                intent.putExtra("url", "https://app.example/index/index/shguize");
                intent.putExtra("title", "守护规则");
                startActivity(intent);
                break;
            case R.id.tv_shouhu:
                //跳转到守护页面
                Intent intent2 = new Intent(mContext, ShouhuTequanActivity.class);
                intent2.putExtra("otherUser", otherUser);
                intent2.putExtra("data", data);
                // initAdapter sets this label to "继续守护" when the response status is 1, so that
                // case sends flag 2 and any other text sends flag 1.
                if (tvShouhu.getText().equals("继续守护")) {
                    intent2.putExtra("flag", 2);
                } else {
                    intent2.putExtra("flag", 1);
                }
                ArmsUtils.startActivity(intent2);
                break;
            case R.id.tv_shouhu_kai:
                //跳转到守护页面
                Intent intent3 = new Intent(mContext, ShouhuTequanActivity.class);
                intent3.putExtra("otherUser", otherUser);
                intent3.putExtra("data", data);
                // This button always sends flag 1, whatever the current label is.
                intent3.putExtra("flag", 1);
                ArmsUtils.startActivity(intent3);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //点击返回键退出
        // Only the ACTION_DOWN of Back is consumed, so the activity closes through closeActivity
        // with its slide-out animation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeActivity() {
        // A missing "isroom" extra leaves isHome null, which TextUtils.isEmpty treats as empty, so
        // only the value "1" opens AdminHomeActivity.
        if (!TextUtils.isEmpty(isHome) && isHome.equals("1"))
            startActivity(new Intent(this, AdminHomeActivity.class));
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shouhu_bang;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Either extra may be missing; with both absent, get_cry_room_recode returns without
        // making a request.
        otherUser = (OtherUser) getIntent().getSerializableExtra("otherUser");
        data = getIntent().getParcelableExtra("data");
        flag = getIntent().getStringExtra("flag");
        isHome = getIntent().getStringExtra("isroom");
        get_cry_room_recode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新
        page = 1;
        get_cry_room_recode();
    }

    private void get_cry_room_recode() {
        // Picks the id whose guard list is fetched: the user id in data if present, else the first
        // user in otherUser, and with neither nothing is requested.
        int dataId;
        if (data != null)
            dataId = data.getUserInfo().getId();
        else if (otherUser != null)
            dataId = otherUser.getData().get(0).getId();
        else return;
        // When the target id equals the logged-in user's id, the tv_shouhu button is hidden;
        // INVISIBLE keeps its space in the layout.
        if (dataId == UserManager.getUser().getUserId()) {
            tvShouhu.setVisibility(View.INVISIBLE);
        }
        RxUtils.loading(commonModel.cp_info_list(page, pageSize, dataId))
                .subscribe(new MessageHandleSubscriber<CpListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CpListBean bean) {
                        // Page 1 replaces everything: allList is emptied before initAdapter
                        // refills it from this response.
                        if (page == 1) {
                            allList.clear();
                            initAdapter(bean);
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            // Example: 7 entries with pageSize 10 means no further page, so
                            // load-more is turned off, while exactly 10 leaves it on.
                            if (bean.data.dt.size() < pageSize) {
                                refreshLayout.setEnableLoadMore(false);
                            } else refreshLayout.setEnableLoadMore(true);
                            refreshLayout.finishLoadMore();
                            // An empty first page shows the empty-state layout instead of the list
                            // layout.
                            if (bean.data.dt.size() == 0) {
                                shouhuWu.setVisibility(View.VISIBLE);
                                shouhuYou.setVisibility(View.GONE);
                            } else {
                                shouhuWu.setVisibility(View.GONE);
                                shouhuYou.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A later page with no data is ignored, leaving the current list
                            // unchanged.
                            if (bean.data == null) {
                                return;
                            }
                            initAdapter(bean);
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            // A null list on a later page counts as the end, the same as a short
                            // page.
                            if (bean.data.dt == null || bean.data.dt.size() < pageSize) {
                                refreshLayout.setEnableLoadMore(false);
                            } else refreshLayout.setEnableLoadMore(true);
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                            shouhuWu.setVisibility(View.GONE);
                            shouhuYou.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Page 1 is never stepped below 1, and both spinners are stopped because
                        // either refresh or load-more may be running.
                        if (page > 1) page--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Splits the response between the header card and allList, then refreshes the RecyclerView. On
     * page 1, entry 0 fills the header views and the remaining entries go into allList. On later
     * pages every entry is appended, since the header is already filled. An empty response changes
     * neither and only notifies the adapter.
     */
    private void initAdapter(CpListBean bean) {
        if (bean.data.dt.size() > 0) {
            CpListBean.DataBean.DtBean dtBean = bean.data.dt.get(0);
            if (page == 1) {
                if (bean.data.status == 1) {
                    tvShouhu.setText("继续守护");
                } else {
                    tvShouhu.setText("开通守护");
                }
                tvName.setText(dtBean.nickname);
                // The count shown is the size of this response's list; for example, 10 entries on
                // page 1 give "已有10人守护".
                tvSize.setText("已有" + bean.data.dt.size() + "人守护");
                tvExp.setText(dtBean.exp + "");
                tvAddtime.setText("已守护" + dtBean.addtime + "天");
                ImageLoader.getInstance().loadHead(mContext, dtBean.headimgurl, ivHead);
                // The listener captures the current top entry and is replaced on every page-1
                // load.
                ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fetches the guard's profile (fromUid) as seen by the logged-in user
                        // before opening MyPersonalCenterActivity.
                        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", dtBean.fromUid + ""))
                                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                                    @Override
                                    public void onNext(MyPersonalCebterBean myPersonalCebterBean) {
                                        super.onNext(myPersonalCebterBean);
                                        MyPersonalCebterBean.DataBean dataBean = myPersonalCebterBean.getData();
                                        Intent intent = new Intent(mContext, MyPersonalCenterActivity.class);
                                        // The user's own profile opens with sign 0 and an empty
                                        // id, and anyone else's with sign 1 and the guard's id.
                                        if (dtBean.fromUid == UserManager.getUser().getUserId()) {
                                            intent.putExtra("sign", 0);
                                            intent.putExtra("id", "");
                                            intent.putExtra("data", dataBean);
                                        } else {
                                            intent.putExtra("sign", 1);
                                            intent.putExtra("id", dtBean.fromUid + "");
                                            intent.putExtra("data", dataBean);
                                        }
                                        ArmsUtils.startActivity(intent);
                                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                                    }
                                });
                    }
                });
                // The sex and age badge is filled in but then set GONE, so it is not displayed.
                if (dtBean.sex == 1) {
                    ageText.setBackgroundResource(R.mipmap.nan);
                } else {
                    ageText.setBackgroundResource(R.mipmap.nv);
                }
                ageText.setText(dtBean.age + "");
                ageText.setVisibility(View.GONE);
                // Each of the three badge images is shown only when its URL string is non-empty;
                // otherwise it is set GONE, so an image from an earlier load does not stay
                // visible.
                if (!TextUtils.isEmpty(dtBean.vip_img)) {
                    vipImg.setVisibility(View.VISIBLE);
                    loadImage(vipImg, dtBean.vip_img, 0);
                } else vipImg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dtBean.gold_img)) {
                    jinruiImg.setVisibility(View.VISIBLE);
                    loadImage(jinruiImg, dtBean.gold_img, 0);
                } else jinruiImg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dtBean.stars_img)) {
                    xinruiImg.setVisibility(View.VISIBLE);
                    loadImage(xinruiImg, dtBean.stars_img, 0);
                } else xinruiImg.setVisibility(View.GONE);
                // Starting at 1 skips the header entry so it is not listed twice; for example, 10
                // entries put 9 into allList.
                for (int i = 1; i < bean.data.dt.size(); i++) {
                    allList.add(bean.data.dt.get(i));
                }
            } else {
                // Later pages have no header entry, so all of their entries are appended after the
                // existing ones.
                allList.addAll(bean.data.dt);
            }
        }
        initAdapter();
    }

    /**
     * Creates the adapter over allList and attaches it only once. Since convert reads allList
     * directly, later calls only need to notify it after the list changes.
     */
    private void initAdapter() {
        if (adapter == null) {
            (adapter = new BaseAdapter<CpListBean.DataBean.DtBean, BaseHolder>(R.layout.item_layout_shouhu, allList) {
                @Override
                protected void convert(final BaseHolder holder, final int position) {
                    final CpListBean.DataBean.DtBean dataBean = allList.get(position);
                    TextView nameView = (TextView) holder.getView(R.id.name);
                    TextView xhView = (TextView) holder.getView(R.id.tv_xh);
                    TextView sexView = (TextView) holder.getView(R.id.text_sex);
                    if (dataBean.sex == 1) {
                        sexView.setBackgroundResource(R.mipmap.nan);
                    } else {
                        sexView.setBackgroundResource(R.mipmap.nv);
                    }
                    sexView.setText(dataBean.age + "");
                    sexView.setVisibility(View.GONE);
                    TextView expView = (TextView) holder.getView(R.id.tv_exp);
                    TextView addtimeView = (TextView) holder.getView(R.id.tv_addtime);
                    expView.setText(dataBean.exp + "");
                    addtimeView.setText("已守护" + dataBean.addtime + "天");
                    ImageView headView = (ImageView) holder.getView(R.id.head);
                    ImageView vipView = (ImageView) holder.getView(R.id.vip_image);
                    ImageView jinruiView = (ImageView) holder.getView(R.id.jinrui_img);
                    ImageView xinruiView = (ImageView) holder.getView(R.id.xinrui_img);
                    nameView.setText(dataBean.nickname);
                    //添加索引值
                    xhView.setText(position + 2 + "");
                    ImageLoader.getInstance().loadHead(mContext, dataBean.headimgurl, headView);
                    if (!TextUtils.isEmpty(dataBean.vip_img)) {
                        vipView.setVisibility(View.VISIBLE);
                        loadImage(vipView, dataBean.vip_img, 0);
                    } else vipView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(dataBean.gold_img)) {
                        jinruiView.setVisibility(View.VISIBLE);
                        loadImage(jinruiView, dataBean.gold_img, 0);
                    } else jinruiView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(dataBean.stars_img)) {
                        xinruiView.setVisibility(View.VISIBLE);
                        loadImage(xinruiView, dataBean.stars_img, 0);
                    } else xinruiView.setVisibility(View.GONE);
                    // Same profile navigation as the header, using this row's fromUid; the final
                    // dataBean keeps the listener tied to the row it was bound with.
                    headView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", dataBean.fromUid + ""))
                                    .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                                        @Override
                                        public void onNext(MyPersonalCebterBean myPersonalCebterBean) {
                                            super.onNext(myPersonalCebterBean);
                                            MyPersonalCebterBean.DataBean dataBean1 = myPersonalCebterBean.getData();
                                            Intent intent = new Intent(mContext, MyPersonalCenterActivity.class);
                                            if (dataBean.fromUid == UserManager.getUser().getUserId()) {
                                                intent.putExtra("sign", 0);
                                                intent.putExtra("id", "");
                                                intent.putExtra("data", dataBean1);
                                            } else {
                                                intent.putExtra("sign", 1);
                                                intent.putExtra("id", dataBean.fromUid + "");
                                                intent.putExtra("data", dataBean1);
                                            }
                                            ArmsUtils.startActivity(intent);
                                            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                                        }
                                    });
                        }
                    });
                }
            }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });
            // Attached only once; later loads reuse this adapter.
            recycler.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
}
