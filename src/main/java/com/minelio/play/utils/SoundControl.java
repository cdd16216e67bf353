package com.minelio.play.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice clip for the profile. Arguments "audio" / "audio_time" name the clip the user
 * already has, which can be played until a new one is recorded. The host reads the new clip from
 * getSoundPath() and its length in seconds from getTime() ("0" while nothing is recorded).
 */
public class SoundControl extends Fragment {

    /**
     * Request code for the microphone permission.
     */
    private static final int REQUEST_RECORD_AUDIO = 1;

    private TextView tipsView;
    private Chronometer timeView;
    private Button recordButton;
    private Button playButton;

    private MediaRecorder recorder;
    private File recordingFile;
    private String soundPath = "";
    private String time = "0";
    private boolean playing;

    public String getTime() {
        return time;
    }

    public String getSoundPath() {
        return soundPath;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        tipsView = new TextView(context);
        timeView = new Chronometer(context);
        recordButton = new Button(context);
        playButton = new Button(context);
        root.addView(tipsView);
        root.addView(timeView);
        root.addView(recordButton);
        root.addView(playButton);

        recordButton.setText("开始录音");
        // A non-null recorder means a take is running, so the same button stops it.
        recordButton.setOnClickListener(v -> {
            if (recorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        playButton.setText("试听");
        playButton.setOnClickListener(v -> play());

        Bundle args = getArguments();
        // Without an earlier clip the play button stays hidden until a take succeeds.
        if (args != null && args.getString("audio") != null) {
            tipsView.setText("点击试听当前语音，或重新录制");
            timeView.setText(args.getString("audio_time") + "s");
        } else {
            tipsView.setText("点击开始录音");
            playButton.setVisibility(View.GONE);
        }
        return root;
    }

    private void startRecord() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // This tap only asks for the permission; no take starts.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        // Stops playback so the clip is not picked up by the microphone and the shared player is
        // freed.
        stopPlay();
        // A timestamped name gives each take its own file in the cache dir.
        recordingFile = new File(requireContext().getCacheDir(), "sound_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, output format, encoder, output file, then
        // prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordingFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // Back to null so the next tap tries a fresh take.
            recorder.release();
            recorder = null;
            ToastUtil.showToast(getContext(), "录音失败");
            return;
        }
        tipsView.setText("正在录音，点击停止");
        recordButton.setText("停止录音");
        playButton.setVisibility(View.GONE);
        // stopRecord measures the take's length from this base.
        timeView.setBase(SystemClock.elapsedRealtime());
        timeView.start();
    }

    private void stopRecord() {
        timeView.stop();
        // Integer division floors, e.g. 1999 ms gives 1 s and 999 ms gives 0, which counts as too
        // short.
        long seconds = (SystemClock.elapsedRealtime() - timeView.getBase()) / 1000;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured yet.
            stopped = false;
        }
        recorder.release();
        recorder = null;
        recordButton.setText("重新录制");
        // A failed or too-short take is deleted; soundPath and time keep the last good take.
        if (!stopped || seconds < 1) {
            recordingFile.delete();
            tipsView.setText("录音时间太短，请重新录制");
            timeView.setText("");
            return;
        }
        soundPath = recordingFile.getAbsolutePath();
        time = String.valueOf(seconds);
        tipsView.setText("录音完成");
        timeView.setText(time + "s");
        playButton.setVisibility(View.VISIBLE);
    }

    /** Plays the new clip, or the earlier one while nothing is recorded; a second tap stops it. */
    private void play() {
        if (playing) {
            stopPlay();
            return;
        }
        // getArguments() is non-null here, because the play button shows only with an "audio"
        // argument or after a good take, which sets soundPath.
        String path = soundPath.isEmpty() ? getArguments().getString("audio") : soundPath;
        playing = true;
        playButton.setText("停止");
        // Completion, which MediaPlayer also signals after a playback error, resets the button.
        MediaManager.playSound(path, mp -> stopPlay());
    }

    private void stopPlay() {
        // Releases whatever MediaManager is playing, even a clip started elsewhere.
        MediaManager.release();
        playing = false;
        playButton.setText("试听");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An unfinished take is released without stop() and is not saved; soundPath keeps its
        // value.
        if (recorder != null) {
            timeView.stop();
            recorder.release();
            recorder = null;
        }
        MediaManager.release();
    }
}
