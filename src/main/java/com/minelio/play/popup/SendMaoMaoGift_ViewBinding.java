/*
 * Wires SendMaoMaoGift to its layout for ButterKnife.bind: nine views are looked up and stored in
 * the dialog's package-private fields. Five views get click listeners that all call the dialog's
 * single onViewClicked: the checkbox, textView102, the back icon, tv_buy and linearLayout8. Those
 * listener views are kept here so that unbind can detach them and clear the fields, once.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class SendMaoMaoGift_ViewBinding implements Unbinder {
  private SendMaoMaoGift target;

  private View cbBoxView;

  private View tvPayView;

  private View backView;

  private View tvBuyView;

  private View linearLayout8View;

  public SendMaoMaoGift_ViewBinding(SendMaoMaoGift target) {
    // Looks in the dialog window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SendMaoMaoGift_ViewBinding(final SendMaoMaoGift target, View source) {
    this.target = target;

    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_icon'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    View view;
    // cb_box is both a field and a click target, so the view is found once, cast to RadioButton
    // and then given a listener; a view of another type makes the cast step fail with an
    // exception.
    view = Utils.findRequiredView(source, R.id.checkBox_pay, "field 'cb_box' and method 'onViewClicked'");
    target.cb_box = Utils.castView(view, R.id.checkBox_pay, "field 'cb_box'", RadioButton.class);
    cbBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_item_num = Utils.findRequiredViewAsType(source, R.id.tv_num_p, "field 'tv_item_num'", TextView.class);
    target.maoliang_icon = Utils.findRequiredViewAsType(source, R.id.maoliang_icon, "field 'maoliang_icon'", ImageView.class);
    target.erwai_num = Utils.findRequiredViewAsType(source, R.id.textView120, "field 'erwai_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView102, "field 'tv_pay' and method 'onViewClicked'");
    target.tv_pay = Utils.castView(view, R.id.textView102, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back_mao, "field 'back_view' and method 'onViewClicked'");
    target.back_view = Utils.castView(view, R.id.img_back_mao, "field 'back_view'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_buy and linearLayout8 have no field in the dialog, so only their listeners are installed,
    // and unbind has no field to clear for them.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuyView = view;
    // Every listener forwards the clicked view, and onViewClicked dispatches on its id; the
    // debouncing base class drops repeat clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout8, "method 'onViewClicked'");
    linearLayout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMaoMaoGift target = this.target;
    // Calling unbind twice fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.tv_price = null;
    target.cb_box = null;
    target.tv_item_num = null;
    target.maoliang_icon = null;
    target.erwai_num = null;
    target.tv_pay = null;
    target.tv_money = null;
    target.back_view = null;

    // Listeners are removed so the views no longer hold a reference to the dialog through these
    // callbacks.
    cbBoxView.setOnClickListener(null);
    cbBoxView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    linearLayout8View.setOnClickListener(null);
    linearLayout8View = null;
  }
}
