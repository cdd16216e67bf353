/*
 * Binds GiftWallActivity's three view fields by resource id and clears them again. The constructor
 * looks up each view in a source tree and casts it to the field's type; unbind nulls the fields
 * and may run only once.
 */
package com.minelio.play.activity.GiftWall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;

import io.alterac.blurkit.BlurLayout;

public class GiftWallActivity_ViewBinding implements Unbinder {
  private GiftWallActivity target;

  public GiftWallActivity_ViewBinding(GiftWallActivity target) {
    // Uses the window's decor view as the source, so views anywhere in the activity's hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GiftWallActivity_ViewBinding(GiftWallActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.fg_contain, "field 'constraintLayout'", FrameLayout.class);
    target.bt_more = Utils.findRequiredViewAsType(source, R.id.bt_guizhe, "field 'bt_more'", ImageView.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.blurLayout, "field 'blurLayout'", BlurLayout.class);
  }

  @Override
  public void unbind() {
    GiftWallActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.bt_more = null;
    target.blurLayout = null;
  }
}
