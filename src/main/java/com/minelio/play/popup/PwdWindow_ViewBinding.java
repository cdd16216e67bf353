/*
 * Wires a password dialog's views into its fields by id lookup under a root view, and clears them
 * again on unbind. The target is held only between construction and the single allowed unbind
 * call.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;
import com.minelio.play.utils.PwdEditText;

public class PwdWindow_ViewBinding implements Unbinder {
  private PwdWindow target;

  public PwdWindow_ViewBinding(PwdWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view has another
   * type, so the layout must contain all four ids.
   */
  public PwdWindow_ViewBinding(PwdWindow target, View source) {
    this.target = target;

    target.guanBtn = Utils.findRequiredViewAsType(source, R.id.guan_btn, "field 'guanBtn'", ImageView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircularImage.class);
    target.pwdText = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'pwdText'", PwdEditText.class);
    target.errorTit = Utils.findRequiredViewAsType(source, R.id.error_tit, "field 'errorTit'", TextView.class);
  }

  @Override
  public void unbind() {
    PwdWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanBtn = null;
    target.headImage = null;
    target.pwdText = null;
    target.errorTit = null;
  }
}
