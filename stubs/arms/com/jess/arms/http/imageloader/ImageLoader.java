// Stand-in for MVPArms (com.jess.arms), which no registry serves: loads an image as its config says, with Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {
    public void loadImage(Context context, ImageConfigImpl config) {
        GlideArms.with(context)
                .load(config.getUrl() != null ? config.getUrl() : config.getRes())
                .placeholder(config.getPlaceholder())
                .error(config.getErrorPic())
                .into(config.getImageView());
    }
}
