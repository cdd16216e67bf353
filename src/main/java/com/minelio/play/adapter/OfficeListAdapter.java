/*
 * Binds OffiMessageBean.DataBean notices into item_message_office rows. The image appears only
 * when its URL is non-empty, and the "look detail" area with its divider appears only when the
 * notice has a url.
 */
package com.minelio.play.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.OffiMessageBean;

import java.util.ArrayList;

@ActivityScope
public class OfficeListAdapter extends BaseQuickAdapter<OffiMessageBean.DataBean, BaseViewHolder> {


    public OfficeListAdapter() {
        super(R.layout.item_message_office, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OffiMessageBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.ci_head);
        // TextUtils.isEmpty is true for both null and "", so either one collapses the image with
        // GONE instead of loading it.
        if (TextUtils.isEmpty(item.getImg())) {
            iv_img.setVisibility(View.GONE);
        } else {
            iv_img.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(item.getImg())
                    .placeholder(R.mipmap.default_home)
                    .error(R.mipmap.default_home)
                    .into(iv_img);
        }

        helper.setText(R.id.textTime, item.getCreated_at()).setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_userid, item.getContent());
        // In BaseViewHolder.setGone the boolean means "visible": false gives GONE and true gives
        // VISIBLE, so a missing url hides the detail area and its line.
        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setGone(R.id.layout_look_detail, false);
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.layout_look_detail, true);
            helper.setGone(R.id.view_line, true);
        }
    }
}
