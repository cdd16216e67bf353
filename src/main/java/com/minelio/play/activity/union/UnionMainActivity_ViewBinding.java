package com.minelio.play.activity.union;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;

/**
 * Finds the views of a UnionMainActivity, wires its accept and refuse buttons to onViewClicked,
 * and clears all of it on unbind.
 */
public class UnionMainActivity_ViewBinding implements Unbinder {
  private UnionMainActivity target;

  private View bt_acceptView;

  private View bt_refuseView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public UnionMainActivity_ViewBinding(UnionMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnionMainActivity_ViewBinding(final UnionMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.img_tool_more = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'img_tool_more'", RelativeLayout.class);
    target.card_jieyue = Utils.findRequiredViewAsType(source, R.id.card_sure_jieyue, "field 'card_jieyue'", CardView.class);
    target.tv_jiesuan_dialog = Utils.findRequiredViewAsType(source, R.id.bi77, "field 'tv_jiesuan_dialog'", TextView.class);
    target.icon_qianyue = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'icon_qianyue'", ImageView.class);
    target.img_old_pass = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'img_old_pass'", ImageView.class);
    target.tv_old_wait = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'tv_old_wait'", TextView.class);
    target.tv_dark_3 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'tv_dark_3'", TextView.class);
    target.tv_green_3 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'tv_green_3'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.rightTitle, "field 'rightTitle'", TextView.class);
    target.tv_shenhe_2_info = Utils.findRequiredViewAsType(source, R.id.textView96, "field 'tv_shenhe_2_info'", TextView.class);
    target.tv_shenhe_3_info = Utils.findRequiredViewAsType(source, R.id.textView97, "field 'tv_shenhe_3_info'", TextView.class);
    target.tv_new_guild_name = Utils.findRequiredViewAsType(source, R.id.textView95, "field 'tv_new_guild_name'", TextView.class);
    target.tv_old_guild_name = Utils.findRequiredViewAsType(source, R.id.tv_gonghui_zhuanchu_name, "field 'tv_old_guild_name'", TextView.class);
    target.tv_tuihui_name = Utils.findRequiredViewAsType(source, R.id.textView85, "field 'tv_tuihui_name'", TextView.class);
    target.icon_view = Utils.findRequiredViewAsType(source, R.id.iv_head_gonghui, "field 'icon_view'", CircularImage.class);
    target.card_qianyue_time = Utils.findRequiredViewAsType(source, R.id.card_iqnayuexinxi, "field 'card_qianyue_time'", CardView.class);
    target.ll_choose_bt = Utils.findRequiredViewAsType(source, R.id.ll_choose_bt, "field 'll_choose_bt'", LinearLayout.class);
    // Kept as a plain View, so no type is checked for it.
    target.viewBar = Utils.findRequiredView(source, R.id.view32, "field 'viewBar'");
    target.baseCard = Utils.findRequiredViewAsType(source, R.id.BaseCard, "field 'baseCard'", CardView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'img_back'", ImageView.class);
    target.ll_qianyueyaoqing = Utils.findRequiredViewAsType(source, R.id.ll_qianyue, "field 'll_qianyueyaoqing'", LinearLayout.class);
    target.ll_ruhuiyaoqing = Utils.findRequiredViewAsType(source, R.id.ll_ruhui, "field 'll_ruhuiyaoqing'", LinearLayout.class);
    target.ll_yaoyue = Utils.findRequiredViewAsType(source, R.id.card_yaoyue_info, "field 'll_yaoyue'", LinearLayout.class);
    target.card_change_union = Utils.findRequiredViewAsType(source, R.id.card_supply_hange, "field 'card_change_union'", CardView.class);
    target.card_sq_tuihui = Utils.findRequiredViewAsType(source, R.id.card_tuihui_shenqing, "field 'card_sq_tuihui'", CardView.class);
    target.ruhui_xuzhi = Utils.findRequiredViewAsType(source, R.id.line_ruhuixuzhi, "field 'ruhui_xuzhi'", LinearLayout.class);
    target.tv_gonghui_id = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'tv_gonghui_id'", TextView.class);
    target.tv_gonghui_name = Utils.findRequiredViewAsType(source, R.id.tv_gonghui_name, "field 'tv_gonghui_name'", TextView.class);
    target.tv_huizhang = Utils.findRequiredViewAsType(source, R.id.textView63, "field 'tv_huizhang'", TextView.class);
    target.tv_peiwanRatio = Utils.findRequiredViewAsType(source, R.id.tv_peiwanRatio, "field 'tv_peiwanRatio'", TextView.class);
    target.tv_giftRatio = Utils.findRequiredViewAsType(source, R.id.tv_giftRatio, "field 'tv_giftRatio'", TextView.class);
    target.tv_ruhuiInfo = Utils.findRequiredViewAsType(source, R.id.textView68, "field 'tv_ruhuiInfo'", TextView.class);
    target.tv_yaoyueInfo = Utils.findRequiredViewAsType(source, R.id.textView681, "field 'tv_yaoyueInfo'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.textView73, "field 'tv_start_time'", TextView.class);
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.MainContaint, "field 'main_layout'", ConstraintLayout.class);
    target.tv_jieyue_info = Utils.findRequiredViewAsType(source, R.id.textView76, "field 'tv_jieyue_info'", TextView.class);
    target.tv_yaoyueInfo2 = Utils.findRequiredViewAsType(source, R.id.textView701, "field 'tv_yaoyueInfo2'", TextView.class);
    target.bageImg = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'bageImg'", ImageView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.textView81, "field 'tv_end_time'", TextView.class);
    // Accept and refuse share onViewClicked, which has to tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.textView99, "field 'bt_accept' and method 'onViewClicked'");
    target.bt_accept = Utils.castView(view, R.id.textView99, "field 'bt_accept'", TextView.class);
    // The view is kept so that unbind can remove its listener.
    bt_acceptView = view;
    // The debouncing listener ignores further clicks on either button until the main thread turns
    // it back on, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView98, "field 'bt_refuse' and method 'onViewClicked'");
    target.bt_refuse = Utils.castView(view, R.id.textView98, "field 'bt_refuse'", TextView.class);
    bt_refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnionMainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    // Nulling every field lets the views be released while the activity object lives on.
    target.img_tool_more = null;
    target.card_jieyue = null;
    target.tv_jiesuan_dialog = null;
    target.icon_qianyue = null;
    target.img_old_pass = null;
    target.tv_old_wait = null;
    target.tv_dark_3 = null;
    target.tv_green_3 = null;
    target.rightTitle = null;
    target.tv_shenhe_2_info = null;
    target.tv_shenhe_3_info = null;
    target.tv_new_guild_name = null;
    target.tv_old_guild_name = null;
    target.tv_tuihui_name = null;
    target.icon_view = null;
    target.card_qianyue_time = null;
    target.ll_choose_bt = null;
    target.viewBar = null;
    target.baseCard = null;
    target.img_back = null;
    target.ll_qianyueyaoqing = null;
    target.ll_ruhuiyaoqing = null;
    target.ll_yaoyue = null;
    target.card_change_union = null;
    target.card_sq_tuihui = null;
    target.ruhui_xuzhi = null;
    target.tv_gonghui_id = null;
    target.tv_gonghui_name = null;
    target.tv_huizhang = null;
    target.tv_peiwanRatio = null;
    target.tv_giftRatio = null;
    target.tv_ruhuiInfo = null;
    target.tv_yaoyueInfo = null;
    target.tv_start_time = null;
    target.main_layout = null;
    target.tv_jieyue_info = null;
    target.tv_yaoyueInfo2 = null;
    target.bageImg = null;
    target.tv_end_time = null;
    target.bt_accept = null;
    target.bt_refuse = null;

    // The listeners hold the activity, so they are removed before the views are let go.
    bt_acceptView.setOnClickListener(null);
    bt_acceptView = null;
    bt_refuseView.setOnClickListener(null);
    bt_refuseView = null;
  }
}
