package com.minelio.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Record button: an image inside a ring. While recording (play() .. pause()) the ring fills by
 * setProcessValue / setDuration, e.g. 7000 of 20000 ms fills 7/20 of it; while the recording is
 * played back (playRecorder()) a second colour runs round it over the recorded length.
 */
public class CircleProgressImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int duration;
    private int progress;
    private boolean recording;
    private long playStart;

    public CircleProgressImageView(Context context) {
        this(context, null);
    }

    public CircleProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 4 dp ring.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Full length of the ring in ms. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Recorded time in ms. */
    public void setProcessValue(int value) {
        // Clamped to the current duration, so call setDuration first; with duration 0 every value
        // becomes 0.
        progress = Math.min(value, duration);
        invalidate();
    }

    /** Recording starts. */
    public void play() {
        recording = true;
        // A new take starts the ring empty.
        progress = 0;
        invalidate();
    }

    /** Recording ends; the ring keeps the recorded length. */
    public void pause() {
        recording = false;
        invalidate();
    }

    public void stop() {
        recording = false;
        playStart = 0;
        invalidate();
    }

    public void clearDuration() {
        duration = 0;
        progress = 0;
        invalidate();
    }

    public void playRecorder() {
        playStart = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopPlayRecorder() {
        playStart = 0;
        invalidate();
    }

    /** Playback came to its end. */
    public void resetPlayRecorder() {
        stopPlayRecorder();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Inset by half the stroke so the ring is not clipped at the view's edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // A faint full circle as the track under the arcs.
        paint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (duration > 0) {
            paint.setColor(recording ? 0xFFFF5A7E : 0xFFFFB3C4);
            // Starts at the top (-90) and runs clockwise, e.g. 7000 of 20000 ms sweeps 126
            // degrees.
            canvas.drawArc(oval, -90, 360f * progress / duration, false, paint);
        }
        // playStart 0 means no playback is running.
        if (playStart != 0 && progress > 0) {
            // Share of the recorded length played so far, e.g. 3000 ms into a 6000 ms take gives
            // 0.5.
            float f = Math.min(1f, (SystemClock.uptimeMillis() - playStart) / (float) progress);
            paint.setColor(0xFF7B61FF);
            // Scaled like the recorded arc, so it ends where that arc ends, e.g. 6000 of 20000 ms
            // tops out at 108 degrees.
            canvas.drawArc(oval, -90, 360f * f * progress / Math.max(duration, progress), false, paint);
            if (f < 1) {
                // Redraws every frame until the arc is full, then keeps it until stopPlayRecorder.
                postInvalidateOnAnimation();
            }
        }
    }
}
