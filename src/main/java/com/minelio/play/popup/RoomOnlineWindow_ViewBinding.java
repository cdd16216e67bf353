/*
 * ButterKnife binding for RoomOnlineWindow: it looks up five views in the decor view, wires the
 * close button to onViewClicked, and its unbind nulls those fields and detaches the listener,
 * running at most once.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class RoomOnlineWindow_ViewBinding implements Unbinder {
  private RoomOnlineWindow target;

  private View imgCloseOnloneView;

  @UiThread
  public RoomOnlineWindow_ViewBinding(RoomOnlineWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomOnlineWindow_ViewBinding(final RoomOnlineWindow target, View source) {
    this.target = target;

    View view;
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.user_nums, "field 'tv_num'", TextView.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartFresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View, so the no_data layout may be any view type.
    target.nodata = Utils.findRequiredView(source, R.id.no_data, "field 'nodata'");
    target.title = Utils.findRequiredViewAsType(source, R.id.textView109, "field 'title'", TextView.class);
    // The description string names the method, so a missing close button throws an error naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_close_onlone, "method 'onViewClicked'");
    imgCloseOnloneView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap on close calls dismiss
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomOnlineWindow target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.smartFresh = null;
    target.recyclerView = null;
    target.nodata = null;
    target.title = null;

    // Removing the listener drops the anonymous class's reference to the dialog held by the
    // button.
    imgCloseOnloneView.setOnClickListener(null);
    imgCloseOnloneView = null;
  }
}
