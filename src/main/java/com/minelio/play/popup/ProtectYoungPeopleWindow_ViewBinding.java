/*
 * Binds a ProtectYoungPeopleWindow's enter text and ok button as TextViews onto the target's
 * fields, and sends both views' debounced clicks to target.onViewClicked. unbind clears the two
 * fields, detaches both listeners and fails on a repeated call.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class ProtectYoungPeopleWindow_ViewBinding implements Unbinder {
  private ProtectYoungPeopleWindow target;

  private View view7f090a48;

  private View view7f09012a;

  /**
   * Searches the decor view, so the content view must already be set.
   */
  public ProtectYoungPeopleWindow_ViewBinding(ProtectYoungPeopleWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtectYoungPeopleWindow_ViewBinding(final ProtectYoungPeopleWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_enter_young, "field 'tv_enter' and method 'onViewClicked'");
    // castView throws if the view found under tv_enter_young is not a TextView.
    target.tv_enter = Utils.castView(view, R.id.tv_enter_young, "field 'tv_enter'", TextView.class);
    view7f090a48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'cancelBt' and method 'onViewClicked'");
    target.cancelBt = Utils.castView(view, R.id.btn_ok, "field 'cancelBt'", TextView.class);
    // Kept apart from cancelBt so the listener can still be removed in unbind after that field is
    // nulled.
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtectYoungPeopleWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_enter = null;
    target.cancelBt = null;

    view7f090a48.setOnClickListener(null);
    view7f090a48 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
