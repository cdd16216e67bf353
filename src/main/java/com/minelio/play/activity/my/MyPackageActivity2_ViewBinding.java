/*
 * Binds MyPackageActivity2's four view fields and routes top_btn clicks to its onClick, then
 * undoes both in unbind. top_btn is looked up once, cast to RelativeLayout for its field, and kept
 * in view2131298801 so unbind can remove its listener. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat taps.
 */
package com.minelio.play.activity.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;

public class MyPackageActivity2_ViewBinding implements Unbinder {
  private MyPackageActivity2 target;

  /**
   * Holds the top_btn view only so unbind can detach the click listener set on it.
   */
  private View view2131298801;

  @UiThread
  public MyPackageActivity2_ViewBinding(MyPackageActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPackageActivity2_ViewBinding(final MyPackageActivity2 target, View source) {
    this.target = target;

    View view;
    target.mLayoutContentPackage = Utils.findRequiredViewAsType(source, R.id.layout_content_package, "field 'mLayoutContentPackage'", FrameLayout.class);
    // The message names both the field and the method, so a missing view reports every binding
    // that needed it.
    view = Utils.findRequiredView(source, R.id.top_btn, "field 'topBtn' and method 'onClick'");
    target.topBtn = Utils.castView(view, R.id.top_btn, "field 'topBtn'", RelativeLayout.class);
    view2131298801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircularImage.class);
    target.headImageKuang = Utils.findRequiredViewAsType(source, R.id.head_image_kuang, "field 'headImageKuang'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPackageActivity2 target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContentPackage = null;
    target.topBtn = null;
    target.headImage = null;
    target.headImageKuang = null;

    // Removing the listener drops the anonymous class that still refers to the activity.
    view2131298801.setOnClickListener(null);
    view2131298801 = null;
  }
}
