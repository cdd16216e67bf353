/*
 * Wires a PaimaiWindow to its views. The constructor finds the count text, the list and the
 * confirm button inside source, stores them on the target, and sends debounced button clicks to
 * target.onViewClicked. unbind undoes all of it.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.view.ShapeTextView;

public class PaimaiWindow_ViewBinding implements Unbinder {
  private PaimaiWindow target;

  private View view7f09012a;

  /**
   * Each lookup throws if its id is absent from source or the view has the wrong type, so the
   * layout must contain all three views.
   */
  public PaimaiWindow_ViewBinding(final PaimaiWindow target, View source) {
    this.target = target;

    View view;
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", ShapeTextView.class);
    // Kept here so unbind can still detach the listener after the target's btnOk field has been
    // cleared.
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaimaiWindow target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNum = null;
    target.recyclerView = null;
    target.btnOk = null;

    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
