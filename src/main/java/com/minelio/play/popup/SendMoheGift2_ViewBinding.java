package com.minelio.play.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

/**
 * Binds SendMoheGift2's views and routes its clicks to onViewClicked; unbind() may be called only once.
 */
public class SendMoheGift2_ViewBinding implements Unbinder {
  private SendMoheGift2 target;

  private View tvBuyView;

  private View tvCancelView;

  private View cbBoxView;

  /**
   * Binds against the dialog's decor view, so the content view must already be set.
   */
  public SendMoheGift2_ViewBinding(SendMoheGift2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMoheGift2_ViewBinding(final SendMoheGift2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the ID. Every view bound below must exist in
    // SendMoheGift2's layout.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onViewClicked'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    // Debouncing drops a repeated click that arrives before the first one has been handled, so a
    // double tap cannot buy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound under the ID tv_buy_title and gets no click listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBox_pay, "field 'cb_box' and method 'onViewClicked'");
    target.cb_box = Utils.castView(view, R.id.checkBox_pay, "field 'cb_box'", CheckBox.class);
    cbBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMoheGift2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_buy = null;
    target.tv_cancel = null;
    target.tv_title = null;
    target.cb_box = null;

    // Clearing the listeners stops the views from keeping the dialog reachable after unbinding.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    cbBoxView.setOnClickListener(null);
    cbBoxView = null;
  }
}
