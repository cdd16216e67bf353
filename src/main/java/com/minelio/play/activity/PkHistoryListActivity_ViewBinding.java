/*
 * ButterKnife binding for PkHistoryListActivity. It assigns the list, the refresh layout, the LCE
 * view and the toolbar back view, and wires a click on that view to onViewClicked. unbind nulls
 * the fields and detaches the listener. Any missing id or mismatched type throws while binding.
 */
package com.minelio.play.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.view.LCEView;

public class PkHistoryListActivity_ViewBinding implements Unbinder {
  private PkHistoryListActivity target;

  private View view7f0909e9;

  public PkHistoryListActivity_ViewBinding(PkHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PkHistoryListActivity_ViewBinding(final PkHistoryListActivity target, View source) {
    this.target = target;

    View view;
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rvMembers, "field 'rvMembers'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLCEView = Utils.findRequiredViewAsType(source, R.id.lceView, "field 'mLCEView'", LCEView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'view' and method 'onViewClicked'");
    target.view = view;
    // The view is also kept in view7f0909e9 so that unbind can still detach its listener after the
    // activity's field is cleared.
    view7f0909e9 = view;
    // DebouncingOnClickListener passes the click on to onViewClicked while ignoring rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PkHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembers = null;
    target.refreshLayout = null;
    target.mLCEView = null;
    target.view = null;

    // Removing the listener drops its reference to the final target, so the view no longer calls
    // into the activity.
    view7f0909e9.setOnClickListener(null);
    view7f0909e9 = null;
  }
}
