package com.minelio.play.activity.hx;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One page of the image viewer: the picture, fitted to the page.
 */
public class XImageView extends FrameLayout {

    private final ImageView realView;

    public XImageView(Context context) {
        super(context);
        realView = new ImageView(context);
        // FIT_CENTER keeps the aspect ratio and shows the whole picture.
        realView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(realView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Clicks on the picture itself. */
    public void setRealViewOnClickListener(OnClickListener listener) {
        realView.setOnClickListener(listener);
    }

    public void load(String url) {
        ImageLoader.getInstance().load(getContext(), url, realView);
    }
}
