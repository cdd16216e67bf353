/*
 * Looks up myList1 and refreshLayout by id in the inflated view and assigns them to the fragment;
 * a missing view or one of the wrong type fails with a message naming the field. unbind clears
 * both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.minelio.play.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class NewestDynamicFragment_ViewBinding implements Unbinder {
  private NewestDynamicFragment target;

  public NewestDynamicFragment_ViewBinding(NewestDynamicFragment target, View source) {
    this.target = target;

    target.myList1 = Utils.findRequiredViewAsType(source, R.id.myList1, "field 'myList1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewestDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myList1 = null;
    target.refreshLayout = null;
  }
}
