/*
 * Connects ChouJiangWindow to its layout. The constructor stores each cell's background, gift
 * image and name label, plus the draw and close buttons, in the dialog's fields. Clicks on both
 * buttons are sent to onViewClicked, and unbind clears every field and listener. Cells are looked
 * up in the order 1, 2, 3, 8, 4, 7, 6, 5; each lookup stands alone, so the order does not affect
 * the result.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;

public class ChouJiangWindow_ViewBinding implements Unbinder {
  private ChouJiangWindow target;

  /**
   * Keeps the draw button so that unbind can remove its click listener.
   */
  private View view2131297412;

  /**
   * Keeps the close button for the same reason.
   */
  private View view2131297413;

  public ChouJiangWindow_ViewBinding(ChouJiangWindow target) {
    // Searches from the dialog window's decor view, so the dialog's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChouJiangWindow_ViewBinding(final ChouJiangWindow target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // requested type.
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'ivBg1'", ImageView.class);
    target.ivGift1 = Utils.findRequiredViewAsType(source, R.id.iv_gift1, "field 'ivGift1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", ImageView.class);
    target.ivGift2 = Utils.findRequiredViewAsType(source, R.id.iv_gift2, "field 'ivGift2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.ivBg3 = Utils.findRequiredViewAsType(source, R.id.iv_bg3, "field 'ivBg3'", ImageView.class);
    target.ivGift3 = Utils.findRequiredViewAsType(source, R.id.iv_gift3, "field 'ivGift3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.ivBg8 = Utils.findRequiredViewAsType(source, R.id.iv_bg8, "field 'ivBg8'", ImageView.class);
    target.ivGift8 = Utils.findRequiredViewAsType(source, R.id.iv_gift8, "field 'ivGift8'", ImageView.class);
    target.tvName8 = Utils.findRequiredViewAsType(source, R.id.tv_name8, "field 'tvName8'", TextView.class);
    // The draw button is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_choujiang, "field 'ivChoujiang' and method 'onViewClicked'");
    target.ivChoujiang = Utils.castView(view, R.id.iv_choujiang, "field 'ivChoujiang'", ImageView.class);
    view2131297412 = view;
    // The debouncing listener filters a click that follows a previous one too closely before
    // passing it on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg4 = Utils.findRequiredViewAsType(source, R.id.iv_bg4, "field 'ivBg4'", ImageView.class);
    target.ivGift4 = Utils.findRequiredViewAsType(source, R.id.iv_gift4, "field 'ivGift4'", ImageView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.ivBg7 = Utils.findRequiredViewAsType(source, R.id.iv_bg7, "field 'ivBg7'", ImageView.class);
    target.ivGift7 = Utils.findRequiredViewAsType(source, R.id.iv_gift7, "field 'ivGift7'", ImageView.class);
    target.tvName7 = Utils.findRequiredViewAsType(source, R.id.tv_name7, "field 'tvName7'", TextView.class);
    target.ivBg6 = Utils.findRequiredViewAsType(source, R.id.iv_bg6, "field 'ivBg6'", ImageView.class);
    target.ivGift6 = Utils.findRequiredViewAsType(source, R.id.iv_gift6, "field 'ivGift6'", ImageView.class);
    target.tvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tvName6'", TextView.class);
    target.ivBg5 = Utils.findRequiredViewAsType(source, R.id.iv_bg5, "field 'ivBg5'", ImageView.class);
    target.ivGift5 = Utils.findRequiredViewAsType(source, R.id.iv_gift5, "field 'ivGift5'", ImageView.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    // Wired the same way as the draw button; onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChouJiangWindow target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the layout views.
    target.ivBg1 = null;
    target.ivGift1 = null;
    target.tvName1 = null;
    target.ivBg2 = null;
    target.ivGift2 = null;
    target.tvName2 = null;
    target.ivBg3 = null;
    target.ivGift3 = null;
    target.tvName3 = null;
    target.ivBg8 = null;
    target.ivGift8 = null;
    target.tvName8 = null;
    target.ivChoujiang = null;
    target.ivBg4 = null;
    target.ivGift4 = null;
    target.tvName4 = null;
    target.ivBg7 = null;
    target.ivGift7 = null;
    target.tvName7 = null;
    target.ivBg6 = null;
    target.ivGift6 = null;
    target.tvName6 = null;
    target.ivBg5 = null;
    target.ivGift5 = null;
    target.tvName5 = null;
    target.ivClose = null;

    // Listeners are removed from the stored buttons too, so the buttons no longer call back into
    // the dialog.
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
  }
}
