package com.minelio.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speaking ripple behind a mic seat: between start() and stop() rings grow out from the middle
 * and fade.
 */
public class RippleView extends View {
    private static final long PERIOD = 1500;
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void start() {
        // A repeated start() keeps the current phase.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After stop() the next draw paints nothing, which clears the rings.
        if (!running) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // The rings are a third of a period apart (0, 500 and 1000 ms). f runs from 0 to 1
            // over 1500 ms; elapsed 200 gives 0.13, 0.47 and 0.8.
            float f = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            // The alpha falls from 160 as a ring appears to 0 at the end of its cycle.
            paint.setAlpha((int) (160 * (1 - f)));
            // The radius grows from 60% to 100% of half the smaller side.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * (0.6f + 0.4f * f), paint);
        }
        // Asks for the next frame as long as running is set.
        postInvalidateOnAnimation();
    }
}
