/*
 * Binds OrderCellFragment's three view fields to views found by id in the inflated layout and
 * clears them again later. The constructor looks each id up under source, and findRequiredView
 * throws when an id is missing; unbind sets the fields back to null.
 */
package com.minelio.play.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class OrderCellFragment_ViewBinding implements Unbinder {
  private OrderCellFragment target;

  public OrderCellFragment_ViewBinding(OrderCellFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodate = Utils.findRequiredView(source, R.id.ll_nodata, "field 'nodate'");
  }

  @Override
  public void unbind() {
    OrderCellFragment target = this.target;
    // The target is cleared on the first unbind, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.nodate = null;
  }
}
