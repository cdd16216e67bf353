package com.minelio.play.activity.hx;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that steps through drawable frames, e.g. the voice message's sound waves.
 */
public class FrameAnimImageView extends AppCompatImageView {

    private Integer[] frames;
    private boolean loop;
    private int duration;
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // frames must not be empty, or the first run throws.
            setImageResource(frames[index]);
            index++;
            // Without loop the chain ends once the last frame is shown, and that frame stays; 3
            // frames show 0, 1, 2 and then stop.
            if (index < frames.length || loop) {
                // Goes back to 0 only when looping past the end.
                index %= frames.length;
                postDelayed(this, duration);
            }
        }
    };

    public FrameAnimImageView(Context context) {
        super(context);
    }

    public FrameAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param frames   drawable ids shown in turn
     * @param loop     starts again after the last frame
     * @param duration ms each frame stays
     */
    public void start(Integer[] frames, boolean loop, int duration) {
        // Cancels any running chain before the fields change, so two chains never run at once.
        stop();
        this.frames = frames;
        this.loop = loop;
        this.duration = duration;
        index = 0;
        // The first frame shows at once, not after duration.
        next.run();
    }

    public void stop() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops posting once the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }
}
