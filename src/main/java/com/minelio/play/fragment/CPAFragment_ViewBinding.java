/*
 * Binds the twelve annotated views of CPAFragment from its inflated layout and clears them again
 * in unbind.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;

public class CPAFragment_ViewBinding implements Unbinder {
  private CPAFragment target;

  public CPAFragment_ViewBinding(CPAFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from source or the view is not
    // of the requested class, so a layout change that drops or retypes a view fails here rather
    // than later.
    target.cpTime = Utils.findRequiredViewAsType(source, R.id.cp_time, "field 'cpTime'", TextView.class);
    target.cpOneHead = Utils.findRequiredViewAsType(source, R.id.cp_one_head, "field 'cpOneHead'", CircularImage.class);
    target.cpOneName = Utils.findRequiredViewAsType(source, R.id.cp_one_name, "field 'cpOneName'", TextView.class);
    target.oneCp = Utils.findRequiredViewAsType(source, R.id.one_cp, "field 'oneCp'", LinearLayout.class);
    target.cpTwoHead = Utils.findRequiredViewAsType(source, R.id.cp_two_head, "field 'cpTwoHead'", CircularImage.class);
    target.cpTwoName = Utils.findRequiredViewAsType(source, R.id.cp_two_name, "field 'cpTwoName'", TextView.class);
    target.twoCp = Utils.findRequiredViewAsType(source, R.id.two_cp, "field 'twoCp'", LinearLayout.class);
    // Field names differ from ids here and below (haveCp from cp_yes, cpKq from cp_kaiqi,
    // cpUnopened from cp_unopen2), so a rename must change the id in the layout, not only the
    // field.
    target.haveCp = Utils.findRequiredViewAsType(source, R.id.cp_yes, "field 'haveCp'", LinearLayout.class);
    target.cpNo = Utils.findRequiredViewAsType(source, R.id.cp_no, "field 'cpNo'", LinearLayout.class);
    target.cpKq = Utils.findRequiredViewAsType(source, R.id.cp_kaiqi, "field 'cpKq'", TextView.class);
    target.cpUnopened = Utils.findRequiredViewAsType(source, R.id.cp_unopen2, "field 'cpUnopened'", RelativeLayout.class);
    target.cpDaBj = Utils.findRequiredViewAsType(source, R.id.cp_da_bj, "field 'cpDaBj'", ImageView.class);
  }

  @Override
  public void unbind() {
    CPAFragment target = this.target;
    // Clearing target first makes a second unbind throw; after the first one, all twelve fields
    // are null, so any later use of these views fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpTime = null;
    target.cpOneHead = null;
    target.cpOneName = null;
    target.oneCp = null;
    target.cpTwoHead = null;
    target.cpTwoName = null;
    target.twoCp = null;
    target.haveCp = null;
    target.cpNo = null;
    target.cpKq = null;
    target.cpUnopened = null;
    target.cpDaBj = null;
  }
}
