/*
 * Binds MyFollowActivity's tab layout and view pager fields to their views and clears them again
 * in unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if an id is missing or the view has a different type. unbind works once; a second call
 * finds target null and throws.
 */
package com.minelio.play.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.minelio.play.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  @UiThread
  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    // The decor view is the root of the whole window, so both ids are searched across all of it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
    this.target = target;

    target.myFollowTablayout = Utils.findRequiredViewAsType(source, R.id.my_follow_tablayout, "field 'myFollowTablayout'", TabLayout.class);
    target.myFollowViewpager = Utils.findRequiredViewAsType(source, R.id.my_follow_viewpager, "field 'myFollowViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes any later unbind fail fast.
    this.target = null;

    target.myFollowTablayout = null;
    target.myFollowViewpager = null;
  }
}
