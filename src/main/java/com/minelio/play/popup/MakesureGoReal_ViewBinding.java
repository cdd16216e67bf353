/*
 * Attaches the confirm and cancel text views of a MakesureGoReal to its fields, and wires both to
 * its onViewClicked through debouncing listeners. The clicked views are also held here, so unbind
 * can clear their listeners after emptying the target's fields. unbind may run once; repeating it
 * throws.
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

public class MakesureGoReal_ViewBinding implements Unbinder {
  private MakesureGoReal target;

  private View sureView;

  private View cancelView;

  /**
   * Searches under the window's decor view, which holds the layout only after onCreate has called
   * setContentView.
   */
  @UiThread
  public MakesureGoReal_ViewBinding(MakesureGoReal target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakesureGoReal_ViewBinding(MakesureGoReal target, View source) {
    this.target = target;

    View view;
    // A missing tv_sure, or one that is not a TextView, throws IllegalStateException naming
    // sureBt.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'sureBt' and method 'onViewClicked'");
    target.sureBt = Utils.castView(view, R.id.tv_sure, "field 'sureBt'", TextView.class);
    sureView = view;
    // Repeat clicks arriving before an earlier click finishes are dropped, so a double tap starts
    // the activity once.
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
    MakesureGoReal target = this.target;
    // Nulling target below turns any repeated call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureBt = null;
    target.cancelBt = null;

    // Each listener refers to the target, so it is removed through the view this object kept.
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
