/*
 * Connects ChouJiangResultWindow to its layout. It stores the SVGA view in the dialog's field and
 * routes clicks on iv_bg to onViewClicked; unbind undoes both.
 */
package com.minelio.play.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.minelio.play.R;

public class ChouJiangResultWindow_ViewBinding implements Unbinder {
  private ChouJiangResultWindow target;

  private View view2131297401;

  public ChouJiangResultWindow_ViewBinding(ChouJiangResultWindow target) {
    // Uses the dialog window's decor view as the root for the id lookups, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChouJiangResultWindow_ViewBinding(final ChouJiangResultWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an SVGAImageView.
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.img_svg_open, "field 'mSVGAImageView'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "method 'onViewClicked'");
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChouJiangResultWindow target = this.target;
    // A second unbind is rejected, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSVGAImageView = null;

    view2131297401.setOnClickListener(null);
    view2131297401 = null;
  }
}
