/*
 * ButterKnife binding that finds the two RecyclerViews by id in the dialog's decor view and stores
 * them in RoomMoreDialog's package-visible fields; unbind nulls them and may run only once.
 */
package com.minelio.play.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class RoomMoreDialog_ViewBinding implements Unbinder {
  private RoomMoreDialog target;

  @UiThread
  public RoomMoreDialog_ViewBinding(RoomMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomMoreDialog_ViewBinding(RoomMoreDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has the wrong type, so the inflated
    // layout must contain both rv_room and rv_room2.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv_room2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMoreDialog target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
  }
}
