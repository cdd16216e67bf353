package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.app.view.CircularImage;
import com.opensource.svgaplayer.SVGAImageView;
import com.minelio.play.R;

/**
 * Binds the views of MainCenterFragment (fragment_center) and sends the taps on its header and menu
 * rows to onViewClicked; unbind() clears the fields and the listeners.
 */
public class MainCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect a second call.
   */
  private MainCenterFragment target;

  /**
   * Every clickable view is also kept here. Several, from ly_follow on, have no field on the
   * target, and unbind() still has to remove their listeners.
   */
  private View ivHeadView;

  private View imMyhomeView;

  private View rlYaoqingView;

  private View rlMoneyView;

  private View rlShouyiView;

  private View rlSetView;

  private View rlMyhomeView;

  private View rlHelpView;

  private View huiyuanView;

  private View lyFrientView;

  private View rlMyyaoqingView;

  private View rlMyapplyView;

  private View lyFollowView;

  private View rlMyguildView;

  private View lyFansView;

  private View rlRugonghuiView;

  private View lyVisitorView;

  private View btnCopyView;

  private View lyHeadView;

  private View rlMyPackageView;

  private View rlMyorderView;

  private View rlLianxiView;

  private View rlMyGonghuiView;

  /**
   * Every lookup is required. If fragment_center lacks any of these ids, or a view has a different
   * type, construction throws. The quoted labels only appear in those error messages.
   */
  @UiThread
  public MainCenterFragment_ViewBinding(final MainCenterFragment target, View source) {
    this.target = target;

    View view;
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.img_svg_open, "field 'mSVGAImageView'", SVGAImageView.class);
    target.edit_info = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit_info'", ImageView.class);
    // findRequiredView plus castView rather than findRequiredViewAsType, because this view also
    // gets a click listener and must be held as a plain View for unbind().
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircularImage.class);
    ivHeadView = view;
    // ButterKnife's DebouncingOnClickListener ignores further taps until the main thread's queue
    // runs again, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same handler, which has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.ivUsername = Utils.findRequiredViewAsType(source, R.id.iv_username, "field 'ivUsername'", TextView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.text_vip, "field 'textVip'", TextView.class);
    target.mydengji = Utils.findRequiredViewAsType(source, R.id.mydengji, "field 'mydengji'", TextView.class);
    target.mycode = Utils.findRequiredViewAsType(source, R.id.mycode, "field 'mycode'", TextView.class);
    target.myhome = Utils.findRequiredViewAsType(source, R.id.myhome, "field 'myhome'", TextView.class);
    target.mywallet = Utils.findRequiredViewAsType(source, R.id.mywallet, "field 'mywallet'", TextView.class);
    target.myshouyi = Utils.findRequiredViewAsType(source, R.id.myshouyi, "field 'myshouyi'", TextView.class);
    target.myset = Utils.findRequiredViewAsType(source, R.id.myset, "field 'myset'", TextView.class);
    target.myhelp = Utils.findRequiredViewAsType(source, R.id.myhelp, "field 'myhelp'", TextView.class);
    target.imMyshouyi = Utils.findRequiredViewAsType(source, R.id.im_myshouyi, "field 'imMyshouyi'", ImageView.class);
    target.imMywallet = Utils.findRequiredViewAsType(source, R.id.im_mywallet, "field 'imMywallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.im_myhome, "field 'imMyhome' and method 'onViewClicked'");
    target.imMyhome = Utils.castView(view, R.id.im_myhome, "field 'imMyhome'", ImageView.class);
    imMyhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imMyset = Utils.findRequiredViewAsType(source, R.id.im_myset, "field 'imMyset'", ImageView.class);
    target.imMyhelp = Utils.findRequiredViewAsType(source, R.id.im_myhelp, "field 'imMyhelp'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.imYaoqing = Utils.findRequiredViewAsType(source, R.id.im_yaoqing, "field 'imYaoqing'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // Field textFriend is bound to id textFrient. Renaming either side alone breaks the binding.
    target.textFriend = Utils.findRequiredViewAsType(source, R.id.textFrient, "field 'textFriend'", TextView.class);
    target.textFans = Utils.findRequiredViewAsType(source, R.id.textFans, "field 'textFans'", TextView.class);
    target.textCollection = Utils.findRequiredViewAsType(source, R.id.textCollection, "field 'textCollection'", TextView.class);
    target.textVisit = Utils.findRequiredViewAsType(source, R.id.textVisit, "field 'textVisit'", TextView.class);
    // redFas is bound to red_follows.
    target.redFas = Utils.findRequiredViewAsType(source, R.id.red_follows, "field 'redFas'", TextView.class);
    target.redVisit = Utils.findRequiredViewAsType(source, R.id.red_visit, "field 'redVisit'", TextView.class);
    target.redOrder = Utils.findRequiredViewAsType(source, R.id.red_order, "field 'redOrder'", TextView.class);
    target.redFrient = Utils.findRequiredViewAsType(source, R.id.red_friend, "field 'redFrient'", TextView.class);
    target.redUnion = Utils.findRequiredViewAsType(source, R.id.red_union, "field 'redUnion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlYaoqing, "field 'rlYaoqing' and method 'onViewClicked'");
    target.rlYaoqing = Utils.castView(view, R.id.rlYaoqing, "field 'rlYaoqing'", RelativeLayout.class);
    rlYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to LinearLayout although the name starts with rl. The view type in fragment_center must
    // match, or castView throws.
    view = Utils.findRequiredView(source, R.id.rlMoney, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rlMoney, "field 'rlMoney'", LinearLayout.class);
    rlMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShouyi, "field 'rlShouyi' and method 'onViewClicked'");
    target.rlShouyi = Utils.castView(view, R.id.rlShouyi, "field 'rlShouyi'", RelativeLayout.class);
    rlShouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSet, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rlSet, "field 'rlSet'", RelativeLayout.class);
    rlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_myhome is also a LinearLayout, and the field type has to agree with the layout.
    view = Utils.findRequiredView(source, R.id.rl_myhome, "field 'rlMyhome' and method 'onViewClicked'");
    target.rlMyhome = Utils.castView(view, R.id.rl_myhome, "field 'rlMyhome'", LinearLayout.class);
    rlMyhomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onViewClicked'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    rlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.huiyuan, "field 'huiyuan' and method 'onViewClicked'");
    target.huiyuan = Utils.castView(view, R.id.huiyuan, "field 'huiyuan'", LinearLayout.class);
    huiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field frient_bt holds view ly_frient.
    view = Utils.findRequiredView(source, R.id.ly_frient, "field 'frient_bt' and method 'onViewClicked'");
    target.frient_bt = Utils.castView(view, R.id.ly_frient, "field 'frient_bt'", LinearLayout.class);
    lyFrientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_myyaoqing fills field rl_yaoqing. This is a separate view from rlYaoqing bound above, and
    // both call onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_myyaoqing, "field 'rl_yaoqing' and method 'onViewClicked'");
    target.rl_yaoqing = Utils.castView(view, R.id.rl_myyaoqing, "field 'rl_yaoqing'", RelativeLayout.class);
    rlMyyaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_myapply is stored in the field named dengji.
    view = Utils.findRequiredView(source, R.id.rl_myapply, "field 'dengji' and method 'onViewClicked'");
    target.dengji = Utils.castView(view, R.id.rl_myapply, "field 'dengji'", RelativeLayout.class);
    rlMyapplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only. The target has no field for them, so the private
    // field is the only reference kept for unbind().
    view = Utils.findRequiredView(source, R.id.ly_follow, "method 'onViewClicked'");
    lyFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myguild, "method 'onViewClicked'");
    rlMyguildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_fans, "method 'onViewClicked'");
    lyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rugonghui, "method 'onViewClicked'");
    rlRugonghuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_visitor, "method 'onViewClicked'");
    lyVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_head, "method 'onViewClicked'");
    lyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_package, "method 'onViewClicked'");
    rlMyPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myorder, "method 'onViewClicked'");
    rlMyorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lianxi, "method 'onViewClicked'");
    rlLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_gonghui, "method 'onViewClicked'");
    rlMyGonghuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs once: it nulls the target's fields and removes every listener. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainCenterFragment target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails at the check above.
    this.target = null;

    // Nulls only the fields the constructor assigned; click-only views have nothing on the target
    // to clear.
    target.mSVGAImageView = null;
    target.edit_info = null;
    target.ivHead = null;
    target.ivUsername = null;
    target.textVip = null;
    target.mydengji = null;
    target.mycode = null;
    target.myhome = null;
    target.mywallet = null;
    target.myshouyi = null;
    target.myset = null;
    target.myhelp = null;
    target.imMyshouyi = null;
    target.imMywallet = null;
    target.imMyhome = null;
    target.imMyset = null;
    target.imMyhelp = null;
    target.ivArrow = null;
    target.imYaoqing = null;
    target.ll1 = null;
    target.textFriend = null;
    target.textFans = null;
    target.textCollection = null;
    target.textVisit = null;
    target.redFas = null;
    target.redVisit = null;
    target.redOrder = null;
    target.redFrient = null;
    target.redUnion = null;
    target.rlYaoqing = null;
    target.rlMoney = null;
    target.rlShouyi = null;
    target.rlSet = null;
    target.rlMyhome = null;
    target.rlHelp = null;
    target.clRoot = null;
    target.huiyuan = null;
    target.frient_bt = null;
    target.rl_yaoqing = null;
    target.dengji = null;

    // Each anonymous listener holds target. Removing them keeps a view that outlives the fragment
    // from keeping the fragment reachable.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    imMyhomeView.setOnClickListener(null);
    imMyhomeView = null;
    rlYaoqingView.setOnClickListener(null);
    rlYaoqingView = null;
    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    rlShouyiView.setOnClickListener(null);
    rlShouyiView = null;
    rlSetView.setOnClickListener(null);
    rlSetView = null;
    rlMyhomeView.setOnClickListener(null);
    rlMyhomeView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    huiyuanView.setOnClickListener(null);
    huiyuanView = null;
    lyFrientView.setOnClickListener(null);
    lyFrientView = null;
    rlMyyaoqingView.setOnClickListener(null);
    rlMyyaoqingView = null;
    rlMyapplyView.setOnClickListener(null);
    rlMyapplyView = null;
    lyFollowView.setOnClickListener(null);
    lyFollowView = null;
    rlMyguildView.setOnClickListener(null);
    rlMyguildView = null;
    lyFansView.setOnClickListener(null);
    lyFansView = null;
    rlRugonghuiView.setOnClickListener(null);
    rlRugonghuiView = null;
    lyVisitorView.setOnClickListener(null);
    lyVisitorView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    lyHeadView.setOnClickListener(null);
    lyHeadView = null;
    rlMyPackageView.setOnClickListener(null);
    rlMyPackageView = null;
    rlMyorderView.setOnClickListener(null);
    rlMyorderView = null;
    rlLianxiView.setOnClickListener(null);
    rlLianxiView = null;
    rlMyGonghuiView.setOnClickListener(null);
    rlMyGonghuiView = null;
  }
}
