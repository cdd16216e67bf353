/*
 * Screen where the user replaces their voice clip. initData attaches a SoundControl fragment to
 * R.id.sound_relative, passes it any existing clip from the intent, and sets the toolbar confirm
 * button to upload. On confirm, the recorded file and its duration are read back from the fragment
 * and sent as one multipart request through the injected CommonModel. On success it posts a
 * FirstEvent, shows a toast, hides the loading dialog and finishes. On failure it only hides the
 * dialog. The click handler depends on commonModel, which setupActivityComponent injects.
 */
package com.minelio.play.activity.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.FirstEvent;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.SoundControl;
import com.minelio.play.utils.ToastUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ModifySoundActivity extends MyBaseArmActivity  {
    private FragmentManager fragmentManager;
    /**
     * Created in addSoundFragment and queried at submit time for the recorded duration and the
     * file path.
     */
    private SoundControl rightFragment;
    @Inject
    CommonModel commonModel;
    /**
     * Duration and clip as strings from the intent extras; a clip value of "0" means there is no
     * existing clip to hand to the fragment.
     */
    private String time="";
private String sound="";
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build().inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment is created first so rightFragment is non-null before setArguments and
        // before the confirm handler can use it.
        addSoundFragment();
        Intent intent=getIntent();
        time=intent.getStringExtra("audio_time");
        sound=intent.getStringExtra("audio");
        // Arguments are set only when a clip other than "0" arrived; otherwise the fragment gets
        // no arguments.
        if (!sound.equals("0")){
            Bundle bundle=new Bundle();
            bundle.putString("audio_time",time);
            bundle.putString("audio",sound);
            rightFragment.setArguments(bundle);
        }

        setToolbarRightConfirmText("提交",v -> {
            // A fragment duration of "0" counts as nothing to upload, so the handler shows a toast
            // and returns before building any request.
            if (rightFragment.getTime().equals("0")){
                ToastUtil.showToast(ModifySoundActivity.this,"没有可更新的语音");
                return;
            }
            //上传文件
            File file = new File(rightFragment.getSoundPath());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes in a form part named "audio", with its file name taken from the path
            // the fragment returned.
            MultipartBody.Part photo = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
            // The duration string is parsed to int for the upload call; a non-numeric value throws
            // here, before the loading dialog appears.
            int time=Integer.parseInt(rightFragment.getTime());
            // The dialog is shown before subscribing, so both onNext and onError dismiss it.
            showDialogLoding();
            RxUtils.loading(commonModel.upload_user_audio(time,photo), ModifySoundActivity.this)
                    .subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Tag "154" notifies subscribers listening for that tag before the
                            // screen closes.
                            EventBus.getDefault().post(new FirstEvent("", "154"));
                            ToastUtil.showToast(getApplication(), "上传成功");
                            disDialogLoding();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError hands the failure to mErrorHandler; only the dialog is
                            // dismissed and the activity stays open.
                            super.onError(e);
                            disDialogLoding();
                        }
                    });
        });
    }
    /**
     * Builds a new SoundControl and adds it into the R.id.sound_relative container, keeping the
     * reference in rightFragment.
     */
    private void addSoundFragment() {
        fragmentManager = getSupportFragmentManager();
        rightFragment = new SoundControl();
        fragmentManager.beginTransaction().add(R.id.sound_relative, rightFragment).commit();
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_sound;
    }

}
