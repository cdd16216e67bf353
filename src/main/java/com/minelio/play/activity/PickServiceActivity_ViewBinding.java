/*
 * ButterKnife binding for PickServiceActivity. It finds the refresh layout, the service list and
 * the LCE view by id under the source view and assigns them to the activity; unbind clears them. A
 * missing id or a wrong view type makes the constructor throw.
 */
package com.minelio.play.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.view.LCEView;

public class PickServiceActivity_ViewBinding implements Unbinder {
  private PickServiceActivity target;

  public PickServiceActivity_ViewBinding(PickServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickServiceActivity_ViewBinding(PickServiceActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rvService, "field 'rvService'", RecyclerView.class);
    target.lceView = Utils.findRequiredViewAsType(source, R.id.lceView, "field 'lceView'", LCEView.class);
  }

  @Override
  public void unbind() {
    PickServiceActivity target = this.target;
    // The target is cleared before the fields are, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvService = null;
    target.lceView = null;
  }
}
