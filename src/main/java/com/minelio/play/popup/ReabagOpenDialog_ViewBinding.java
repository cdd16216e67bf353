/*
 * Binds a ReabagOpenDialog to its layout: tv_name_to_name, tv_maker and tv_num fill the viewTitle,
 * viewRemarke and tv_num fields, and tv_remake is both stored in openHis and wired to
 * onViewClicked. view_guanbi and redBag_back are wired to the same method without being stored on
 * the target. The three clickable views are also kept here so unbind can remove their listeners
 * after nulling the four target fields; a second unbind throws.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class ReabagOpenDialog_ViewBinding implements Unbinder {
  private ReabagOpenDialog target;

  private View view7f090aa3;

  private View view7f090b5c;

  private View view7f0907b7;

  public ReabagOpenDialog_ViewBinding(ReabagOpenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReabagOpenDialog_ViewBinding(final ReabagOpenDialog target, View source) {
    this.target = target;

    View view;
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_to_name, "field 'viewTitle'", TextView.class);
    target.viewRemarke = Utils.findRequiredViewAsType(source, R.id.tv_maker, "field 'viewRemarke'", TextView.class);
    // tv_remake is looked up as a plain View, so openHis needs no cast and any view class in the
    // layout is accepted.
    view = Utils.findRequiredView(source, R.id.tv_remake, "field 'openHis' and method 'onViewClicked'");
    target.openHis = view;
    view7f090aa3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Clicks on all three views reach one onViewClicked, which tells them apart by id.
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
    ReabagOpenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitle = null;
    target.viewRemarke = null;
    target.openHis = null;
    target.tv_num = null;

    view7f090aa3.setOnClickListener(null);
    view7f090aa3 = null;
    view7f090b5c.setOnClickListener(null);
    view7f090b5c = null;
    view7f0907b7.setOnClickListener(null);
    view7f0907b7 = null;
  }
}
