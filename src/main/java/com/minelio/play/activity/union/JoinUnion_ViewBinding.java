/*
 * Connects JoinUnion to its layout by finding the img_renzheng view, storing it as shiming and
 * forwarding its clicks, debounced, to onViewClicked. unbind detaches the listener and clears both
 * references.
 */
package com.minelio.play.activity.union;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class JoinUnion_ViewBinding implements Unbinder {
  private JoinUnion target;

  private View view2131297324;

  public JoinUnion_ViewBinding(JoinUnion target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinUnion_ViewBinding(final JoinUnion target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from source, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_renzheng, "field 'shiming' and method 'onViewClicked'");
    target.shiming = Utils.castView(view, R.id.img_renzheng, "field 'shiming'", ImageView.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinUnion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shiming = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
  }
}
