package com.minelio.play.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.lzy.widget.HeaderViewPager;
import com.minelio.play.view.MyViewPager3;
import me.relex.circleindicator.CircleIndicator;
import com.minelio.play.R;

/**
 * Binds the views of MyPersonalCenterActivity (activity_my_personal_center_mv) and sends its click
 * targets to onClick; unbind() clears the fields and the listeners.
 */
public class MyPersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * This reference is null after unbind(), and unbind() uses that to detect a second call.
   */
  private MyPersonalCenterActivity target;

  /**
   * Click views are held here so that unbind() can remove their listeners.
   */
  private View imgEditView;

  private View textViewIdView;

  private View textEnterroomView;

  private View dyVoiceView;

  private View guanzhuView;

  private View liaotianView;

  private View xiugaiView;

  private View cpHelpView;

  private View tvCountView;

  private View tvDianlangView;

  private View tv8renView;

  private View shouhuWuView;

  private View tvShouhuView;

  private View imageButtonView;

  @UiThread
  public MyPersonalCenterActivity_ViewBinding(MyPersonalCenterActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPersonalCenterActivity_ViewBinding(final MyPersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing or has another view type. The quoted text names the
    // field in that error.
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    // A view that is both a field and a click target is found once, then cast, so the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClick'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    // DebouncingOnClickListener ignores repeat clicks that come before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same onClick, so that method must branch on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_id, "field 'textID' and method 'onClick'");
    target.textID = Utils.castView(view, R.id.textView_id, "field 'textID'", TextView.class);
    textViewIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names differ from ids here: nacknameText is text_name and ageText is text_sex.
    target.nacknameText = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'nacknameText'", TextView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'ageText'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_image, "field 'vipImg'", ImageView.class);
    target.jinruiImg = Utils.findRequiredViewAsType(source, R.id.jinrui_img, "field 'jinruiImg'", ImageView.class);
    target.xinruiImg = Utils.findRequiredViewAsType(source, R.id.xinrui_img, "field 'xinruiImg'", ImageView.class);
    target.constellationText = Utils.findRequiredViewAsType(source, R.id.text_xinzuo, "field 'constellationText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.text_didian, "field 'addressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_enterroom, "field 'enterRoom' and method 'onClick'");
    target.enterRoom = Utils.castView(view, R.id.text_enterroom, "field 'enterRoom'", TextView.class);
    textEnterroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.isOnLine = Utils.findRequiredViewAsType(source, R.id.text_online, "field 'isOnLine'", TextView.class);
    // The voice row dy_voice is the mySound field and also a click target.
    view = Utils.findRequiredView(source, R.id.dy_voice, "field 'mySound' and method 'onClick'");
    target.mySound = Utils.castView(view, R.id.dy_voice, "field 'mySound'", RelativeLayout.class);
    dyVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onClick'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", ImageView.class);
    guanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liaotian, "field 'liaotian' and method 'onClick'");
    target.liaotian = Utils.castView(view, R.id.liaotian, "field 'liaotian'", ImageView.class);
    liaotianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.playImg = Utils.findRequiredViewAsType(source, R.id.dy_voice_play, "field 'playImg'", ImageView.class);
    target.mySoundTime = Utils.findRequiredViewAsType(source, R.id.dy_voice_time, "field 'mySoundTime'", TextView.class);
    // touLayout is the view tou2.
    target.touLayout = Utils.findRequiredViewAsType(source, R.id.tou2, "field 'touLayout'", RelativeLayout.class);
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1, "field 'head1'", ConstraintLayout.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'head2'", ConstraintLayout.class);
    target.head3 = Utils.findRequiredViewAsType(source, R.id.head3, "field 'head3'", ConstraintLayout.class);
    target.head4 = Utils.findRequiredViewAsType(source, R.id.head4, "field 'head4'", ConstraintLayout.class);
    target.jutiRongyu = Utils.findRequiredViewAsType(source, R.id.juti_rongyu, "field 'jutiRongyu'", CardView.class);
    target.rongyu = Utils.findRequiredViewAsType(source, R.id.rongyu, "field 'rongyu'", LinearLayout.class);
    target.rongyuRecyc = Utils.findRequiredViewAsType(source, R.id.rongyu_recyc, "field 'rongyuRecyc'", RecyclerView.class);
    target.noRongYu = Utils.findRequiredViewAsType(source, R.id.no_rongyu, "field 'noRongYu'", LinearLayout.class);
    target.recyclerGift = Utils.findRequiredViewAsType(source, R.id.recycler_gift, "field 'recyclerGift'", RecyclerView.class);
    target.imgGroundNone = Utils.findRequiredViewAsType(source, R.id.img_ground_none, "field 'imgGroundNone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xiugai, "field 'xiuGai' and method 'onClick'");
    target.xiuGai = Utils.castView(view, R.id.xiugai, "field 'xiuGai'", ImageView.class);
    xiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // visitorCard is the view aaaaa.
    target.visitorCard = Utils.findRequiredViewAsType(source, R.id.aaaaa, "field 'visitorCard'", CardView.class);
    target.buttomBtn = Utils.findRequiredViewAsType(source, R.id.buttom_btn, "field 'buttomBtn'", LinearLayout.class);
    target.cp = Utils.findRequiredViewAsType(source, R.id.cp, "field 'cp'", LinearLayout.class);
    target.cpViewpager = Utils.findRequiredViewAsType(source, R.id.cp_viewpager, "field 'cpViewpager'", MyViewPager3.class);
    view = Utils.findRequiredView(source, R.id.cp_help, "field 'cpHelp' and method 'onClick'");
    target.cpHelp = Utils.castView(view, R.id.cp_help, "field 'cpHelp'", ImageView.class);
    cpHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpMagicindicator = Utils.findRequiredViewAsType(source, R.id.vp_magicindicator, "field 'vpMagicindicator'", CircleIndicator.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    target.tvBackAccountManager = Utils.findRequiredViewAsType(source, R.id.tv_back_account_manager, "field 'tvBackAccountManager'", TextView.class);
    target.tvTitleAccountManager = Utils.findRequiredViewAsType(source, R.id.tv_title_account_manager, "field 'tvTitleAccountManager'", TextView.class);
    target.llGround = Utils.findRequiredViewAsType(source, R.id.ll_ground, "field 'llGround'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onClick'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dianlang, "field 'tvDianlang' and method 'onClick'");
    target.tvDianlang = Utils.castView(view, R.id.tv_dianlang, "field 'tvDianlang'", TextView.class);
    tvDianlangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", ImageView.class);
    target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'ivHead2'", ImageView.class);
    target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'ivHead3'", ImageView.class);
    target.ivHead4 = Utils.findRequiredViewAsType(source, R.id.iv_head4, "field 'ivHead4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_8ren, "field 'tv8ren' and method 'onClick'");
    target.tv8ren = Utils.castView(view, R.id.tv_8ren, "field 'tv8ren'", TextView.class);
    tv8renView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhu_wu, "field 'shouhuWu' and method 'onClick'");
    target.shouhuWu = Utils.castView(view, R.id.shouhu_wu, "field 'shouhuWu'", ConstraintLayout.class);
    shouhuWuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shouhuYou = Utils.findRequiredViewAsType(source, R.id.shouhu_you, "field 'shouhuYou'", ConstraintLayout.class);
    target.llGroundNone = Utils.findRequiredViewAsType(source, R.id.ll_ground_none, "field 'llGroundNone'", LinearLayout.class);
    target.mRvService = Utils.findRequiredViewAsType(source, R.id.rvService, "field 'mRvService'", RecyclerView.class);
    target.tabsPromotlist = Utils.findRequiredViewAsType(source, R.id.tabs_promotlist, "field 'tabsPromotlist'", SlidingScaleTabLayout.class);
    target.viewpagerPromotlist = Utils.findRequiredViewAsType(source, R.id.viewpager_promotlist, "field 'viewpagerPromotlist'", ViewPager.class);
    // lyService stays a plain View, so no cast is done.
    target.lyService = Utils.findRequiredView(source, R.id.ly_service, "field 'lyService'");
    // tv_shouhu and imageButton are click targets only. They are kept here just so unbind() can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_shouhu, "method 'onClick'");
    tvShouhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton, "method 'onClick'");
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPersonalCenterActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure further down leaves this binding marked as
    // used.
    this.target = null;

    // Every field bound in the constructor is nulled here. A new binding needs a line in both
    // places.
    target.more = null;
    target.imgEdit = null;
    target.textID = null;
    target.nacknameText = null;
    target.ageText = null;
    target.vipImg = null;
    target.jinruiImg = null;
    target.xinruiImg = null;
    target.constellationText = null;
    target.addressText = null;
    target.enterRoom = null;
    target.isOnLine = null;
    target.mySound = null;
    target.guanzhu = null;
    target.liaotian = null;
    target.playImg = null;
    target.mySoundTime = null;
    target.touLayout = null;
    target.head1 = null;
    target.head2 = null;
    target.head3 = null;
    target.head4 = null;
    target.jutiRongyu = null;
    target.rongyu = null;
    target.rongyuRecyc = null;
    target.noRongYu = null;
    target.recyclerGift = null;
    target.imgGroundNone = null;
    target.xiuGai = null;
    target.visitorCard = null;
    target.buttomBtn = null;
    target.cp = null;
    target.cpViewpager = null;
    target.cpHelp = null;
    target.vpMagicindicator = null;
    target.scrollableLayout = null;
    target.tvBackAccountManager = null;
    target.tvTitleAccountManager = null;
    target.llGround = null;
    target.tvCount = null;
    target.tvDianlang = null;
    target.ivHead1 = null;
    target.ivHead2 = null;
    target.ivHead3 = null;
    target.ivHead4 = null;
    target.tv8ren = null;
    target.shouhuWu = null;
    target.shouhuYou = null;
    target.llGroundNone = null;
    target.mRvService = null;
    target.tabsPromotlist = null;
    target.viewpagerPromotlist = null;
    target.lyService = null;

    // Each listener captures target, so clearing the listeners drops the views' references to the
    // activity.
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    textViewIdView.setOnClickListener(null);
    textViewIdView = null;
    textEnterroomView.setOnClickListener(null);
    textEnterroomView = null;
    dyVoiceView.setOnClickListener(null);
    dyVoiceView = null;
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    liaotianView.setOnClickListener(null);
    liaotianView = null;
    xiugaiView.setOnClickListener(null);
    xiugaiView = null;
    cpHelpView.setOnClickListener(null);
    cpHelpView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    tvDianlangView.setOnClickListener(null);
    tvDianlangView = null;
    tv8renView.setOnClickListener(null);
    tv8renView = null;
    shouhuWuView.setOnClickListener(null);
    shouhuWuView = null;
    tvShouhuView.setOnClickListener(null);
    tvShouhuView = null;
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
  }
}
