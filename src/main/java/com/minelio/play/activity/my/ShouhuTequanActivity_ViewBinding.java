package com.minelio.play.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.app.view.CircularImage;
import com.minelio.play.R;

/**
 * Binds the views of ShouhuTequanActivity (activity_shouhu_tequan) and sends its click targets to
 * onViewClicked; unbind() clears the fields and the listeners.
 */
public class ShouhuTequanActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null means the binding was already released.
   */
  private ShouhuTequanActivity target;

  private View tvShouhuView;

  private View ivBackView;

  private View ivHelpView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View iv4View;

  private View iv5View;

  @UiThread
  public ShouhuTequanActivity_ViewBinding(ShouhuTequanActivity target) {
    // The decor view covers the whole window, so every id in activity_shouhu_tequan is found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhuTequanActivity_ViewBinding(final ShouhuTequanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, and the message names the field, so
    // layout and field must change together.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", CircularImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv8ren = Utils.findRequiredViewAsType(source, R.id.tv_8ren, "field 'tv8ren'", TextView.class);
    target.textSex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'textSex'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.vipImage = Utils.findRequiredViewAsType(source, R.id.vip_image, "field 'vipImage'", ImageView.class);
    target.jinruiImg = Utils.findRequiredViewAsType(source, R.id.jinrui_img, "field 'jinruiImg'", ImageView.class);
    target.xinruiImg = Utils.findRequiredViewAsType(source, R.id.xinrui_img, "field 'xinruiImg'", ImageView.class);
    target.tvZuanshi = Utils.findRequiredViewAsType(source, R.id.tv_zuanshi, "field 'tvZuanshi'", TextView.class);
    // tv_shouhu is both a field and a click target, so it is looked up once, cast, and also kept
    // in tvShouhuView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shouhu, "field 'tvShouhu' and method 'onViewClicked'");
    target.tvShouhu = Utils.castView(view, R.id.tv_shouhu, "field 'tvShouhu'", TextView.class);
    tvShouhuView = view;
    // Butterknife's debounce is shared by all its listeners, so a second click on any bound view
    // is dropped until the main thread has run the re-enable post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target here calls the same onViewClicked, which must tell them apart by the
        // clicked view in p0.
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    // iv_back has no field on the activity; only the View is held, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_1, "method 'onViewClicked'");
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "method 'onViewClicked'");
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "method 'onViewClicked'");
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "method 'onViewClicked'");
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_5, "method 'onViewClicked'");
    iv5View = view;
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
    ShouhuTequanActivity target = this.target;
    // A second unbind throws. target is nulled before the views are cleared, so the check catches
    // it even if clearing fails partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so no view is used after unbinding.
    target.img1 = null;
    target.tvName = null;
    target.tv8ren = null;
    target.textSex = null;
    target.ivVip = null;
    target.vipImage = null;
    target.jinruiImg = null;
    target.xinruiImg = null;
    target.tvZuanshi = null;
    target.tvShouhu = null;
    target.recycler = null;
    target.rootLayout = null;

    // The listeners capture target, so they are removed too; otherwise the views would keep the
    // activity reachable.
    tvShouhuView.setOnClickListener(null);
    tvShouhuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    iv5View.setOnClickListener(null);
    iv5View = null;
  }
}
