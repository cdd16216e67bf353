/*
 * Connects a PayGiftWindows dialog to its three image views. Each view is stored on the target,
 * and its debounced clicks go to the single target.onViewClicked handler, which tells them apart
 * by id. unbind clears the target's fields and detaches every listener; a second call throws.
 */
package com.minelio.play.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class PayGiftWindows_ViewBinding implements Unbinder {
  private PayGiftWindows target;

  private View view7f090404;

  private View view7f090423;

  private View view7f090419;

  /**
   * Searches the dialog's decor view, so the content view must already be set, or the required
   * lookups throw.
   */
  public PayGiftWindows_ViewBinding(PayGiftWindows target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayGiftWindows_ViewBinding(final PayGiftWindows target, View source) {
    this.target = target;

    // One local is reused for all three views, and the per-view fields keep each reference for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'closeView' and method 'onViewClicked'");
    target.closeView = view;
    view7f090404 = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it,
    // which guards against a quick double tap being handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main, "field 'mainView' and method 'onViewClicked'");
    target.mainView = view;
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_go_see, "field 'seeView' and method 'onViewClicked'");
    target.seeView = view;
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayGiftWindows target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.mainView = null;
    target.seeView = null;

    // Listeners are removed through these fields, which are the only remaining handles to the
    // views once the target's fields are nulled.
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
  }
}
