package com.minelio.play.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

/**
 * Binds SendMoheGift's views and routes its clicks to onViewClicked; unbind() may be called only once.
 */
public class SendMoheGift_ViewBinding implements Unbinder {
  private SendMoheGift target;

  private View tvBuyView;

  private View linearLayout8View;

  private View cbBoxView;

  /**
   * Binds against the decor view, so the dialog's content must already be set.
   */
  public SendMoheGift_ViewBinding(SendMoheGift target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMoheGift_ViewBinding(final SendMoheGift target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing from the layout.
    target.tv_mount = Utils.findRequiredViewAsType(source, R.id.tv_mount, "field 'tv_mount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tv_title'", TextView.class);
    // The charge area is bound as a plain View under linearLayout8, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.linearLayout8, "field 'chonngzhi_view' and method 'onViewClicked'");
    target.chonngzhi_view = view;
    linearLayout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView102 = Utils.findRequiredViewAsType(source, R.id.textView102, "field 'textView102'", TextView.class);
    // The field img_icon is bound under the ID img_avatar.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.checkBox_pay, "field 'cb_box' and method 'onViewClicked'");
    target.cb_box = Utils.castView(view, R.id.checkBox_pay, "field 'cb_box'", CheckBox.class);
    cbBoxView = view;
    // A CheckBox toggles before its click listener runs, so onViewClicked sees the new checked
    // state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMoheGift target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mount = null;
    target.tv_price = null;
    target.tv_total = null;
    target.tv_buy = null;
    target.tv_title = null;
    target.chonngzhi_view = null;
    target.textView102 = null;
    target.img_icon = null;
    target.cb_box = null;

    // Only the three clickable views carry listeners. The other views just have their fields
    // cleared.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    linearLayout8View.setOnClickListener(null);
    linearLayout8View = null;
    cbBoxView.setOnClickListener(null);
    cbBoxView = null;
  }
}
