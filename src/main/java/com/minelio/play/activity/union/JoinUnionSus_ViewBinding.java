/*
 * Binds tipView of JoinUnionSus to the tv_tip view and clears it again in unbind. There is no
 * click listener, so unbind only nulls the field and the target.
 */
package com.minelio.play.activity.union;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class JoinUnionSus_ViewBinding implements Unbinder {
  private JoinUnionSus target;

  public JoinUnionSus_ViewBinding(JoinUnionSus target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinUnionSus_ViewBinding(JoinUnionSus target, View source) {
    this.target = target;

    target.tipView = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipView'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinUnionSus target = this.target;
    // Guards against a repeated unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipView = null;
  }
}
