// Stand-in for the loading-animation view of the Geetest OneLogin SDK (com.geetest.onelogin), a
// carrier login SDK: it shows the resource as a still image instead of playing the GIF.
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GTGifView extends ImageView {
    public GTGifView(Context context) {
        super(context);
    }

    public GTGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifResource(int resId) {
        setImageResource(resId);
    }

    /** Releases the animation (called when the page is destroyed). */
    public void b() {
        setImageDrawable(null);
    }
}
