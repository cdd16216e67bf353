/*
 * Binds five views of a password-protection dialog to fields on that dialog, looking each one up
 * by id under a root view. unbind later clears the same fields, and the binding keeps its target
 * only until then.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.utils.PwdEditText;

public class PwdProtectWindow_ViewBinding implements Unbinder {
  private PwdProtectWindow target;

  /**
   * Uses the dialog window's decor view as the lookup root, so the content view must already be
   * set when this runs; otherwise each required lookup throws.
   */
  public PwdProtectWindow_ViewBinding(PwdProtectWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  public PwdProtectWindow_ViewBinding(PwdProtectWindow target, View source) {
    this.target = target;

    target.guanBtn = Utils.findRequiredViewAsType(source, R.id.guan_btn, "field 'guanBtn'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pwdText = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'pwdText'", PwdEditText.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.error_tit, "field 'tv_error'", TextView.class);
    target.serverView = Utils.findRequiredViewAsType(source, R.id.server_view, "field 'serverView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PwdProtectWindow target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanBtn = null;
    target.tv_title = null;
    target.pwdText = null;
    target.tv_error = null;
    target.serverView = null;
  }
}
