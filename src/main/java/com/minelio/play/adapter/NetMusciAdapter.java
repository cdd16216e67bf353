/*
 * Binds Yinxiao.DataBean entries into item_net_music rows, showing the name, an uploader-and-size
 * line and the singer. The img1 icon is hidden when a LitePal-stored LocalMusicInfo has the same
 * name.
 */
package com.minelio.play.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.minelio.play.R;
import com.minelio.play.bean.LocalMusicInfo;
import com.minelio.play.bean.Yinxiao;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

@ActivityScope
public class NetMusciAdapter extends BaseQuickAdapter<Yinxiao.DataBean, BaseViewHolder> {


    public NetMusciAdapter() {
        super(R.layout.item_net_music, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Yinxiao.DataBean item) {
        // The whole LocalMusicInfo table is read on every bind, so the cost grows with visible
        // rows times stored entries.
        List<LocalMusicInfo> localMusicInfos = LitePal.findAll(LocalMusicInfo.class);
        boolean isHave=false;
        for (LocalMusicInfo info : localMusicInfos) {
            // The match is exact and case-sensitive; a null music name throws NullPointerException
            // here.
            if (item.getMusic_name().equals(info.name)) {
                isHave=true;
                break;
            }
        }
        ImageView imageView = helper.getView(R.id.img1);
        if(isHave){
            // INVISIBLE keeps the icon's space, so rows with and without the icon line up the
            // same.
            imageView.setVisibility(View.INVISIBLE);
        }else{
            imageView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.textName,item.getMusic_name())
                .setText(R.id.textCreate,"用户"+item.getUpload_user()+"上传    "+item.music_size)
                .setText(R.id.textUser,item.getSinger());
        ImageView iv_img = helper.getView(R.id.img1);
    }
}
