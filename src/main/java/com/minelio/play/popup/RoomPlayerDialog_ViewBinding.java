/*
 * Fills RoomPlayerDialog's head1, head2 and head3 fields from a view tree and clears them again on
 * unbind.
 */
package com.minelio.play.popup;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class RoomPlayerDialog_ViewBinding implements Unbinder {
  private RoomPlayerDialog target;

  @UiThread
  public RoomPlayerDialog_ViewBinding(RoomPlayerDialog target) {
    // The single-argument form searches the dialog window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomPlayerDialog_ViewBinding(RoomPlayerDialog target, View source) {
    this.target = target;

    // Throws if an id is missing from the view tree or if the view found is not a
    // ConstraintLayout.
    target.head1 = Utils.findRequiredViewAsType(source, R.id.head1, "field 'head1'", ConstraintLayout.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'head2'", ConstraintLayout.class);
    target.head3 = Utils.findRequiredViewAsType(source, R.id.head3, "field 'head3'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RoomPlayerDialog target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head1 = null;
    target.head2 = null;
    target.head3 = null;
  }
}
