/*
 * ButterKnife binding for LianxiwomengActivity. Each of four text views is found under a root,
 * cast to TextView and stored in the activity. Each also gets a debouncing listener that calls
 * onViewClicked with the view. unbind clears the fields and removes the four listeners.
 */
package com.minelio.play.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class LianxiwomengActivity_ViewBinding implements Unbinder {
  private LianxiwomengActivity target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View bbbView;

  private View textView125View;

  private View textView128View;

  private View textView123View;

  @UiThread
  public LianxiwomengActivity_ViewBinding(LianxiwomengActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianxiwomengActivity_ViewBinding(final LianxiwomengActivity target, View source) {
    this.target = target;

    View view;
    // Each view is found once and then cast, so a missing id and a wrong view type fail with
    // separate errors naming tv_lianxi.
    view = Utils.findRequiredView(source, R.id.bbb, "field 'tv_lianxi' and method 'onViewClicked'");
    target.tv_lianxi = Utils.castView(view, R.id.bbb, "field 'tv_lianxi'", TextView.class);
    bbbView = view;
    // Debouncing drops a click that arrives before the previous one is dispatched, so one quick
    // double tap cannot open two web pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView125, "field 'tv_ys' and method 'onViewClicked'");
    target.tv_ys = Utils.castView(view, R.id.textView125, "field 'tv_ys'", TextView.class);
    textView125View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView128, "field 'tv_rz' and method 'onViewClicked'");
    target.tv_rz = Utils.castView(view, R.id.textView128, "field 'tv_rz'", TextView.class);
    textView128View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView123, "field 'tv_gzh' and method 'onViewClicked'");
    target.tv_gzh = Utils.castView(view, R.id.textView123, "field 'tv_gzh'", TextView.class);
    textView123View = view;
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
    LianxiwomengActivity target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lianxi = null;
    target.tv_ys = null;
    target.tv_rz = null;
    target.tv_gzh = null;

    // With the listeners removed, later clicks no longer reach the cleared activity.
    bbbView.setOnClickListener(null);
    bbbView = null;
    textView125View.setOnClickListener(null);
    textView125View = null;
    textView128View.setOnClickListener(null);
    textView128View = null;
    textView123View.setOnClickListener(null);
    textView123View = null;
  }
}
