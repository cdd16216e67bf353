/*
 * Loads images from URLs, file paths or drawable resources into ImageView widgets through Glide,
 * using one shared instance from getInstance. Each load method first asks contextNull whether the
 * load can run and returns silently if not. It then builds a Glide request for the source and
 * applies either the caller's RequestOptions or a default ImageOptions whose placeholder and error
 * drawables depend on the method. Finally it starts the load into the view. The methods differ
 * only in source type and default drawables, so a change to the shared steps has to be repeated in
 * each.
 */
package com.minelio.play.activity.hx;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.minelio.play.R;

/**
 * 使用Glide封装的图片加载工具
 *
 */
public class ImageLoader {

    /**
     * Lazily created shared instance, null until the first getInstance call.
     */
    private static ImageLoader imageLoader;

    private ImageLoader() {

    }

    /**
     * The first call creates the instance inside the class lock, and later calls get the same
     * object. The null check is repeated inside the lock so that a thread that waited there does
     * not build a second instance.
     */
    public static ImageLoader getInstance() {
        if (imageLoader == null) {
            synchronized (ImageLoader.class) {
                if (imageLoader == null) {
                    imageLoader = new ImageLoader();
                    return imageLoader;
                }
            }
        }
        return imageLoader;
    }

    /**
     * Returns true when the load must be skipped: a missing context or view, or an Activity that
     * is finishing or destroyed, so no request is started for a closing screen.
     */
    private boolean contextNull(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return true;
        }
        // Contexts that are not an Activity, such as the application context, pass whenever they
        // are non-null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public void load(Context context, String urlOrPath, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder requestBuilder = Glide.with(context)
                .load(urlOrPath);
        // Caller options fully replace the defaults. For example, passing a single option that
        // only sets a crop leaves the load with no placeholder or error drawable. Options are
        // applied in the order given, so a later one overrides an earlier one on the same setting.
        if (options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                requestBuilder = requestBuilder.apply(options[i]);
            }
        } else {
            // The generic image placeholder is shown while loading and the error drawable on
            // failure.
            requestBuilder = requestBuilder.apply(new ImageOptions()
                    .placeholder(R.drawable.common_icon_image_placeholder)
                    .error(R.drawable.common_icon_image_error));
        }
        // Starts the request, which shows the placeholder first and replaces it when the image
        // arrives or fails.
        requestBuilder.into(imageView);
    }

    public void load(Context context, int resourceId, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder requestBuilder = Glide.with(context)
                .load(resourceId);
        // Same rule as the URL overload: any caller option drops both default drawables.
        if (options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                requestBuilder = requestBuilder.apply(options[i]);
            }
        } else {
            requestBuilder = requestBuilder.apply(new ImageOptions()
                    .placeholder(R.drawable.common_icon_image_placeholder)
                    .error(R.drawable.common_icon_image_error));
        }
        requestBuilder.into(imageView);
    }

    //头像默认图片
    public void loadHead(Context context, String urlOrPath, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder requestBuilder = Glide.with(context)
                .load(urlOrPath);
        if (options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                requestBuilder = requestBuilder.apply(options[i]);
            }
        } else {
            // Default avatar drawables are used for both the loading and the failed state.
            requestBuilder = requestBuilder.apply(new ImageOptions()
                    .placeholder(R.drawable.common_icon_head)
                    .error(R.drawable.common_icon_head));
        }
        requestBuilder.into(imageView);
    }

    //头像默认图片
    public void loadHead(Context context, String urlOrPath, ImageView imageView, int defaultRes, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder requestBuilder = Glide.with(context)
                .load(urlOrPath);
        if (options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                requestBuilder = requestBuilder.apply(options[i]);
            }
        } else {
            // The caller's defaultRes serves as both placeholder and error drawable, but only when
            // no options are passed.
            requestBuilder = requestBuilder.apply(new ImageOptions()
                    .placeholder(defaultRes)
                    .error(defaultRes));
        }
        requestBuilder.into(imageView);
    }

    //头像不使用默认图片方形
    public void loadHeadRect(Context context, String urlOrPath, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder requestBuilder = Glide.with(context)
                .load(urlOrPath);
        if (options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                requestBuilder = requestBuilder.apply(options[i]);
            }
        } else {
            // No drawable is given for either the loading or the failed state.
            requestBuilder = requestBuilder.apply(new ImageOptions()
                    .placeholder(null)
                    .error(null));
        }
        requestBuilder.into(imageView);
    }

    //头像默认图片2
    public void loadHead(Context context, int resourceId, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder requestBuilder = Glide.with(context)
                .load(resourceId);
        if (options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                requestBuilder = requestBuilder.apply(options[i]);
            }
        } else {
            // Same avatar defaults as the string overload, for a resource source.
            requestBuilder = requestBuilder.apply(new ImageOptions()
                    .placeholder(R.drawable.common_icon_head)
                    .error(R.drawable.common_icon_head));
        }
        requestBuilder.into(imageView);
    }

    public void loadVideoThumb(Context context, String urlOrPath, ImageView imageView, RequestOptions... options) {
        if (contextNull(context, imageView)) {
            return;
        }
        RequestBuilder requestBuilder = Glide.with(context)
                .load(urlOrPath);
        if (options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                requestBuilder = requestBuilder.apply(options[i]);
            }
        } else {
            // The video thumbnail default covers both loading and failure.
            requestBuilder = requestBuilder.apply(new ImageOptions()
                    .placeholder(R.drawable.video_thumb_default)
                    .error(R.drawable.video_thumb_default));
        }
        requestBuilder.into(imageView);
    }
}
