package com.minelio.play.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Header row holding the banner and the category data side by side.
 */
public class HomeHeadWrap implements MultiItemEntity {
    /**
     * Either bean may be null; getItemType does not depend on which one is set.
     */
    private BannerBean bannerBean;
    private CategorRoomBean categorRoomBean;

    public BannerBean getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(BannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }

    public CategorRoomBean getCategorRoomBean() {
        return categorRoomBean;
    }

    public void setCategorRoomBean(CategorRoomBean categorRoomBean) {
        this.categorRoomBean = categorRoomBean;
    }

    /** The home list's header row (item type 1 in HomeAdapterV2). */
    @Override
    public int getItemType() {
        return 1;
    }
}
