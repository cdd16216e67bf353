package com.minelio.play.activity.hx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;

/**
 * Hold-to-talk pad: pressing records a voice note into the cache path, letting go sends it to the
 * RecordListener, sliding up before letting go drops it. Notes under one second are dropped.
 */
public class RecordView extends AppCompatTextView {

    public interface PermissionListener {
        boolean isPermissionPass();

        void requestPermission();
    }

    private PermissionListener permissionListener;
    private RecordListener recordListener;
    private String cachePath;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean cancel;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("按住 说话");
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setOnRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on DOWN turns the press down, so no further events of this
                // gesture arrive.
                if (permissionListener != null && !permissionListener.isPermissionPass()) {
                    permissionListener.requestPermission();
                    return false;
                }
                // A failed start also returns false, so the gesture is ignored and no recorder
                // stays open.
                return startRecord();
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the view, so more than 50 dp above its top edge means cancel;
                // moving back down clears it.
                cancel = event.getY() < -AndroidUtil.dip2px(50f);
                setText(cancel ? "松开手指，取消发送" : "松开 结束");
                return true;
            case MotionEvent.ACTION_UP:
                // cancel holds the state of the last move.
                finishRecord(cancel);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken away, e.g. by a scrolling parent, always drops the note.
                finishRecord(true);
                return true;
            default:
                return true;
        }
    }

    private boolean startRecord() {
        // Each note gets its own file, named by the start time.
        file = new File(cachePath, "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Released on any failure so the microphone is not held.
            recorder.release();
            recorder = null;
            return false;
        }
        startTime = System.currentTimeMillis();
        cancel = false;
        setText("松开 结束");
        if (recordListener != null) {
            recordListener.startRecord();
        }
        return true;
    }

    private void finishRecord(boolean drop) {
        setText("按住 说话");
        // No recorder means the start failed, so only the label is reset.
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when no audio was written, e.g. after a very short press; that note is
            // dropped.
            drop = true;
        }
        recorder.release();
        recorder = null;
        // Press to release in seconds: 1500 ms gives 1.5, and anything under 1 is dropped.
        float time = (System.currentTimeMillis() - startTime) / 1000f;
        if (drop || time < 1) {
            // Dropped notes delete their file, so only sent notes stay in the cache.
            file.delete();
        } else if (recordListener != null) {
            recordListener.recordFinish(time, file.getAbsolutePath());
        }
    }
}
