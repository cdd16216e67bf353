/*
 * Attaches one debounced click listener to each of six views in a PkSetDialog. Every listener
 * calls target.onViewClicked, which picks the action by view id. No view is stored on the dialog:
 * the six fields exist only so unbind can detach the listeners, and unbind throws if called a
 * second time.
 */
package com.minelio.play.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class PkSetDialog_ViewBinding implements Unbinder {
  private PkSetDialog target;

  private View view7f090431;

  private View view7f090425;

  private View view7f090406;

  private View view7f0906b0;

  private View view7f0906b1;

  private View view7f0906b2;

  /**
   * Searches the dialog's decor view, so setContentView must have run first, or the lookups throw.
   */
  public PkSetDialog_ViewBinding(PkSetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PkSetDialog_ViewBinding(final PkSetDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from source, and names
    // the method in its message.
    view = Utils.findRequiredView(source, R.id.img_start_pk, "method 'onViewClicked'");
    view7f090431 = view;
    // Each debounced listener ignores clicks until the main thread re-enables it, so a second tap
    // arriving before then does not post a second event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onViewClicked'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_colose, "method 'onViewClicked'");
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three radio buttons share the same handler; there they only update the stored duration.
    view = Utils.findRequiredView(source, R.id.radioButton10, "method 'onViewClicked'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton11, "method 'onViewClicked'");
    view7f0906b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton12, "method 'onViewClicked'");
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PkSetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only listeners are cleared here, because the dialog holds no bound view fields.
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
  }
}
