/*
 * Shows a PK ranking list in which each row's place comes from its index in the adapter's data.
 * The first three places get badge images and later places a number. Each row also shows avatar,
 * sex, age and a count. The count's colour depends on the item's team, unless the adapter's type
 * is "2", which sets one colour for every row.
 */
package com.minelio.play.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.bean.PkDeitalHisBean;

import java.util.ArrayList;

public class PkhisAdapter extends BaseQuickAdapter <PkDeitalHisBean.DataBean.DtDate, BaseViewHolder> {
    Activity activity;
    String type;
    public PkhisAdapter(FragmentActivity activity, String type) {
        super(R.layout.item_pk_rank, new ArrayList<>());
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PkDeitalHisBean.DataBean.DtDate item) {
        // indexOf searches the list with equals, so rank costs a linear scan per bind; equal items
        // share the first matching index.
        int indexOf = (mData.indexOf(item) );
        TextView tvRankNum = (TextView) helper.getView(R.id.tv_rank_num);
        // The text is cleared so a badge row never shows a number left from recycling.
        helper.setText(R.id.tv_rank_num,"".toString());
        if (indexOf==0){
            tvRankNum.setBackgroundResource(R.mipmap.no1);
        }else if (indexOf==1){
            tvRankNum.setBackgroundResource(R.mipmap.no2);
        }else if (indexOf==2){
            tvRankNum.setBackgroundResource(R.mipmap.no3);

        }else {
            // Recycled rows drop any earlier badge background before showing the number.
            tvRankNum.setBackgroundResource(0);
            // Places after the badges are shown one-based, e.g. index 5 displays "6".
            helper.setText(R.id.tv_rank_num,(indexOf+1)+"");
        }
        helper.setText(R.id.tv_name,item.getNickname());
        ImageView ivHead = (ImageView) helper.getView(R.id.rank_icon);
        GlideArms.with(mContext)
                .load(item.getHeadimgurl())
                .placeholder(R.mipmap.no_tou).error(R.mipmap.no_tou)
                .circleCrop()
                .into(ivHead);
        int sex = item.getSex();
        ImageView ivSex = helper.getView(R.id.sex_back);
        // Sex 1 sets the selected state, which the sex background uses to pick its look; any other
        // value clears it.
        if (sex==1){
            ivSex.setSelected(true);
        }else {
            ivSex.setSelected(false);
        }
        helper.setText(R.id.tv_age,item.getAge()+"");
        helper.setText(R.id.tv_count,item.getCount()+"");
        // Team 1 and team 2 get different count colours; other team values leave the colour as it
        // was.
        if (item.getTeam()==1){
            helper.setTextColor(R.id.tv_count, Color.parseColor("#FF5D7BFE"));
        }else if (item.getTeam()==2){
            helper.setTextColor(R.id.tv_count, Color.parseColor("#FFF54878"));
        }
        // Type "2" is checked last, so it overrides the team colour for every row.
        if (type.equals("2")){
            helper.setTextColor(R.id.tv_count, Color.parseColor("#FFFDB409"));

        }


    }

}
