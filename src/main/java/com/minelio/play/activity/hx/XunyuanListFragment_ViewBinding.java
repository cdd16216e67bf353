/*
 * Connects the fragment's rootView and view_null fields to views found by id in the source view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind sets both
 * fields back to null, and a second unbind throws IllegalStateException because the first call
 * cleared target.
 */
package com.minelio.play.activity.hx;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class XunyuanListFragment_ViewBinding implements Unbinder {
  private XunyuanListFragment target;

  public XunyuanListFragment_ViewBinding(XunyuanListFragment target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootView'", LinearLayout.class);
    target.view_null = Utils.findRequiredViewAsType(source, R.id.view_null, "field 'view_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XunyuanListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.view_null = null;
  }
}
