/*
 * Looks up the fragment's list, refresh layout and empty-state view in an inflated layout and
 * assigns them to its fields, failing if any of the three ids is missing. unbind clears the fields
 * again.
 */
package com.minelio.play.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class FollowDynamicFragment_ViewBinding implements Unbinder {
  private FollowDynamicFragment target;

  public FollowDynamicFragment_ViewBinding(FollowDynamicFragment target, View source) {
    this.target = target;

    target.myList1 = Utils.findRequiredViewAsType(source, R.id.myList1, "field 'myList1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodeData = Utils.findRequiredView(source, R.id.no_data, "field 'nodeData'");
  }

  @Override
  public void unbind() {
    FollowDynamicFragment target = this.target;
    // The target reference is dropped on the first unbind, so any second call throws
    // IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myList1 = null;
    target.refreshLayout = null;
    target.nodeData = null;
  }
}
