/*
 * Looks up the template label view for RoomTemplateDiaglog and clears it again on unbind.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class RoomTemplateDiaglog_ViewBinding implements Unbinder {
  private RoomTemplateDiaglog target;

  @UiThread
  public RoomTemplateDiaglog_ViewBinding(RoomTemplateDiaglog target, View source) {
    this.target = target;

    // Throws if tv_teplate_str is absent from the view tree or is not a TextView.
    target.modeStr = Utils.findRequiredViewAsType(source, R.id.tv_teplate_str, "field 'modeStr'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomTemplateDiaglog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modeStr = null;
  }
}
