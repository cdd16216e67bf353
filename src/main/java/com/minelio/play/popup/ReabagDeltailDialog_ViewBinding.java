/*
 * Binds a ReabagDeltailDialog to its layout: it stores the tv_name_to_name and tv_remake text
 * views in viewTitle and viewRemarke, and wires view_guanbi and redBag_back to onViewClicked
 * through debouncing listeners. The two clickable views are kept only so unbind can remove their
 * listeners; unbind also nulls both text fields and throws if called a second time.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class ReabagDeltailDialog_ViewBinding implements Unbinder {
  private ReabagDeltailDialog target;

  private View view7f090b5c;

  private View view7f0907b7;

  public ReabagDeltailDialog_ViewBinding(ReabagDeltailDialog target) {
    // Searches the dialog's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReabagDeltailDialog_ViewBinding(final ReabagDeltailDialog target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_to_name, "field 'viewTitle'", TextView.class);
    target.viewRemarke = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'viewRemarke'", TextView.class);
    // The description names only the method because no field holds view_guanbi; a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.view_guanbi, "method 'onViewClicked'");
    view7f090b5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.redBag_back, "method 'onViewClicked'");
    view7f0907b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReabagDeltailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewRemarke = null;

    view7f090b5c.setOnClickListener(null);
    view7f090b5c = null;
    view7f0907b7.setOnClickListener(null);
    view7f0907b7 = null;
  }
}
