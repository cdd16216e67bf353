/*
 * Lists waiting users, each row showing nickname, "ID:" plus user id and a circle-cropped avatar;
 * the adapter starts empty and is filled through the base adapter's data methods.
 */
package com.minelio.play.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.WaitList;

import java.util.ArrayList;

@ActivityScope
public class PaimaiAdapter extends BaseQuickAdapter<WaitList.DataBeanX.DataBean, BaseViewHolder> {

    public PaimaiAdapter() {
        super(R.layout.item_paimai, new ArrayList<>());

    }

    @Override
    protected void convert(BaseViewHolder helper, WaitList.DataBeanX.DataBean item) {
        helper.setText(R.id.textName, item.getNickname()).
                setText(R.id.textUser, "ID:  " + item.getUser_id());
        ImageView imgUser = helper.getView(R.id.imgUser);
        // no_tou is shown while loading and when the URL fails, so recycled rows never keep
        // another user's face.
        GlideArms.with(mContext)
                .load(item.getHeadimgurl()).
                placeholder(R.mipmap.no_tou).error(R.mipmap.no_tou)
                .circleCrop()
                .into(imgUser);
    }


}
