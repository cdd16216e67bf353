/*
 * Finds the eight header and pager views of a PkHistory inside the given root and stores each on
 * the target's fields. unbind nulls them all and marks the binding as used up. No click listeners
 * are attached here; PkHistory wires its close image by hand.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.minelio.play.R;

public class PkHistory_ViewBinding implements Unbinder {
  private PkHistory target;

  /**
   * There is only a root-view constructor. Each required lookup throws if its id is missing from
   * source or the view has another type.
   */
  public PkHistory_ViewBinding(PkHistory target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_his, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.blueText = Utils.findRequiredViewAsType(source, R.id.count_left, "field 'blueText'", TextView.class);
    target.redText = Utils.findRequiredViewAsType(source, R.id.count_right, "field 'redText'", TextView.class);
    target.winLeft = Utils.findRequiredViewAsType(source, R.id.win_left, "field 'winLeft'", ImageView.class);
    target.winRight = Utils.findRequiredViewAsType(source, R.id.win_right, "field 'winRight'", ImageView.class);
    target.hgLeft = Utils.findRequiredViewAsType(source, R.id.img_left_hg, "field 'hgLeft'", ImageView.class);
    target.hgRight = Utils.findRequiredViewAsType(source, R.id.img_right_hg, "field 'hgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    PkHistory target = this.target;
    // Guards against a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.blueText = null;
    target.redText = null;
    target.winLeft = null;
    target.winRight = null;
    target.hgLeft = null;
    target.hgRight = null;
  }
}
