/*
 * Binds MainHomeFragment's banner, tab layout, view pager, search icon, collection icon, refresh
 * layout and search row to views found by id, and routes shoucang_room clicks to the fragment's
 * onClick. Unlike the V2 binding, it has no RecyclerView field. unbind nulls every field it set
 * and detaches the click listener.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;
import com.youth.banner.Banner;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  /**
   * Held here because unbind needs the clicked view after target.shoucangRoom has already been set
   * to null.
   */
  private View shoucangRoomView;

  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source, so the layout must contain all
    // seven ids.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingScaleTabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.shoucang_room, "field 'shoucangRoom' and method 'onClick'");
    target.shoucangRoom = Utils.castView(view, R.id.shoucang_room, "field 'shoucangRoom'", ImageView.class);
    shoucangRoomView = view;
    // Rapid repeated clicks are debounced before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.imgSearch = null;
    target.shoucangRoom = null;
    target.refreshLayout = null;
    target.sousuo = null;

    // Removing the listener drops its reference to the fragment held through the anonymous class.
    shoucangRoomView.setOnClickListener(null);
    shoucangRoomView = null;
  }
}
