package com.minelio.play.activity.my;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.bean.MyPersonalCebterBean;
import com.minelio.play.bean.OtherBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.MediaManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edit-profile screen (layout activity_modify_data): head, nickname, ID, sex, birthday,
 * constellation, region, voice intro and photo wall. Loads the user's profile and saves it with
 * edit_user_info; a save or a new voice clip posts tag "122", which reloads the own profile pages.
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

    /**
     * Stays null until the first profile load succeeds. save() and onClick() return early while it
     * is null.
     */
    private MyPersonalCebterBean.DataBean.UserInfoBean user;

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
        setToolbarTitle("编辑资料", true);
        setToolbarRightConfirmText("保存", v -> save());
        load();
    }

    private void load() {
        RxUtils.loading(commonModel.getPersonalCabter(UserManager.getUser().getUserId() + "", ""), this)
                .subscribe(new MessageHandleSubscriber<MyPersonalCebterBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyPersonalCebterBean bean) {
                        user = bean.getData().getUserInfo();
                        loadImage(headImage, user.getHeadimgurl(), R.mipmap.no_tou);
                        textSend.setText(user.getNickname());
                        // Shows the nickname length against the 10-character limit, e.g. "小明"
                        // shows "2/10".
                        nickNum.setText(user.getNickname().length() + "/10");
                        id.setText(user.getId() + "");
                        // Only sex 1 shows the nan icon. Every other value shows nv.
                        sex.setImageResource(user.getSex() == 1 ? R.mipmap.nan : R.mipmap.nv);
                        birthday.setText(user.getBirthday());
                        constellation.setText(user.getConstellation());
                        region.setText(user.getCity());
                        // INVISIBLE rather than GONE keeps the voice row's space in the layout
                        // when there is no clip.
                        rl_sound.setVisibility(user.getAudio().equals("") ? View.INVISIBLE : View.VISIBLE);
                        tv_soundtime.setText(user.getAudio_time() + "s");
                        // Shows the photo count against 6, e.g. three images show "3/6".
                        tv_chooose.setText(user.getImages().length + "/6");
                    }
                });
    }

    /** The photo wall's i-th image (from 0), or "" past its end. */
    private String image(int i) {
        // With two images, for example, image(2) through image(5) all return "".
        return i < user.getImages().length ? user.getImages()[i] : "";
    }

    private void save() {
        if (user == null) {
            return;
        }
        // Head image and sex are sent back as loaded; only nickname, birthday, constellation and
        // region come from the screen. The photo slots go in the order setUserInfo takes them:
        // image(5) first, then 0 to 4.
        RxUtils.loading(commonModel.setUserInfo(user.getId() + "", user.getHeadimgurl(), textSend.getText().toString().trim(),
                user.getSex() + "", birthday.getText().toString(), constellation.getText().toString(),
                region.getText().toString(), image(5), image(0), image(1), image(2), image(3), image(4)), this)
                .subscribe(new MessageHandleSubscriber<OtherBean>(mErrorHandler) {
                    @Override
                    public void onNext(OtherBean bean) {
                        showToast(bean.getMessage());
                        // Tag "122" is posted only after the server answers, so the profile pages
                        // reload saved data.
                        EventBus.getDefault().post(new FirstEvent("", "122"));
                        finish();
                    }
                });
    }

    @OnClick({R.id.head_image, R.id.birthday_btn, R.id.region_btn, R.id.dy_voice, R.id.enter_sound})
    public void onClick(View view) {
        if (user == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.birthday_btn:
                // The birthday must be yyyy-MM-dd, and an empty one opens the picker at
                // 2000-01-01. Any other shape fails in the split or in parseInt.
                String[] date = (TextUtils.isEmpty(user.getBirthday()) ? "2000-01-01" : user.getBirthday()).split("-");
                // The picker's month is 0-based, hence +1 here and -1 below, e.g. year 2000, month
                // 0, day 5 becomes "2000-01-05".
                new DatePickerDialog(this, (picker, year, month, day) -> birthday.setText(
                        String.format("%04d-%02d-%02d", year, month + 1, day)),
                        Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
                break;
            case R.id.dy_voice:
                MediaManager.playSound(user.getAudio(), null);
                break;
            case R.id.enter_sound:
                Intent intent = new Intent(this, ModifySoundActivity.class);
                // An empty clip is passed as "0" rather than "".
                intent.putExtra("audio", user.getAudio().equals("") ? "0" : user.getAudio());
                intent.putExtra("audio_time", user.getAudio_time());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /** Tag "154": the voice clip changed in ModifySoundActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("154".equals(event.getTag())) {
            // The profile is reloaded first, then "122" is forwarded so the profile pages refresh
            // as well.
            load();
            EventBus.getDefault().post(new FirstEvent("", "122"));
        }
    }
}
