/*
 * Shows the signed-in user's three level tracks: V value, contribution value and charm value. Each
 * track gets its current amount, the amount still needed, a progress bar and the current and next
 * level numbers. initData sets up the privilege grid adapter and then sends two requests through
 * the injected commonModel. getVipCenter fills the V track and appends privilege entries to the
 * adapter, while getLevelCenter fills the other two tracks. A toggle button shows or hides the
 * grid, and tapping a grid entry opens a centered dialog describing it.
 */
package com.minelio.play.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.minelio.play.R;
import com.minelio.play.adapter.VipCenterAdapter;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.BaseWebActivity;
import com.minelio.play.base.MyBaseArmActivity;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.DengJiBean;
import com.minelio.play.bean.VipCenterBean;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;
import com.minelio.play.view.MyGridView;

import javax.inject.Inject;

/***
 * 
 * 我的等级
 *
 */
public class MemberCoreActivity2 extends MyBaseArmActivity
{
    
    @BindView(R.id.mygridview)
    MyGridView mygridview;
    
    @BindView(R.id.v_number)
    TextView gradeText;
    
    @BindView(R.id.textView32)
    TextView nextGradeText;
    
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    
    @BindView(R.id.tv_checkvip)
    TextView checkBt;
    
    @BindView(R.id.rl_background)
    RelativeLayout backLayer;
    
    /**
     * Whether the privilege grid is expanded. It starts false to match initData hiding the grid,
     * and only the toggle listener in getVipCenter flips it.
     */
    private boolean isChecked = false;
    
    /**
     * Created in initData before either request. getVipCenter appends entries to its list, and the
     * item click handler reads that list by grid position.
     */
    private VipCenterAdapter mAdapter;
    
    @BindView(R.id.tv_now_level)
    TextView lvStart;
    
    @BindView(R.id.tv_next_level)
    TextView lvNext;
    
    @BindView(R.id.tv_now_level2)
    TextView lvStart2;
    
    @BindView(R.id.tv_next_level2)
    TextView lvNext2;
    
    @BindView(R.id.v_number2)
    TextView gradeText2;
    
    @BindView(R.id.textView322)
    TextView nextGradeText2;
    
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    
    @BindView(R.id.tv_now_level3)
    TextView lvStart3;
    
    @BindView(R.id.tv_next_level3)
    TextView lvNext3;
    
    @BindView(R.id.v_number3)
    TextView gradeText3;
    
    @BindView(R.id.textView323)
    TextView nextGradeText3;
    
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    
    @Inject
    CommonModel commonModel;
    
    /**
     * These three views are reassigned on every grid click to the views of the newest dialog, so
     * they always point at the most recently opened one.
     */
    private ImageView imageView;
    
    private TextView nameText, titText;
    
    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_member_center;
    }
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        // Builds the Dagger component from the app component and a new CommonModule, then injects
        // this activity. That fills commonModel, which both requests depend on.
        DaggerCommonComponent.builder().appComponent(appComponent).commonModule(new CommonModule()).build()
                .inject(this);
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // The adapter is attached before the requests start, so their onNext callbacks have a list
        // to add to. The grid starts hidden, consistent with isChecked being false.
        mAdapter = new VipCenterAdapter(this);
        mygridview.setAdapter(mAdapter);
        mygridview.setVisibility(View.GONE);
        // Besides starting the V request, this call registers the toggle listener on checkBt.
        getVipCenter();
        getLevelCenter();
        
        // position indexes the adapter list, which holds the entries appended from the V response,
        // so clicks only find data after that response arrives.
        mygridview.setOnItemClickListener((parent, itemView, position, id) -> {
            final Dialog dialog = new Dialog(this, R.style.Transparent);
            // 设置点击外围是否消失
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            // 添加动画
            window.setWindowAnimations(R.style.pop_anim);
            View view = View.inflate(this, R.layout.vip_center_window, null);
            nameText = view.findViewById(R.id.popu_text);
            imageView = view.findViewById(R.id.popu_image);
            titText = view.findViewById(R.id.ohuo);
            window.setContentView(view);
            // 设置宽高
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The texts and image are set after show(). This still works because the fields hold
            // the live views of the dialog's content.
            dialog.show();
            // Name plus level in brackets: an entry named "Badge" at level 3 reads "Badge(LV3开启)".
            nameText.setText(mAdapter.getList_adapter().get(position).getName() + "(LV" + mAdapter.getList_adapter()
                    .get(position)
                    .getLevel() + "开启)");
            titText.setText(mAdapter.getList_adapter().get(position).getTitle());
            // Loads img_1 cropped to a circle. The no_tou image shows while loading and also if
            // the load fails.
            GlideArms.with(this)
                    .load(mAdapter.getList_adapter().get(position).getImg_1())
                    .placeholder(R.mipmap.no_tou)
                    .error(R.mipmap.no_tou)
                    .circleCrop()
                    .into(imageView);
            
        });
        
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, resetting the title. The right-side text opens BaseWebActivity,
        // passing a "url" and a "title" extra.
        setToolbarTitle("会员等级", true);
        setToolbarRightText("等级说明", v -> {
            Intent intent = new Intent(this, BaseWebActivity.class);
            intent.putExtra("url", "https://app.example/index/index/levelinfo");
            intent.putExtra("title", "等级说明");
            startActivity(intent);
        }, R.color.color_sys_color);
    }
    
    private void getVipCenter()
    {
        // Each tap flips isChecked and swaps grid visibility together with both backgrounds.
        // Expanded uses dengjidida and bt_tequan_kai; collapsed uses dengjidi and bt_tequan_guan.
        checkBt.setOnClickListener((View v) -> {
            if (isChecked)
            {
                isChecked = false;
                mygridview.setVisibility(View.GONE);
                backLayer.setBackgroundResource(R.mipmap.dengjidi);
                checkBt.setBackgroundResource(R.mipmap.bt_tequan_guan);
                
            }
            else
            {
                isChecked = true;
                mygridview.setVisibility(View.VISIBLE);
                backLayer.setBackgroundResource(R.mipmap.dengjidida);
                checkBt.setBackgroundResource(R.mipmap.bt_tequan_kai);
                
            }
        });
        String userId = String.valueOf(UserManager.getUser().getUserId());
        // RxUtils.loading wraps the request together with this activity. The subscriber is built
        // with mErrorHandler, so onNext only covers the success path.
        RxUtils.loading(commonModel.getVipCenter(userId), MemberCoreActivity2.this)
                .subscribe(new MessageHandleSubscriber<VipCenterBean>(mErrorHandler)
                {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(VipCenterBean returnBean)
                    {
                        // Only the first user entry is read. vip_num arrives as a string, is
                        // parsed as a double and truncated toward zero, so "12.7" becomes 12. A
                        // non-numeric string throws NumberFormatException.
                        int v_number = (int) Double.parseDouble(returnBean.getData()
                                .getUser()
                                .get(0)
                                .getVip_num());
                        int next_v_number = returnBean.getData().getUser().get(0).getNext_vip_num();
                        gradeText.setText("V值：" + v_number);
                        // The remaining amount is clamped at zero. With next 100 and current 130,
                        // the difference is -30 and 0 is shown.
                        int next = (next_v_number - v_number);
                        if (next < 0)
                        {
                            next = 0;
                        }
                        nextGradeText.setText("距离下一级还需要" + next + "V值");
                        // The bar's max is the next threshold and its progress is the current
                        // value. ProgressBar caps progress at max, so 130 of 100 shows a full bar.
                        progressBar.setMax(returnBean.getData().getUser().get(0).getNext_vip_num());
                        progressBar.setProgress(v_number);
                        
                        int level_number = returnBean.getData().getUser().get(0).getVip_level();
                        lvStart.setText("LV." + level_number);
                        
                        int next_level_number = returnBean.getData().getUser().get(0).getNext_vip_level();
                        lvNext.setText("LV." + next_level_number);
                        
                        // Entries are appended to the existing list rather than replacing it.
                        // notifyDataSetChanged then redraws the grid.
                        mAdapter.getList_adapter().addAll(returnBean.getData().getAuth());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
    
    private void getLevelCenter()
    {
        
        String userId = String.valueOf(UserManager.getUser().getUserId());
        RxUtils.loading(commonModel.getLevelCenter(userId), MemberCoreActivity2.this)
                .subscribe(new MessageHandleSubscriber<DengJiBean>(mErrorHandler)
                {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(DengJiBean returnBean)
                    {
                        // Reads only the first data entry. gold_num is parsed and truncated the
                        // same way as the V value, e.g. "45.9" becomes 45.
                        int gold_number = (int) Double.parseDouble(returnBean.getData()
                                .get(0)
                                .getGold_num());
                        int next_gold_number = returnBean.getData().get(0).getNext_gold_num();
                        gradeText2.setText("贡献值：" + gold_number);
                        // Same zero clamp as the V track: next 50 with current 60 shows 0.
                        int next_gold = (next_gold_number - gold_number);
                        if (next_gold < 0)
                        {
                            next_gold = 0;
                        }
                        nextGradeText2.setText("距离下一级还需要" + next_gold + "贡献值");
                        progressBar2.setMax(returnBean.getData().get(0).getNext_gold_num());
                        progressBar2.setProgress(gold_number);
                        int gold_level_number = returnBean.getData().get(0).getGold_level();
                        lvStart2.setText("LV." + gold_level_number);
                        int next_gold_level_number = returnBean.getData().get(0).getNext_gold_level();
                        lvNext2.setText("LV." + next_gold_level_number);
                        
                        // The charm value follows the same parse, truncate, clamp and bar steps,
                        // using the star fields of the same first entry.
                        int star_number = (int) Double.parseDouble(returnBean.getData()
                                .get(0)
                                .getStar_num());
                        int next_star_number = returnBean.getData().get(0).getNext_star_num();
                        
                        int next_star = (next_star_number - star_number);
                        if (next_star < 0)
                        {
                            next_star = 0;
                        }
                        gradeText3.setText("魅力值：" + star_number);
                        nextGradeText3.setText("距离下一级还需要" + next_star + "魅力值");
                        progressBar3.setMax(returnBean.getData().get(0).getNext_star_num());
                        progressBar3.setProgress(star_number);
                        int star_level_number = returnBean.getData().get(0).getStar_level();
                        lvStart3.setText("LV." + star_level_number);
                        int next_star_level_number = returnBean.getData().get(0).getNext_star_level();
                        lvNext3.setText("LV." + next_star_level_number);
                        
                    }
                });
    }
    
}
