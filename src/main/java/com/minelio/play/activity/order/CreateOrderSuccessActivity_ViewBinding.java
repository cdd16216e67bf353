/*
 * Binds the single tv_connect view of a CreateOrderSuccessActivity from its layout and clears it
 * again on unbind. The lookup throws if the id is absent. unbind may run only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.minelio.play.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class CreateOrderSuccessActivity_ViewBinding implements Unbinder {
  private CreateOrderSuccessActivity target;

  public CreateOrderSuccessActivity_ViewBinding(CreateOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderSuccessActivity_ViewBinding(CreateOrderSuccessActivity target, View source) {
    this.target = target;

    target.tv_connect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tv_connect'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateOrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_connect = null;
  }
}
