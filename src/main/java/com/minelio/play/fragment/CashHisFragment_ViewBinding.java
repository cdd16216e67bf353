/*
 * Fetches the five views that CashHisFragment declares with @BindView from the inflated layout and
 * assigns them to its fields; unbind nulls them all. Every lookup is required, so a missing id, or
 * a view that is not of the expected class, fails while the binding is built, with a message
 * naming the field.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class CashHisFragment_ViewBinding implements Unbinder {
  private CashHisFragment target;

  public CashHisFragment_ViewBinding(CashHisFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodataimage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'nodataimage'", ImageView.class);
    target.nodatatext = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'nodatatext'", TextView.class);
    // nodata is declared as a plain View, so it is found without a type cast.
    target.nodata = Utils.findRequiredView(source, R.id.no_data, "field 'nodata'");
  }

  @Override
  public void unbind() {
    CashHisFragment target = this.target;
    // target is nulled right after this check, so calling unbind twice on the same binding throws
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.nodataimage = null;
    target.nodatatext = null;
    target.nodata = null;
  }
}
