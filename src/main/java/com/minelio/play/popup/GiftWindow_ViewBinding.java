/*
 * Binds the gift window's inflated layout to a GiftWindow. Each id is looked up under the source
 * view and stored in a field of the target. Ten of those views also send their clicks to the
 * target's single onViewClicked handler through a debouncing listener. The clickable views are
 * kept again in this object's own fields, so unbind can still reach them after it clears the
 * target's fields. All lookups run once, in the constructor, on the UI thread; unbind reverses
 * them and works only once.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.view.MarqueeView;
import com.minelio.play.view.MyViewPager3;

public class GiftWindow_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private GiftWindow target;

  /**
   * The view this object attached a click listener to, kept so unbind can detach it. The other
   * fields named "...View" below do the same for their own ids.
   */
  private View quanmaiView;

  private View liwuView;

  private View baoshiView;

  private View beibaoView;

  private View mizuanView;

  private View liwushuliangView;

  private View zengsongView;

  private View shuijinView;

  private View xuyuanbangView;

  private View huoquzuanView;

  /**
   * source must be the root of the gift layout. A missing id, or a view of the wrong type, makes
   * the lookup throw IllegalStateException with the quoted field description, so the layout and
   * the target's fields must change together. The lookups run in a fixed order, so the error
   * reports the earliest missing view in this sequence.
   */
  @UiThread
  public GiftWindow_ViewBinding(GiftWindow target, View source) {
    this.target = target;

    View view;
    // A plain field binding: the view is looked up and cast in one step, and no listener is
    // attached.
    target.userRecyclerview = Utils.findRequiredViewAsType(source, R.id.user_recyclerview, "field 'userRecyclerview'", RecyclerView.class);
    // A clickable view takes two steps. The untyped view is found first, so the same reference can
    // be cast for the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.quanmai, "field 'quanmai' and method 'onViewClicked'");
    target.quanmai = Utils.castView(view, R.id.quanmai, "field 'quanmai'", ImageView.class);
    quanmaiView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Every clickable view shares the same handler, so onViewClicked must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toubuOne = Utils.findRequiredViewAsType(source, R.id.toubu_one, "field 'toubuOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.liwu, "field 'liwu' and method 'onViewClicked'");
    target.liwu = Utils.castView(view, R.id.liwu, "field 'liwu'", TextView.class);
    liwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liwuDi = Utils.findRequiredViewAsType(source, R.id.liwu_di, "field 'liwuDi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.baoshi, "field 'baoshi' and method 'onViewClicked'");
    target.baoshi = Utils.castView(view, R.id.baoshi, "field 'baoshi'", TextView.class);
    baoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beibao, "field 'beibao' and method 'onViewClicked'");
    target.beibao = Utils.castView(view, R.id.beibao, "field 'beibao'", TextView.class);
    beibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beibaoDi = Utils.findRequiredViewAsType(source, R.id.beibao_di, "field 'beibaoDi'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager3.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.mizuan, "field 'mizuan' and method 'onViewClicked'");
    target.mizuan = Utils.castView(view, R.id.mizuan, "field 'mizuan'", TextView.class);
    mizuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liwushuliang, "field 'liwushuliang' and method 'onViewClicked'");
    target.liwushuliang = Utils.castView(view, R.id.liwushuliang, "field 'liwushuliang'", TextView.class);
    liwushuliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zengsong, "field 'zengsong' and method 'onViewClicked'");
    target.zengsong = Utils.castView(view, R.id.zengsong, "field 'zengsong'", TextView.class);
    zengsongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shuijin = Utils.findRequiredViewAsType(source, R.id.tv_shuijin, "field 'tv_shuijin'", TextView.class);
    target.ll_xuyuanka = Utils.findRequiredViewAsType(source, R.id.ll_xuyuanka, "field 'll_xuyuanka'", LinearLayout.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.marqueeLayout, "field 'parentView'", LinearLayout.class);
    target.marqueeView2 = Utils.findRequiredViewAsType(source, R.id.marquee_view2, "field 'marqueeView2'", MarqueeView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.ll_miaoshu = Utils.findRequiredViewAsType(source, R.id.ll_miaoshu, "field 'll_miaoshu'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted for this
    // id.
    target.shuijinDi = Utils.findRequiredView(source, R.id.shuijin_di, "field 'shuijinDi'");
    view = Utils.findRequiredView(source, R.id.shuijin, "field 'shuijin' and method 'onViewClicked'");
    // Unlike the other clickable views, this one is stored without a cast, so the target field is
    // a plain View.
    target.shuijin = view;
    shuijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here. The description string names the field, so an error
    // points at the right member.
    target.miaoshu = Utils.findRequiredView(source, R.id.shuijing_maoshu, "field 'miaoshu'");
    target.giftRecyclerview = Utils.findRequiredViewAsType(source, R.id.gift_recyclerview, "field 'giftRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xuyuanbang, "field 'tv_xuyuanbang' and method 'onViewClicked'");
    target.tv_xuyuanbang = Utils.castView(view, R.id.tv_xuyuanbang, "field 'tv_xuyuanbang'", TextView.class);
    xuyuanbangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id huoquzuan fills the field cz_view, and the description quotes the field name, not the
    // id.
    view = Utils.findRequiredView(source, R.id.huoquzuan, "field 'cz_view' and method 'onViewClicked'");
    target.cz_view = Utils.castView(view, R.id.huoquzuan, "field 'cz_view'", TextView.class);
    huoquzuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gift_ms = Utils.findRequiredViewAsType(source, R.id.gift_miaoshu, "field 'gift_ms'", TextView.class);
    target.gift_expire = Utils.findRequiredViewAsType(source, R.id.gift_expire, "field 'gift_expire'", TextView.class);
    // This is the last lookup. If any lookup above threw, the target is left partly bound, and no
    // listener later in the sequence is installed.
    target.item_choose_num = Utils.findRequiredView(source, R.id.item_choose_num, "field 'item_choose_num'");
  }

  /**
   * Clears every reference the constructor set: first the target's fields, then the listeners.
   * After this call the target no longer holds any of the bound views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GiftWindow target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so the guard above trips on any later call
    // even if a reset below fails.
    this.target = null;

    target.userRecyclerview = null;
    target.quanmai = null;
    target.toubuOne = null;
    target.liwu = null;
    target.liwuDi = null;
    target.baoshi = null;
    target.beibao = null;
    target.beibaoDi = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.mizuan = null;
    target.liwushuliang = null;
    target.imgNext = null;
    target.zengsong = null;
    target.tv_shuijin = null;
    target.ll_xuyuanka = null;
    target.parentView = null;
    target.marqueeView2 = null;
    target.iv_gift = null;
    target.ll_miaoshu = null;
    target.shuijinDi = null;
    target.shuijin = null;
    target.miaoshu = null;
    target.giftRecyclerview = null;
    target.tv_xuyuanbang = null;
    target.cz_view = null;
    target.gift_ms = null;
    target.gift_expire = null;
    target.item_choose_num = null;

    // Listeners are removed through this object's saved references, which stay valid even though
    // the target's fields were nulled above. Removing them drops the anonymous listeners'
    // reference to the target.
    quanmaiView.setOnClickListener(null);
    quanmaiView = null;
    liwuView.setOnClickListener(null);
    liwuView = null;
    baoshiView.setOnClickListener(null);
    baoshiView = null;
    beibaoView.setOnClickListener(null);
    beibaoView = null;
    mizuanView.setOnClickListener(null);
    mizuanView = null;
    liwushuliangView.setOnClickListener(null);
    liwushuliangView = null;
    zengsongView.setOnClickListener(null);
    zengsongView = null;
    shuijinView.setOnClickListener(null);
    shuijinView = null;
    xuyuanbangView.setOnClickListener(null);
    xuyuanbangView = null;
    huoquzuanView.setOnClickListener(null);
    huoquzuanView = null;
  }
}
