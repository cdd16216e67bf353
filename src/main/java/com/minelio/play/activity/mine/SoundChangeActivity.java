/*
 * Records a voice clip as MP3 through RecordManager and lets the user replay it. It can also
 * replay or delete a clip passed in through the intent extras "audio" and "audio_time". The first
 * tap on soundBtn starts recording and the next tap stops it; RecordManager's result callback then
 * loads the file into the shared MediaPlayer, stores the duration and sets isComplete, after which
 * soundBtn taps toggle playback with a countdown in soundTime. The earlier clip plays through
 * MediaManager, with its own CountDownTimer sized from oldTime. Cancel or delete resets the
 * recording UI and asks the server to delete the user's audio, and onDestroy cancels the timers
 * and releases both players.
 */
package com.minelio.play.activity.mine;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.minelio.play.R;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.BaseBean;
import com.minelio.play.bean.LoginData;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.utils.MediaManager;
import com.minelio.play.utils.TimeUtil;
import com.minelio.play.view.CircleProgressImageView;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 录制声音页面
 */
public class SoundChangeActivity extends MyBaseArmActivity {

    @BindView(R.id.sound_btn)
    CircleProgressImageView soundBtn;//录音动画
    @BindView(R.id.sound_complete)
    ImageButton soundComplete;//录音完成
    @BindView(R.id.sound_cancel)
    ImageButton soundCancel;//录音取消
    @BindView(R.id.sound_tips)
    TextView soundTips;//提示文字
    @BindView(R.id.sound_time)
    Chronometer soundTime;//录音时长
    @BindView(R.id.dy_voice)
    RelativeLayout rl_voice;//播放View
    @BindView(R.id.dy_get_voice)
    RelativeLayout rl_getvoice;//录音View
    @BindView(R.id.del_sound)
    TextView tv_del_sound;//删除录音


    // 播放录制的View
    @BindView(R.id.dy_voice_back)
    ImageView iv_play_void;
    @BindView(R.id.dy_voice_time)
    TextView tv_voice_time;
    @BindView(R.id.dy_voice_play)
    ImageView iv_voice_play;

    /**
     * Held in a static field, so all instances of this screen share one player; onDestroy releases
     * it and sets it to null, and initData creates a new one.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Countdown shown in soundTime while the new recording plays; it is cancelled on manual stop,
     * on completion and in onDestroy.
     */
    private static CountDownTimer timer;
    /**
     * Set only by the record result callback once the file has prepared; while true, soundBtn taps
     * play or stop the recording instead of recording again, and cancel or delete clears it.
     */
    private boolean isComplete = false;//是否已经录完
    /**
     * Empty until the record result callback fills it; the save action builds a File from it.
     */
    public String path = "";//录音地址

    /**
     * Length in milliseconds of the prepared recording, used as the span of the playback
     * countdown.
     */
    private long time;//总时长
    private static boolean isPlaying;//是否是正在播放状态
    /**
     * True while recording; onClick uses it to choose between pauseAudio (stop recording) and
     * playAudio.
     */
    private boolean isPlay;//是否是录音状态


    private LoginData user;//个人信息
    /**
     * Milliseconds from MediaPlayer.getDuration(), formatted by TimeUtil.toDateeee to restore the
     * length label after playback ends.
     */
    private int duration = 0;
    /**
     * Set from the "audio" extra and emptied once the server confirms deletion, which makes later
     * taps on dy_voice_back return early.
     */
    private String oldAudio;//之前录制的音频地址
    /**
     * Seconds text from the "audio_time" extra; playerOldVoice strips any "s" and parses it to
     * size its countdown.
     */
    private String oldTime;//之前录制的音频时长
    /**
     * True from onPrepared of the earlier clip until its countdown finishes or the user stops it.
     */
    private boolean isOldPlyer = false;//是否正在播放
    private CountDownTimer mSingleCountDownTimer;
    /**
     * Multipart part named "audio" that the save action builds from the file at path.
     */
    private MultipartBody.Part audio;

    @Inject
    CommonModel commonModel;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The recorder is set up and switched to MP3 here, before any tap can call start().
        RecordManager.getInstance().init(getApplication(), false);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        rl_voice.setVisibility(View.GONE);
        rl_getvoice.setVisibility(View.VISIBLE);
        user = UserManager.getUser();

        // An empty audio_time means there is no earlier clip, so the recording panel stays
        // visible; otherwise a value such as "12" is shown as "12s" and both extras are kept for
        // playerOldVoice.
        String audio_tiem = getIntent().getStringExtra("audio_time");
        String audio = getIntent().getStringExtra("audio");
        if (audio_tiem.equals("")) {
            rl_voice.setVisibility(View.GONE);
            rl_getvoice.setVisibility(View.VISIBLE);
        } else {
            rl_voice.setVisibility(View.VISIBLE);
            rl_getvoice.setVisibility(View.GONE);
            tv_voice_time.setText(audio_tiem + "s");
            oldAudio = audio;
            oldTime = audio_tiem;
        }

        // getLuYinHou's callback reuses this player, resetting it rather than creating another
        // while it is non-null.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.sra_popu_sound;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle("添加声音", true);
        // The save action wraps the file at path in a multipart/form-data body, with the file's
        // own name as filename, and stores the part in audio; nothing else is done with it here.
        setToolbarRightConfirmText(" 保存",v -> {
            File file = new File(path);
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            audio = MultipartBody.Part.createFormData("audio", file.getName(), imageBody);
        });
    }

    @OnClick({R.id.sound_complete, R.id.sound_cancel, R.id.sound_btn, R.id.del_sound, R.id.dy_voice_back})
    public void onClick(View v) {
        switch (v.getId()) {
            //播放声音
            case R.id.sound_btn:
                // While recording, the tap stops it; otherwise playAudio either starts a new
                // recording or toggles playback, depending on isComplete.
                if (!isPlay) {
                    playAudio();
                } else {
                    pauseAudio();
                }
                break;
            case R.id.sound_cancel:
            // Cancel and delete share one reset: both panels and controls return to the recording
            // state, the flags are cleared so the next soundBtn tap records again, and the server
            // is asked to delete the audio stored for the current user id.
            case R.id.del_sound:
                rl_voice.setVisibility(View.GONE);
                rl_getvoice.setVisibility(View.VISIBLE);
                soundCancel.setVisibility(View.GONE);
                soundComplete.setVisibility(View.GONE);
                soundTime.setVisibility(View.GONE);
                // Rebasing to now makes the chronometer read zero when it is next shown.
                soundTime.setBase(SystemClock.elapsedRealtime());
                isPlay = false;
                isComplete = false;
                soundBtn.stop();
                soundBtn.clearDuration();
                MediaManager.release();
                RxUtils.loading(commonModel.delete_user_audio(user.getUserId() + ""), this).subscribe(new MessageHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        super.onNext(bean);
                        // oldAudio is cleared only after the server replies; on error it keeps its
                        // value and can still be played.
                        oldAudio = "";
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
                break;
            // No action is bound to the complete button.
            case R.id.sound_complete:
                break;
            case R.id.dy_voice_back:
                if (oldAudio == null || oldAudio.equals("")) {
                    return;
                }
                playerOldVoice();
                break;
        }
    }

    /**
     * 播放之前录制的音频
     */
    private void playerOldVoice() {
        // Acts as a toggle: when idle it prepares the clip asynchronously and starts it in
        // onPrepared, and when playing it stops it.
        if (!isOldPlyer()) {
            //播放录音
            MediaManager.playSoundAsync(oldAudio, null, new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    setOldPlyer(true);
                    iv_voice_play.setImageResource(R.mipmap.shequ_yuyin_zanting);
                    //播放录制
                    mediaPlayer.start();
                    // Any "s" suffix is removed before parsing, so "12s" or "12" gives 12 × 1000 =
                    // 12000 ms, counted down in 1000 ms ticks.
                    long totalTime = Integer.parseInt(oldTime.replace("s", "").trim()) * 1000L;
                    mSingleCountDownTimer = new CountDownTimer(totalTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick shows the whole seconds left, so 11500 ms remaining shows
                            // "11s", and the same value is stored in cru_time.
                            long sumSecond = millisUntilFinished / 1000;
                            setCru_time((int) sumSecond + "");
                            LogUtils.debugInfo("====倒计时", sumSecond + "s");
                            tv_voice_time.setText((sumSecond) + "s");
                        }

                        @Override
                        public void onFinish() {
                            // On finish the full length label and play icon come back and
                            // MediaManager is released so the next tap prepares again.
                            tv_voice_time.setText(oldTime + "s");
                            iv_voice_play.setImageResource(R.mipmap.shequ_yuyin_bofang);
                            MediaManager.pause();
                            MediaManager.release();
                            setOldPlyer(false);
                        }
                    }.start();
                }
            });
        } else {
            setOldPlyer(false);
            // Cancelling here keeps the countdown from firing onFinish after a manual stop.
            if (mSingleCountDownTimer != null) {
                mSingleCountDownTimer.cancel();
            }
            iv_voice_play.setImageResource(R.mipmap.shequ_yuyin_bofang);
            tv_voice_time.setText(oldTime);
            MediaManager.pause();
            MediaManager.release();
        }
    }

    /**
     * 停止录制音频
     */
    private void pauseAudio() {
        try {
            // Stopping a recording swaps to the playback panel, copies the chronometer's elapsed
            // text as the clip length, then registers the result listener through getLuYinHou to
            // receive the finished file.
            soundBtn.pause();
            isPlay = false;
            RecordManager.getInstance().stop();
            soundTips.setText("录音完成");
            soundCancel.setVisibility(View.VISIBLE);
            soundComplete.setVisibility(View.VISIBLE);

            rl_voice.setVisibility(View.VISIBLE);
            rl_getvoice.setVisibility(View.GONE);
            tv_voice_time.setText(soundTime.getText());
            soundTime.stop();
            getLuYinHou();
        } catch (Exception e) {
            // Any exception is only printed, leaving the UI in whatever state the steps before it
            // had reached.
            e.printStackTrace();
        }
    }

    /**
     * 开始Lu音，录完后则播放或停止播放
     */
    private void playAudio() {
        //判断是否已经录制完成了
        if (isComplete) {

            rl_voice.setVisibility(View.VISIBLE);
            rl_getvoice.setVisibility(View.GONE);

            //正在播放状态
            if (isPlaying) {
                // A stopped MediaPlayer cannot start again until it is prepared, so the branch
                // resets and reloads path, leaving the player ready for the next tap.
                mediaPlayer.stop();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                isPlaying = false;
                soundBtn.stopPlayRecorder();
                if (timer != null) {
                    timer.cancel();
                }

                soundTips.setText("录音完成");
                // The countdown label is replaced by the total length, formatted from duration.
                soundTime.setText(TimeUtil.toDateeee(duration) + "s");
                mediaPlayer.setOnCompletionListener(null);

                rl_voice.setVisibility(View.GONE);
                rl_getvoice.setVisibility(View.VISIBLE);
            } else {
                //进行播放
                isPlaying = true;
                soundBtn.playRecorder();
                soundTips.setText("正在播放");
                // If start() throws because the player is not prepared, it is prepared from its
                // current source and started again.
                try {
                    mediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        mediaPlayer.prepare();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    mediaPlayer.start();
                }
                // On natural completion the player is stopped, reset and reloaded from path like a
                // manual stop, so a later tap can replay it.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.setOnCompletionListener(null);
                        soundTips.setText("录音完成");
                        rl_voice.setVisibility(View.VISIBLE);
                        rl_getvoice.setVisibility(View.GONE);
                        isPlaying = false;
                        soundTime.setText(TimeUtil.toDateeee(duration) + "s");
                        if (timer != null) {
                            timer.cancel();
                        }

                        mediaPlayer.stop();
                        // 重置后重新载入录音，以便再次播放
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.setDataSource(path);
                            mediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        soundBtn.resetPlayRecorder();
                    }
                });
                //倒计时获取当前播放的时间用于底部显示
                timer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int second = (int) (millisUntilFinished / 1000);
                        soundTime.setText(second + "s");
                    }

                    @Override
                    public void onFinish() {
                        soundTime.setText(TimeUtil.toDateeee(duration) + "s");
                        mediaPlayer.stop();
                    }
                };
                timer.start();
            }
        } else {
            //修改UI 及进行Lu音
            soundBtn.setDuration(20000);
            soundBtn.play();
            soundTime.setBase(SystemClock.elapsedRealtime());
            soundTime.setVisibility(View.VISIBLE);
            soundTime.start();
            soundTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Elapsed milliseconds since the base drive the button's progress; three
                    // seconds in, setProcessValue receives about 3000.
                    long last = SystemClock.elapsedRealtime() - chronometer.getBase();
                    LogUtils.debugInfo("last====" + last);
                    soundBtn.setProcessValue((int) last);

                }
            });
            //开始Lu音
            RecordManager.getInstance().start();
            soundTips.setText("录音中");
            isPlay = true;
        }
    }


    //录音完成后通过回调获取录音文件的地址
    public void getLuYinHou() {
        // The callback runs with the finished file: it stores the path, creates a player if the
        // static one was nulled, or resets the existing one, then prepares it synchronously to
        // read the duration. If preparation throws IOException, isComplete stays false and the
        // next tap records again.
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                path = result.getPath();
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning false after the reset lets MediaPlayer also report the
                            // error to its completion listener.
                            mediaPlayer.reset();
                            return false;
                        }
                    });
                } else {
                    mediaPlayer.reset();
                }
                try {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    duration = mediaPlayer.getDuration();
                    time = duration;
                    isComplete = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cancelled first so that no tick or onFinish touches views or the player once
        // it is released.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mSingleCountDownTimer != null) {
            mSingleCountDownTimer.cancel();
        }
        if (isOldPlyer()) {
            MediaManager.release();
            setOldPlyer(false);
        }
        // Clearing the result listener stops a late recorder callback from writing into this
        // instance.
        RecordManager.getInstance().setRecordResultListener(null);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            mediaPlayer.release();
            mediaPlayer = null;
            // The recorder is stopped only inside this branch, that is, when mediaPlayer was still
            // non-null.
            RecordManager.getInstance().stop();

        }
    }

    public boolean isOldPlyer() {
        return isOldPlyer;
    }

    public void setOldPlyer(boolean oldPlyer) {
        isOldPlyer = oldPlyer;
    }

    public String getCru_time() {
        return cru_time;
    }

    /**
     * Written on each tick of the earlier clip's countdown with the seconds left, for example
     * "11".
     */
    public void setCru_time(String cru_time) {
        this.cru_time = cru_time;
    }

    private String cru_time;
}
