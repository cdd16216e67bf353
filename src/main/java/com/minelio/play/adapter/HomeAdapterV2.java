/*
 * Builds the home list from two item types. The header holds a banner carousel, a category grid
 * and a quick-order entry; the room cards sit in two columns. Layouts are chosen by each item's
 * type, 1 for the header and 2 for a room, while convert branches on the item's class, so each
 * item's type must match its class. Room taps go to the listener given to the constructor. Banner,
 * category and quick-order taps start activities directly.
 */
package com.minelio.play.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.activity.CategoryRoomListActivity;
import com.minelio.play.activity.order.CreateQuickOrderActivity;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.bean.BannerBean;
import com.minelio.play.bean.CategorRoomBean;
import com.minelio.play.bean.HomeHeadWrap;
import com.minelio.play.bean.RecommenRoomBean;
import com.minelio.play.utils.DpUtil;
import com.minelio.play.view.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapterV2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private IOnRoomClickListener mListener;
    /**
     * Pixel margins, converted once from 12dp and 6dp, that give room cards a wider outer edge
     * than inner gap.
     */
    private int marginBig;
    private int marginSmall;

    public HomeAdapterV2(IOnRoomClickListener mListener) {
        super(new ArrayList<>());
        this.mListener = mListener;
        addItemType(1, R.layout.list_cell_home_header);
        addItemType(2, R.layout.list_cell_home_room);
        marginBig = DpUtil.dp2px(12);
        marginSmall = DpUtil.dp2px(6);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Logs every bound item at error level under the adapter's TAG.
        Log.e(TAG, "xx" + item);

        if (item instanceof HomeHeadWrap) {
            HomeHeadWrap wrap = (HomeHeadWrap) item;
            // The banner card shows only when banner data is non-null and non-empty; otherwise the
            // whole card is hidden.
            if (wrap.getBannerBean() != null && wrap.getBannerBean().getData() != null && wrap.getBannerBean().getData().size() > 0) {
                List<String> images = new ArrayList<>();
                for (BannerBean.DataBean datas : wrap.getBannerBean().getData()) {
                    images.add(datas.getImg());
                }
                Banner banner = helper.getView(R.id.banner);
                // These settings take effect on start(). The images list follows the data order,
                // so a click position indexes the data list directly.
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(images);
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(6);
                banner.isAutoPlay(true);
                banner.setOnBannerListener((position) -> {
                    // Target 0 opens the link in the in-app web page with an empty title. Any
                    // other target hands the URL to the system as ACTION_VIEW. If no app can open
                    // it, the ActivityNotFoundException is only printed.
                    if (wrap.getBannerBean().getData().get(position).getTarget() == 0) {
                        Intent intent = new Intent(banner.getContext(), BaseWebActivity.class);
                        intent.putExtra("url", wrap.getBannerBean().getData().get(position).url);
                        intent.putExtra("title", "");
                        ArmsUtils.startActivity(intent);
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(wrap.getBannerBean().getData().get(position).getUrl());
                            intent.setData(content_url);
                            banner.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                banner.start();
                helper.setGone(R.id.card_banner, true);
            } else {
                helper.setGone(R.id.card_banner, false);
            }
            if (wrap.getCategorRoomBean() != null && wrap.getCategorRoomBean().getData() != null && wrap.getCategorRoomBean().getData().size() > 0) {
                RecyclerView rv = helper.getView(R.id.rbCategory);
                // A new CategoryAdapter is made on every header bind, fed with the category list
                // as given.
                rv.setAdapter(new CategoryAdapter(wrap.getCategorRoomBean().getData()));
                helper.setGone(R.id.rbCategory, true);
            } else {
                helper.setGone(R.id.rbCategory, false);
            }

            // The quick-order entry gets its listener whether or not banner or category data
            // exists.
            helper.getView(R.id.ly_quick_order).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArmsUtils.startActivity(CreateQuickOrderActivity.class);
                }
            });
        } else if (item instanceof RecommenRoomBean.DataBean) {
            RecommenRoomBean.DataBean data = (RecommenRoomBean.DataBean) item;
            helper.setText(R.id.tv_name, data.getRoom_name());
            ImageView ivCover = helper.getView(R.id.iv_cover);
            GlideArms.with(ivCover.getContext()).load(data.getRoom_cover()).error(R.color.translant).placeholder(R.color.translant).centerCrop()
                    .into(ivCover);
            helper.setText(R.id.tv_price, data.getPrice_text());
            helper.setText(R.id.tv_count, "接单" + data.getOrder_num());
            View contentLayout = helper.getView(R.id.ly_content);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            // Margins alternate so each column's outer side is wider. With one header before the
            // rooms, position 1 gives (1-1)%2 = 0, so left is 12dp and right 6dp. Position 2 gives
            // 1, so left is 6dp and right 12dp.
            layoutParams.leftMargin = (helper.getAdapterPosition() - 1) % 2 == 0 ? marginBig : marginSmall;
            layoutParams.rightMargin = (helper.getAdapterPosition() - 1) % 2 == 0 ? marginSmall : marginBig;
            contentLayout.setLayoutParams(layoutParams);
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, room taps do nothing.
                    if (mListener != null) {
                        mListener.onRoomClick(data);
                    }
                }
            });
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only delegates to the base method.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Binds each category as an icon and a name. A tap opens the category room list for that
     * category.
     */
    static class CategoryAdapter extends BaseQuickAdapter<CategorRoomBean.DataBean, BaseViewHolder> {

        public CategoryAdapter(List<CategorRoomBean.DataBean> list) {
            super(R.layout.list_cell_home_category, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategorRoomBean.DataBean data) {
            ImageView iv = helper.getView(R.id.iv_icon);
            GlideArms.with(iv.getContext()).load(data.getIcon()).error(R.drawable.def_circle_error_iamge).placeholder(R.drawable.def_circle_error_iamge).into(iv);
            TextView tv = helper.getView(R.id.tv_name);
            tv.setText(data.getName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), CategoryRoomListActivity.class);
                    // The bean is passed as a Parcelable under key_ctg; the cast throws
                    // ClassCastException unless DataBean implements Parcelable.
                    intent.putExtra("key_ctg", (Parcelable) data);
                    ArmsUtils.startActivity(intent);
                }
            });
        }
    }

    /**
     * Receives the room bean of the tapped card.
     */
    public interface IOnRoomClickListener {

        void onRoomClick(RecommenRoomBean.DataBean room);
    }
}
