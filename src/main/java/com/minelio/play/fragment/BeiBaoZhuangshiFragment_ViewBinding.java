/*
 * Binds three views of BeiBaoZhuangshiFragment from an inflated layout in the constructor and
 * clears them again in unbind.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class BeiBaoZhuangshiFragment_ViewBinding implements Unbinder {
  private BeiBaoZhuangshiFragment target;

  public BeiBaoZhuangshiFragment_ViewBinding(BeiBaoZhuangshiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.beibao_recyc, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.beibao_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BeiBaoZhuangshiFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;
  }
}
