/*
 * Connects the two text views of a MakesureDelectService to its sureBt and cancelBt fields, and
 * sends clicks on either to its onViewClicked through debouncing listeners. Each clicked view is
 * saved in this object, so unbind can still detach its listener after the target's fields are
 * nulled. A second unbind throws.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class MakesureDelectService_ViewBinding implements Unbinder {
  private MakesureDelectService target;

  private View sureView;

  private View cancelView;

  /**
   * The decor view is the search root, so the dialog's layout must already be set before this
   * runs.
   */
  @UiThread
  public MakesureDelectService_ViewBinding(MakesureDelectService target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakesureDelectService_ViewBinding(MakesureDelectService target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if tv_sure is missing or not a TextView, naming sureBt in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'sureBt' and method 'onViewClicked'");
    target.sureBt = Utils.castView(view, R.id.tv_sure, "field 'sureBt'", TextView.class);
    sureView = view;
    // Both listeners call the same handler, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelBt' and method 'onViewClicked'");
    target.cancelBt = Utils.castView(view, R.id.tv_cancel, "field 'cancelBt'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakesureDelectService target = this.target;
    // Once target is nulled below, any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureBt = null;
    target.cancelBt = null;

    // Listener removal uses the views saved here, because the target's fields were already cleared
    // above.
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
