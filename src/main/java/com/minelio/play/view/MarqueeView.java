package com.minelio.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Endless marquee: after startScroll() its content (the view given to setParentView, placed
 * inside this view) moves continuously in one direction and comes round again, a copy following
 * viewMargin behind.
 */
public class MarqueeView extends FrameLayout {
    private View content;
    private float speed;
    private int direction;
    private int margin;
    private float offset;
    private long lastFrame;
    private boolean scrolling;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view that scrolls. */
    public void setParentView(View view) {
        content = view;
    }

    /** Speed in dp per second. */
    public void setScrollSpeed(int dpPerSecond) {
        // Stored in pixels per second, e.g. 60 dp/s at density 2 gives 120 px/s.
        speed = dpPerSecond * getResources().getDisplayMetrics().density;
    }

    /** 0 left, 1 right, 2 up, 3 down. */
    public void setScrollDirection(int direction) {
        this.direction = direction;
    }

    /** Gap in dp between the content and its following copy. */
    public void setViewMargin(int dp) {
        margin = (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void startScroll() {
        scrolling = true;
        // A lastFrame of 0 makes the first frame draw without advancing, so a long pause before a
        // restart causes no jump.
        lastFrame = 0;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!scrolling || content == null) {
            super.dispatchDraw(canvas);
            return;
        }
        boolean vertical = direction >= 2;
        // One cycle along the scroll axis: content size plus gap, e.g. width 300 px and margin 20
        // px give 320.
        int period = (vertical ? content.getHeight() : content.getWidth()) + margin;
        long now = SystemClock.uptimeMillis();
        // period is 0 until the content is laid out; skipping then avoids a float modulo by zero,
        // which gives NaN.
        if (lastFrame != 0 && period > 0) {
            // Keeps offset in [0, period). E.g. 120 px/s over a 16 ms frame adds 1.92 px.
            offset = (offset + speed * (now - lastFrame) / 1000f) % period;
        }
        lastFrame = now;
        // Directions 0 and 2 move toward negative coordinates; any other value moves positive. Any
        // value of 2 or more is vertical.
        float sign = direction == 0 || direction == 2 ? -1 : 1;
        // A second pass one period behind fills the gap the first leaves. Each pass draws every
        // child, not only content.
        for (float d : new float[]{sign * offset, sign * (offset - period)}) {
            canvas.save();
            canvas.translate(vertical ? 0 : d, vertical ? d : 0);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
        // Asks for the next frame as long as scrolling is set.
        postInvalidateOnAnimation();
    }
}
