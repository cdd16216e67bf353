package com.minelio.play.activity.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.MyGridView;

import javax.inject.Inject;

/**
 * CP detail screen (layout activity_c_p): the two partners, CP time and level, privileges, and
 * 解除 (cp_relieve).
 */
public class CPActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;
    /**
     * cp_relieve is bound both as this field and as the click target of onClick below.
     */
    @BindView(R.id.cp_relieve)
    TextView cpRelieve;
    @BindView(R.id.cp_time)
    TextView cpTime;
    @BindView(R.id.cp_da_bj)
    ImageView cpDaBj;
    @BindView(R.id.cp_one_head)
    RoundedImageView cpOneHead;
    @BindView(R.id.cp_one_name)
    TextView cpOneName;
    @BindView(R.id.one_cp)
    LinearLayout oneCp;
    @BindView(R.id.cp_two_head)
    RoundedImageView cpTwoHead;
    @BindView(R.id.cp_two_name)
    TextView cpTwoName;
    @BindView(R.id.two_cp)
    LinearLayout twoCp;
    @BindView(R.id.mygridview)
    MyGridView mygridview;
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.xingrui_now_image)
    TextView xingruiNowImage;
    @BindView(R.id.xingrui_next_image)
    TextView xingruiNextImage;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar2;
    /**
     * The field name and the view id differ: dengji is the view rl_myapply. Look the view up under
     * that id.
     */
    @BindView(R.id.rl_myapply)
    TextView dengji;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a new CommonComponent for this screen, which fills commonModel before it can be
        // used.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_c_p;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * ButterKnife binds this to cp_relieve only. It takes no View argument because it serves a
     * single id.
     */
    @OnClick(R.id.cp_relieve)
    public void onClick() {
    }
}
