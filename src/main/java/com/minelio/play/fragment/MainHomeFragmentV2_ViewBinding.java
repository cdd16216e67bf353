/*
 * Binds MainHomeFragmentV2's five view fields to views found by id in the inflated layout and
 * routes shoucang_room clicks to the fragment's onClick. unbind clears those fields and the click
 * listener.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class MainHomeFragmentV2_ViewBinding implements Unbinder {
  private MainHomeFragmentV2 target;

  /**
   * Kept so that unbind can remove the listener after the fragment's own field has been cleared.
   */
  private View shoucangRoomView;

  public MainHomeFragmentV2_ViewBinding(final MainHomeFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    // A required lookup throws if the id is absent, and the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.shoucang_room, "field 'shoucangRoom' and method 'onClick'");
    target.shoucangRoom = Utils.castView(view, R.id.shoucang_room, "field 'shoucangRoom'", ImageView.class);
    shoucangRoomView = view;
    // The debouncing listener ignores a click that follows another too quickly, so onClick is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainHomeFragmentV2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.shoucangRoom = null;
    target.refreshLayout = null;
    target.sousuo = null;
    target.rvHome = null;

    shoucangRoomView.setOnClickListener(null);
    shoucangRoomView = null;
  }
}
