/*
 * Connects a CreateOrderActivity to its layout. The constructor looks up each required view by id,
 * assigns the activity's view fields, and attaches click listeners that call the activity's click
 * handlers. The clickable views are also kept in fields, only so unbind can detach their
 * listeners. unbind clears every field and listener it set and may run only once; a second call
 * throws IllegalStateException.
 */
package com.minelio.play.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  private View view2131299017;

  private View view2131298844;

  private View view2131296556;

  private View view2131297457;

  private View view2131297461;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * when this runs.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // tv_time is both a bound field and a click target, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'clickTime'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131299017 = view;
    // The debouncing listener forwards a click only when no earlier click is still pending, which
    // keeps a quick double tap from calling a handler such as clickPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTime();
      }
    });
    // tv_charge, btn_pay, iv_minus and iv_plus have no fields on the activity; only their
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'clickCharge'");
    view2131298844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'clickPay'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'clickMinus'");
    view2131297457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "method 'clickPlus'");
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlus();
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvId = null;
    target.tvService = null;
    target.etNum = null;
    target.tvPrice = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvTime = null;

    // Removing the listeners stops the views from holding references to the activity.
    view2131299017.setOnClickListener(null);
    view2131299017 = null;
    view2131298844.setOnClickListener(null);
    view2131298844 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297457.setOnClickListener(null);
    view2131297457 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
  }
}
