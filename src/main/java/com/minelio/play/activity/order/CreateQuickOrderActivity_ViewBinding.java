/*
 * Attaches debounced click listeners for the publish, minus and plus views of a
 * CreateQuickOrderActivity, each forwarding to the matching handler. No view fields are assigned
 * on the activity. The views are remembered only so unbind can remove their listeners. unbind may
 * run once; a second call throws IllegalStateException.
 */
package com.minelio.play.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class CreateQuickOrderActivity_ViewBinding implements Unbinder {
  private CreateQuickOrderActivity target;

  private View view2131296558;

  private View view2131297457;

  private View view2131297461;

  public CreateQuickOrderActivity_ViewBinding(CreateQuickOrderActivity target) {
    // The decor view is the lookup root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateQuickOrderActivity_ViewBinding(final CreateQuickOrderActivity target, View source) {
    this.target = target;

    View view;
    // btn_publish is routed to clickPay. A missing id throws here and names that method in the
    // error.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'clickPay'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'clickMinus'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'clickPlus'");
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlus();
      }
    });
  }

  @Override
  public void unbind() {
    CreateQuickOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than detach listeners twice.
    this.target = null;

    // Detaching each listener drops the views' references to the activity.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
  }
}
