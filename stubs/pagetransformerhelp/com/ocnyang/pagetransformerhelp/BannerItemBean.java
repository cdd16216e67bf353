// Stand-in for BannerItemBean of PageTransformerHelp (com.ocnyang.pagetransformerhelp), which no
// registry serves: one banner page, an image and its title.
package com.ocnyang.pagetransformerhelp;

public class BannerItemBean {
    private final String imgUrl;
    private final String title;

    public BannerItemBean(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    String getImgUrl() {
        return imgUrl;
    }

    String getTitle() {
        return title;
    }
}
