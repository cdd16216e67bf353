/*
 * Shows another user's profile header and lets the user pick one of the priced options returned by
 * open_cp_info, then submits it through open_cp for that user. initData takes the profile from an
 * OtherUser or a personal-center bean passed in the Intent, or fetches it by target_id when
 * neither is present, and then calls loadConfig. loadConfig fetches the option list and balance,
 * fills a one-row grid and preselects the first option. The fields cpConfigBean and index are set
 * by loadConfig and its item click handler. The tv_shouhu click reads them to compare the price
 * with the balance and to send the chosen num, the intent's flag and the target user's id.
 */
package com.minelio.play.activity.my;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.ChargeActivity;
import com.minelio.play.activity.room.AdminHomeActivity;
import com.minelio.play.adapter.CpConfigAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.CpConfigBean;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.OpenCpBean;
import com.minelio.play.bean.OtherUser;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.popup.PuTongWindow;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.ToastUtil;

import javax.inject.Inject;

/**
 * 守护种类
 */
public class ShouhuTequanActivity extends MyBaseArmActivity {
    /**
     * Static reference to the most recently created instance, used as the Context for the help
     * Intent, the grid layout manager and the success toast.
     */
    public static ShouhuTequanActivity mContext;
    @BindView(R.id.img1)
    CircularImage img1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_8ren)
    TextView tv8ren;
    @BindView(R.id.text_sex)
    TextView textSex;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.vip_image)
    ImageView vipImage;
    @BindView(R.id.jinrui_img)
    ImageView jinruiImg;
    @BindView(R.id.xinrui_img)
    ImageView xinruiImg;
    @BindView(R.id.tv_zuanshi)
    TextView tvZuanshi;
    @BindView(R.id.tv_shouhu)
    TextView tvShouhu;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    /**
     * Injected in setupActivityComponent; all three network calls on this screen go through it.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Profile sources, read once from the Intent. otherUser wins over data when both are present,
     * and whichever is used also supplies the id sent to open_cp.
     */
    private OtherUser otherUser;
    private MyPersonalCebterBean.DataBean data;
    private CpConfigBean cpConfigBean;
    private CpConfigAdapter configAdapter;
    /**
     * Position of the selected option in the config list. It stays -1 until loadConfig's response
     * arrives, which the tv_shouhu handler treats as nothing selected.
     */
    private int index = -1;
    /**
     * Read from the Intent extra flag, default 0, and passed unchanged as the first argument of
     * open_cp.
     */
    private int flag;
    /**
     * Fallback target from the Intent, default 0. A value of 0 counts as absent, so it triggers
     * neither the profile fetch nor an open_cp call.
     */
    private int target_id;   //目标id

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder()
                .appComponent(appComponent)
                .commonModule(new CommonModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Alpha 0 gives a fully transparent status bar; rootLayout is the view the library adjusts
        // for it.
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.rootLayout));
        mContext = this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // Layout ID handed to the base class; its IDs must include every @BindView and @OnClick
        // target declared here.
        return R.layout.activity_shouhu_tequan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both beans may come back null; the two int extras default to 0.
        otherUser = (OtherUser) getIntent().getSerializableExtra("otherUser");
        data = getIntent().getParcelableExtra("data");
        flag = getIntent().getIntExtra("flag", 0);
        target_id = getIntent().getIntExtra("target_id", 0);

        // Every profile branch fills the same views. Each badge image is shown and loaded only
        // when its URL is non-empty and hidden otherwise, while an empty avatar URL leaves img1
        // unchanged. Only the first element of otherUser's data list is read.
        if (otherUser != null) {
            tvName.setText(otherUser.getData().get(0).getNickname());
            tv8ren.setText(otherUser.getData().get(0).getCpcount() + "人");
            // Sex 1 selects one background drawable; any other value, including 0, selects the
            // other.
            if (otherUser.getData().get(0).getSex() == 1) {
                textSex.setBackgroundResource(R.mipmap.nan);
            } else {
                textSex.setBackgroundResource(R.mipmap.nv);
            }
            // Age is concatenated with an empty string so it is set as text; setText with a bare
            // int would be taken as a string resource ID.
            textSex.setText(otherUser.getData().get(0).getAge() + "");
            textSex.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(otherUser.getData().get(0).getHeadimgurl())) {
                loadImage(img1, otherUser.getData().get(0).getHeadimgurl(), 0);
            }
            if (!TextUtils.isEmpty(otherUser.getData().get(0).vip_img)) {
                vipImage.setVisibility(View.VISIBLE);
                loadImage(vipImage, otherUser.getData().get(0).vip_img, 0);
            } else {
                vipImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(otherUser.getData().get(0).gold_img)) {
                jinruiImg.setVisibility(View.VISIBLE);
                loadImage(jinruiImg, otherUser.getData().get(0).gold_img, 0);
            } else {
                jinruiImg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(otherUser.getData().get(0).star_img)) {
                xinruiImg.setVisibility(View.VISIBLE);
                loadImage(xinruiImg, otherUser.getData().get(0).star_img, 0);
            } else {
                xinruiImg.setVisibility(View.GONE);
            }
        } else if (data != null) {
            tvName.setText(data.getUserInfo().getNickname());
            tv8ren.setText(data.getCp_count() + "人");
            if (data.getUserInfo().getSex() == 1) {
                textSex.setBackgroundResource(R.mipmap.nan);
            } else {
                textSex.setBackgroundResource(R.mipmap.nv);
            }
            textSex.setText(data.getUserInfo().getAge() + "");
            textSex.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getUserInfo().getHeadimgurl())) {
                loadImage(img1, data.getUserInfo().getHeadimgurl(), 0);
            }
            if (!TextUtils.isEmpty(data.getUserInfo().getVip_img())) {
                vipImage.setVisibility(View.VISIBLE);
                loadImage(vipImage, data.getUserInfo().getVip_img(), 0);
            } else {
                vipImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getUserInfo().getGold_img())) {
                jinruiImg.setVisibility(View.VISIBLE);
                loadImage(jinruiImg, data.getUserInfo().getGold_img(), 0);
            } else {
                jinruiImg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getUserInfo().getStar_img())) {
                xinruiImg.setVisibility(View.VISIBLE);
                loadImage(xinruiImg, data.getUserInfo().getStar_img(), 0);
            } else {
                xinruiImg.setVisibility(View.GONE);
            }
        }
        // The id fetch runs only when neither bean was passed; if target_id is also 0, the header
        // keeps its layout defaults.
        if (otherUser == null && data == null) {
            if (target_id != 0) {
                goMyPersonCenter(target_id);
            }
        }
        // Runs whichever profile source was used, since the option list and balance do not depend
        // on it.
        loadConfig();
    }

    /**
     * Offsets grid items so the gaps between neighbouring columns are equal, computing each item's
     * left and right share from its column position.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // column is the adapter position modulo spanCount, and the formulas below use integer
            // division.
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            // With edges, the outer sides also get spacing. For example, with spanCount 3 and
            // spacing 20, the columns get left/right of 20/6, 14/13 and 7/20, and the first row
            // also gets a top margin.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, for spanCount 3 and spacing 20 the columns get left/right of
                // 0/14, 6/7 and 13/0. Each inner gap is 14+6 or 7+13, which is 20, and the row
                // ends get nothing.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Rows after the first get a top gap. Here spanCount equals the number of options,
                // so every item sits in row 0 and none gets it.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Fetches the profile for token on behalf of the logged-in user and fills the header as the
     * data branch of initData does. The fetched bean stays local and is not stored in data, so the
     * tv_shouhu handler still takes the target from target_id.
     */
    private void goMyPersonCenter(int token) {
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", token + ""), this)
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean myPersonalCebterBean) {
                        super.onNext(myPersonalCebterBean);
                        MyPersonalCebterBean.DataBean data = myPersonalCebterBean.getData();
                        tvName.setText(data.getUserInfo().getNickname());
                        tv8ren.setText(data.getCp_count() + "人");
                        if (data.getUserInfo().getSex() == 1) {
                            textSex.setBackgroundResource(R.mipmap.nan);
                        } else {
                            textSex.setBackgroundResource(R.mipmap.nv);
                        }
                        textSex.setText(data.getUserInfo().getAge() + "");
                        textSex.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(data.getUserInfo().getHeadimgurl())) {
                            loadImage(img1, data.getUserInfo().getHeadimgurl(), 0);
                        }
                        if (!TextUtils.isEmpty(data.getUserInfo().getVip_img())) {
                            vipImage.setVisibility(View.VISIBLE);
                            loadImage(vipImage, data.getUserInfo().getVip_img(), 0);
                        } else {
                            vipImage.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(data.getUserInfo().getGold_img())) {
                            jinruiImg.setVisibility(View.VISIBLE);
                            loadImage(jinruiImg, data.getUserInfo().getGold_img(), 0);
                        } else {
                            jinruiImg.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(data.getUserInfo().getStar_img())) {
                            xinruiImg.setVisibility(View.VISIBLE);
                            loadImage(xinruiImg, data.getUserInfo().getStar_img(), 0);
                        } else {
                            xinruiImg.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When both static flags on AdminHomeActivity are set as this screen comes back, that
        // activity is started again on top.
        if (AdminHomeActivity.isStart && AdminHomeActivity.isTop) {
            Intent intent = new Intent(ShouhuTequanActivity.this, AdminHomeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * One handler for all tappable views, told apart by ID; iv_1 to iv_5 only swap the preview
     * image in ivVip.
     */
    @OnClick({R.id.iv_back, R.id.iv_help, R.id.tv_shouhu, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                // Opens the rules page in the shared web activity, passing the address and the
                // page title as the url and title extras.
                Intent intent1 = new Intent(mContext, BaseWebActivity.class);
                intent1.putExtra("url", "https://rules.example/index/index/shguize");
                intent1.putExtra("title", "守护规则");
                startActivity(intent1);
                break;
            case R.id.iv_1:
                ivVip.setImageResource(R.mipmap.xunzhang);
                break;
            case R.id.iv_2:
                ivVip.setImageResource(R.mipmap.tongfang);
                break;
            case R.id.iv_3:
                ivVip.setImageResource(R.mipmap.touxiang);
                break;
            case R.id.iv_4:
                ivVip.setImageResource(R.mipmap.shangmai2);
                break;
            case R.id.iv_5:
                ivVip.setImageResource(R.mipmap.bangshou);
                break;
            case R.id.tv_shouhu:
                // A tap before loadConfig succeeds finds a null config or index -1 and does
                // nothing. The price is a string parsed as an int, so
                // non-numeric text throws here.
                if (cpConfigBean == null || index < 0) {
                    break;
                }
                // The balance mizuan and the selected price decide the branch. A balance of 50
                // against a price of "100" opens the recharge prompt, while a balance of exactly
                // 100 goes on to open_cp.
                if (cpConfigBean.data.mizuan < Integer.parseInt(cpConfigBean.data.dt.get(index).price)) {
                    // The prompt's confirm button goes to ChargeActivity and closes this screen;
                    // cancel only dismisses the window.
                    PuTongWindow window = new PuTongWindow(this);
                    window.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
                    window.getTitText().setText("钻石不足，请及时充值");
                    window.getSure().setText("去充值");
                    window.getCancel().setOnClickListener(v -> {
                        window.dismiss();
                    });
                    window.getSure().setOnClickListener(v -> {
                        ArmsUtils.startActivity(ChargeActivity.class);
                        finish();
                    });
                } else {
                    // The target id follows the same priority as initData: otherUser, then data,
                    // then target_id. With none of them, the handler returns without sending a
                    // request.
                    int token = 0;
                    if (otherUser != null) {
                        token = otherUser.getData().get(0).getId();
                    } else if (data != null) {
                        token = data.getUserInfo().getId();
                    } else if (target_id != 0) {
                        token = target_id;
                    } else {
                        return;
                    }
                    // Sends the intent flag, the selected option's num and the target id. Only a
                    // non-null response with code "1" shows the success toast and finishes; any
                    // other response leaves the screen open.
                    RxUtils.loading(commonModel.open_cp(flag, cpConfigBean.data.dt.get(index).num, token))
                            .subscribe(new MessageHandleSubscriber<OpenCpBean>(mErrorHandler) {
                                @Override
                                public void onNext(OpenCpBean o) {
                                    if (o != null && o.getCode().equals("1")) {
                                        ToastUtil.showToast(mContext, "守护开通成功");
                                        finish();
                                    }
                                }
                            });
                }
                break;
        }
    }

    private void loadConfig() {
        // Fetches the option list and balance. A null response leaves index at -1, so tv_shouhu
        // taps do nothing.
        RxUtils.loading(commonModel.open_cp_info()).subscribe(new MessageHandleSubscriber<CpConfigBean>(mErrorHandler) {
            @Override
            public void onNext(CpConfigBean cpBean) {
                if (cpBean != null) {
                    cpConfigBean = cpBean;
                    tvZuanshi.setText("钻石余额： " + cpConfigBean.data.mizuan + "钻");
                    configAdapter = new CpConfigAdapter();
                    // The span count equals the option count, so all options lie in one row with
                    // one column each. This and the get(0) below need dt to hold at least one
                    // entry.
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, cpBean.data.dt.size());
                    recycler.setLayoutManager(layoutManager);
                    int size = cpBean.data.dt.size();
                    // Spacing 20 with no outer edges leaves gaps only between neighbouring options
                    // and none at the row ends.
                    recycler.addItemDecoration(new GridSpacingItemDecoration(size, 20, false));
                    recycler.setAdapter(configAdapter);
                    configAdapter.setNewData(cpBean.data.dt);
                    // Only one option is selected at a time: every flag is cleared before the
                    // tapped one is set, and index and the button text track that same position.
                    configAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            for (int i = 0; i < cpBean.data.dt.size(); i++) {
                                cpBean.data.dt.get(i).isSelect = false;
                            }
                            cpBean.data.dt.get(position).isSelect = true;
                            configAdapter.notifyDataSetChanged();
                            index = position;
                            tvShouhu.setText(cpBean.data.dt.get(position).price + "钻石 守护" + cpBean.data.dt.get(position).num + "天");
                        }
                    });
                    // Preselects the first option the same way a tap would, so index is 0 as soon
                    // as the options are shown.
                    for (int i = 0; i < cpBean.data.dt.size(); i++) {
                        cpBean.data.dt.get(i).isSelect = false;
                    }
                    cpBean.data.dt.get(0).isSelect = true;
                    configAdapter.notifyDataSetChanged();
                    index = 0;
                    tvShouhu.setText(cpBean.data.dt.get(0).price + "钻石 守护" + cpBean.data.dt.get(0).num + "天");
                }
            }
        });
    }
}
