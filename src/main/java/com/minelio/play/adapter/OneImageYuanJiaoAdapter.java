/*
 * Grid adapter on MyBaseAdapter that treats each String in list_adapter as an image URL and shows
 * it in a square gv_filter_image cell with the delete icon hidden. getView reuses convertView
 * through the ViewHolder stored in its tag. The ViewHolder sizes the cell once, when it is
 * created, from the screen width, so recycled views keep that size.
 */
package com.minelio.play.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.minelio.play.R;
import com.minelio.play.base.MyBaseAdapter;

public class OneImageYuanJiaoAdapter extends MyBaseAdapter<String> {
    private Context context;

    public OneImageYuanJiaoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a fresh cell, which is inflated and tagged with its holder;
        // otherwise the holder stored in the tag is reused.
        if (null == view) {

            view = LayoutInflater.from(context).inflate(R.layout.gv_filter_image, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.iv_del.setVisibility(View.GONE);
        // A null or empty URL starts no load, so a recycled cell keeps the image from its previous
        // position.
        if (!TextUtils.isEmpty(list_adapter.get(position))) {
            // Two requests target the same view: Glide clears the earlier request on a target when
            // a new one is started into it, so the later centerCrop request with the white
            // placeholder is the one that takes effect.
            GlideArms.with(context).load(list_adapter.get(position))
                    .placeholder(R.mipmap.no_tu)
                    .error(R.drawable.ic_default_image)
                    .override(300, 300)
                    .into(holder.tv_title);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(list_adapter.get(position)).apply(requestOptions).into(holder.tv_title);
        }


        return view;
    }

    public static class ViewHolder {
        QMUIRadiusImageView tv_title;
        RelativeLayout layoutImg;
        ImageView iv_del;

        public ViewHolder(View v) {
            tv_title = v.findViewById(R.id.fiv);
            iv_del = v.findViewById(R.id.iv_del);
            layoutImg = v.findViewById(R.id.layout_img);
            // 一行三张图，按屏幕宽度计算正方形边长
            int widthI = (QMUIDisplayHelper.getScreenWidth(BaseApplication.mApplication) - QMUIDisplayHelper.dp2px(BaseApplication.mApplication, 24)) * 1 / 3 - QMUIDisplayHelper.dp2px(BaseApplication.mApplication, 5);
            // The cast requires layout_img's parent to be a RelativeLayout; any other parent type
            // throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutImg.getLayoutParams();
            params.width = widthI;
            params.height = widthI;
            layoutImg.setLayoutParams(params);

            // The image itself gets the same side length, so it fills the square container.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();
            params2.width = widthI;
            params2.height = widthI;
            tv_title.setLayoutParams(params2);
        }
    }


}
