/*
 * ButterKnife binding for CPActivity. The constructor finds each required view under a root view,
 * casts it and stores it in the activity's fields, and wires the cp_relieve text to the activity's
 * onClick. unbind clears those fields and the listener so the views stop calling into the
 * activity.
 */
package com.minelio.play.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minelio.play.R;
import com.minelio.play.view.MyGridView;

public class CPActivity_ViewBinding implements Unbinder {
  private CPActivity target;

  private View cpRelieveView;

  @UiThread
  public CPActivity_ViewBinding(CPActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CPActivity_ViewBinding(final CPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string is what
    // that error message shows.
    view = Utils.findRequiredView(source, R.id.cp_relieve, "field 'cpRelieve' and method 'onClick'");
    target.cpRelieve = Utils.castView(view, R.id.cp_relieve, "field 'cpRelieve'", TextView.class);
    // Kept only so unbind can remove the listener later.
    cpRelieveView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // findRequiredViewAsType also throws if the view found is not of the named class, for example
    // if cp_time became an ImageView in the layout.
    target.cpTime = Utils.findRequiredViewAsType(source, R.id.cp_time, "field 'cpTime'", TextView.class);
    target.cpDaBj = Utils.findRequiredViewAsType(source, R.id.cp_da_bj, "field 'cpDaBj'", ImageView.class);
    target.cpOneHead = Utils.findRequiredViewAsType(source, R.id.cp_one_head, "field 'cpOneHead'", RoundedImageView.class);
    target.cpOneName = Utils.findRequiredViewAsType(source, R.id.cp_one_name, "field 'cpOneName'", TextView.class);
    target.oneCp = Utils.findRequiredViewAsType(source, R.id.one_cp, "field 'oneCp'", LinearLayout.class);
    target.cpTwoHead = Utils.findRequiredViewAsType(source, R.id.cp_two_head, "field 'cpTwoHead'", RoundedImageView.class);
    target.cpTwoName = Utils.findRequiredViewAsType(source, R.id.cp_two_name, "field 'cpTwoName'", TextView.class);
    target.twoCp = Utils.findRequiredViewAsType(source, R.id.two_cp, "field 'twoCp'", LinearLayout.class);
    target.mygridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mygridview'", MyGridView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
    target.xingruiNowImage = Utils.findRequiredViewAsType(source, R.id.xingrui_now_image, "field 'xingruiNowImage'", TextView.class);
    target.xingruiNextImage = Utils.findRequiredViewAsType(source, R.id.xingrui_next_image, "field 'xingruiNextImage'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", ProgressBar.class);
    // The dengji field is bound to the rl_myapply id, not to an id of the same name.
    target.dengji = Utils.findRequiredViewAsType(source, R.id.rl_myapply, "field 'dengji'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPActivity target = this.target;
    // A second unbind fails here rather than running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpRelieve = null;
    target.cpTime = null;
    target.cpDaBj = null;
    target.cpOneHead = null;
    target.cpOneName = null;
    target.oneCp = null;
    target.cpTwoHead = null;
    target.cpTwoName = null;
    target.twoCp = null;
    target.mygridview = null;
    target.one = null;
    target.xingruiNowImage = null;
    target.xingruiNextImage = null;
    target.progressBar2 = null;
    target.dengji = null;

    // Detaching the listener stops a later click from reaching an activity whose fields are
    // already null.
    cpRelieveView.setOnClickListener(null);
    cpRelieveView = null;
  }
}
