/*
 * Binds both button fields of RoomTemplatePutong and sends clicks from each to the same
 * onViewClicked, which tells them apart by id. Each view is found once, cast to ImageView, stored
 * in its field, and also kept here for unbind. unbind clears the target first, so a repeated call
 * throws IllegalStateException; it then nulls both fields and removes both listeners.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class RoomTemplatePutong_ViewBinding implements Unbinder {
  private RoomTemplatePutong target;

  /**
   * One stored view per clickable button, so each listener can be detached in unbind.
   */
  private View btUse1ClickView;
  private View btUse2ClickView;

  public RoomTemplatePutong_ViewBinding(final RoomTemplatePutong target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_use_1, "field 'bt_use_1' and method 'onViewClicked'");
    target.bt_use_1 = Utils.castView(view, R.id.bt_use_1, "field 'bt_use_1'", ImageView.class);
    btUse1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The shared local is reused; the first button was already saved in btUse1ClickView above, so
    // overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.bt_use_2, "field 'bt_use_2' and method 'onViewClicked'");
    target.bt_use_2 = Utils.castView(view, R.id.bt_use_2, "field 'bt_use_2'", ImageView.class);
    btUse2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomTemplatePutong target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_use_1 = null;
    target.bt_use_2 = null;

    // The listeners are removed after the fields are nulled, which works because these stored
    // references are separate from the fragment's fields.
    btUse1ClickView.setOnClickListener(null);
    btUse1ClickView = null;
    btUse2ClickView.setOnClickListener(null);
    btUse2ClickView = null;
  }
}
