/*
 * Butter Knife binding that finds the list, refresh layout and LCE view in MaoMyAward's inflated
 * layout and assigns them to its fields. unbind clears those fields and may be called only once
 * per binding.
 */
package com.minelio.play.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.minelio.play.view.LCEView;

public class MaoMyAward_ViewBinding implements Unbinder {
  private MaoMyAward target;

  @UiThread
  public MaoMyAward_ViewBinding(MaoMyAward target, View source) {
    this.target = target;

    // Each lookup fails unless the view exists with the expected type, so the layout must provide
    // all three ids.
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rvMembers, "field 'rvMembers'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLCEView = Utils.findRequiredViewAsType(source, R.id.lceView, "field 'mLCEView'", LCEView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaoMyAward target = this.target;
    // Guards against a repeated unbind, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembers = null;
    target.refreshLayout = null;
    target.mLCEView = null;
  }
}
