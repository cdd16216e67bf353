/*
 * Binds RoomTemplateDiantai's bt_use_1 field to the bt_use_1 view and sends its clicks through a
 * debouncing listener to onViewClicked. unbind nulls the field and removes the listener. It clears
 * the target first, so calling unbind twice throws IllegalStateException.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class RoomTemplateDiantai_ViewBinding implements Unbinder {
  private RoomTemplateDiantai target;

  /**
   * Kept here so unbind can remove the listener after the fragment's field has been nulled.
   */
  private View btUse1ClickView;

  public RoomTemplateDiantai_ViewBinding(final RoomTemplateDiantai target, View source) {
    this.target = target;

    View view;
    // A missing bt_use_1 id makes the lookup throw, with this description in the message.
    view = Utils.findRequiredView(source, R.id.bt_use_1, "field 'bt_use_1' and method 'onViewClicked'");
    target.bt_use_1 = Utils.castView(view, R.id.bt_use_1, "field 'bt_use_1'", ImageView.class);
    btUse1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomTemplateDiantai target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_use_1 = null;

    btUse1ClickView.setOnClickListener(null);
    btUse1ClickView = null;
  }
}
