/*
 * Connects MyGuildActivity's list, refresh layout and leave button to views found under a root
 * view. Lookups fail at construction when an id is missing. unbind clears them again and detaches
 * the click listener.
 */
package com.minelio.play.activity.guild;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class MyGuildActivity_ViewBinding implements Unbinder {
  private MyGuildActivity target;

  private View btnOut;

  public MyGuildActivity_ViewBinding(MyGuildActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyGuildActivity_ViewBinding(final MyGuildActivity target, View source) {
    this.target = target;

    View view;
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rvMembers, "field 'rvMembers'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button itself is not stored on the activity. It is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_out, "method 'clickOut'");
    btnOut = view;
    // The debouncing listener ignores a second tap in quick succession, so the leave confirmation
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOut();
      }
    });
  }

  @Override
  public void unbind() {
    MyGuildActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembers = null;
    target.refreshLayout = null;

    btnOut.setOnClickListener(null);
    btnOut = null;
  }
}
