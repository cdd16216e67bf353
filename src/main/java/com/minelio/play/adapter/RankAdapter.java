/*
 * Binds rows of a room ranking. The type passed at construction picks between two modes, each with
 * its own title text, number colour and badge image. type 2 uses the gold image; any other value
 * uses the stars image. Only items with a positive sort get any binding. The rest keep whatever
 * the inflated or recycled view showed. Images go through the app component's image loader, and
 * age is worked out from a "yyyy-MM-dd" birthday.
 */
package com.minelio.play.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.R;
import com.minelio.play.bean.Rank;
import com.minelio.play.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@ActivityScope
public class RankAdapter extends BaseQuickAdapter<Rank.DataBean.OtherBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life: 2 selects the contribution style, anything else the charm
     * style.
     */
    private int type;
    public RankAdapter(int type) {
        super(R.layout.room_rank_item, new ArrayList<>());
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank.DataBean.OtherBean item) {
        // Items with sort 0 or less are skipped entirely, so no text, image or click listener is
        // set for them.
        if (item.getSort()>0) {
            if(type==2){
                helper.setTextColor(R.id.miNum,mContext.getResources().getColor(R.color.color_FFBA1C));
                helper.setText(R.id.tit,"贡献值");
                if(!TextUtils.isEmpty(item.getGold_img())){
                    // setVisible shows the badge when a URL exists; the else branch hides it with
                    // setGone(false), which removes it from layout.
                    helper.setVisible(R.id.image_one, true);
                    ArmsUtils.obtainAppComponentFromContext(mContext)
                            .imageLoader()
                            .loadImage(mContext,
                                    ImageConfigImpl
                                            .builder()
                                            .url(item.getGold_img())
                                            .imageView((ImageView) helper.getView(R.id.image_one))
                                            .build());
                }else{
                    helper.setGone(R.id.image_one,false);
                }
            }else {
                helper.setTextColor(R.id.miNum,mContext.getResources().getColor(R.color.font_ff3e6d));
                helper.setText(R.id.tit,"魅力值");
                if(!TextUtils.isEmpty(item.getStars_img())){
                    helper.setVisible(R.id.image_one, true);
                    ArmsUtils.obtainAppComponentFromContext(mContext)
                            .imageLoader()
                            .loadImage(mContext,
                                    ImageConfigImpl
                                            .builder()
                                            .url(item.getStars_img())
                                            .imageView((ImageView) helper.getView(R.id.image_one))
                                            .build());
                }else{
                    helper.setGone(R.id.image_one,false);
                }
            }
            // Sort is shown as the rank number, e.g. sort 3 displays "3".
            helper.setText(R.id.ranking, item.getSort() + "");
            helper.setText(R.id.name, item.getNickname());
            helper.setText(R.id.miNum, String.valueOf(item.getExp()));
            // Avatar taps go to the host's item-child click listener.
            helper.addOnClickListener(R.id.ci_head);
            // The VIP badge uses a transparent placeholder and error image, so a failed load
            // leaves the slot blank rather than a broken picture.
            if(!TextUtils.isEmpty(item.getVip_img())){
                helper.setVisible(R.id.image_two, true);
                ArmsUtils.obtainAppComponentFromContext(mContext)
                        .imageLoader()
                        .loadImage(mContext,
                                ImageConfigImpl
                                        .builder()
                                        .url(item.getVip_img())
                                        .errorPic(R.color.translant)
                                        .placeholder(R.color.translant)
                                        .imageView((ImageView) helper.getView(R.id.image_two))
                                        .build());
            }else{
                helper.setGone(R.id.image_two,false);
            }

            // With no head image URL the avatar load is skipped, and the placeholder picture is
            // shown.
            if(!TextUtils.isEmpty(item.getHeadimgurl())) {
                ArmsUtils.obtainAppComponentFromContext(mContext)
                        .imageLoader()
                        .loadImage(mContext,
                                ImageConfigImpl
                                        .builder()
                                        .url(item.getHeadimgurl())
                                        .placeholder(R.mipmap.no_tou)
                                        .imageView((ImageView) helper.getView(R.id.ci_head))
                                        .errorPic(R.mipmap.no_tou)
                                        .build());
            }else{
                helper.setImageResource(R.id.ci_head, R.mipmap.no_tou);
            }
            // "1" and "2" pick the two sex icons; any other value leaves the icon from the
            // previous binding.
            if(item.getSex().equals("1")){
                helper.setImageResource(R.id.sex, R.mipmap.nan);
            }else if(item.getSex().equals("2")){
                helper.setImageResource(R.id.sex, R.mipmap.nv);
            }


            // The birthday must be "yyyy-MM-dd", e.g. "2000-05-01". A string that fails to parse
            // leaves date null, so the age text is not updated; an empty birthday shows "0".
            if(!item.getBirthday().isEmpty()){
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = sdf.parse(item.getBirthday());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // Age is computed by TimeUtil.getAgeByBirth from the parsed Date.
                    int age = TimeUtil.getAgeByBirth(date);
                    helper.setText(R.id.age,age+"");
                }
            }else{
                helper.setText(R.id.age,"0");
            }
        }


    }
}
