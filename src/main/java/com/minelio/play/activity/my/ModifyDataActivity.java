package com.minelio.play.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.service.CommonModel;

import javax.inject.Inject;

/**
 * Edit-profile screen (layout activity_modify_data): head, nickname, ID, sex, birthday,
 * constellation, region, voice intro and photo wall.
 */
public class ModifyDataActivity extends MyBaseArmActivity {
    @Inject
    CommonModel commonModel;
    @BindView(R.id.head_image)
    CircularImage headImage;
    @BindView(R.id.textSend)
    EditText textSend;
    @BindView(R.id.nick_num)
    TextView nickNum;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.sex)
    ImageView sex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.birthday_btn)
    RelativeLayout birthdayBtn;
    @BindView(R.id.constellation)
    TextView constellation;
    @BindView(R.id.consteation_btn)
    RelativeLayout consteationBtn;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.region_btn)
    RelativeLayout regionBtn;
    @BindView(R.id.tv_choose_num)
    TextView tv_chooose;
    @BindView(R.id.dy_voice)
    RelativeLayout rl_sound;
    @BindView(R.id.dy_voice_time)
    TextView tv_soundtime;
    @BindView(R.id.sor_release_rv)
    RecyclerView recyclerView;
    @BindView(R.id.dy_voice_play)
    ImageView img_sound_play;
    @BindView(R.id.enter_sound)
    RelativeLayout rl_enter_sound;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule())
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_data;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.head_image, R.id.birthday_btn, R.id.region_btn, R.id.dy_voice, R.id.enter_sound})
    public void onClick(View view) {
    }
}
