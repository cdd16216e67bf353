package com.minelio.play.utils;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * Shortcut to the app's MVPArms image loader.
 */
public class ImageUtils {

    /**
     * Set the url, target ImageView and images on it, then pass the built config to loadImage.
     */
    public static ImageConfigImpl.Builder builder() {
        return ImageConfigImpl.builder();
    }

    /**
     * Loads the image that the config describes (url or resource, placeholder, error image) into its
     * ImageView through the AppComponent's ImageLoader.
     */
    public static void loadImage(Context context, ImageConfigImpl config) {
        // Uses the ImageLoader held by the app's AppComponent, so the loading strategy configured
        // there applies.
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, config);
    }
}
