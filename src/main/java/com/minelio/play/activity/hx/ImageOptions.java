package com.minelio.play.activity.hx;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide的配置类
 *
 */
public class ImageOptions extends RequestOptions {
}
