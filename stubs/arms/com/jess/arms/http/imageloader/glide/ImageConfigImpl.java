// Stand-in for MVPArms (com.jess.arms), which no registry serves: what to load into which ImageView.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

public class ImageConfigImpl {
    private final String url;
    private final Integer res;
    private final int placeholder;
    private final int errorPic;
    private final ImageView imageView;

    private ImageConfigImpl(Builder builder) {
        url = builder.url;
        res = builder.res;
        placeholder = builder.placeholder;
        errorPic = builder.errorPic;
        imageView = builder.imageView;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public Integer getRes() {
        return res;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public static final class Builder {
        private String url;
        private Integer res;
        private int placeholder;
        private int errorPic;
        private ImageView imageView;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder res(int res) {
            this.res = res;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
