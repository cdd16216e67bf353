// Stand-in for BlurLayout of BlurKit (io.alterac.blurkit), which no registry serves. The real one
// draws a live blur of what lies behind it; this one draws a frosted (translucent grey) veil over
// that area while blurring is started.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    private boolean blurring;

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startBlur() {
        blurring = true;
        invalidate();
    }

    public void pauseBlur() {
        blurring = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurring) {
            canvas.drawColor(0x99DDDDDD);
        }
        super.onDraw(canvas);
    }
}
