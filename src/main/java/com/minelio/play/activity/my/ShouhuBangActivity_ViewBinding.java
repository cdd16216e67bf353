/*
 * Wires the views of a ShouhuBangActivity layout into that activity's fields and routes six
 * clickable views to its single onViewClicked(View) handler. The constructor looks up each view by
 * resource ID under a root view, casts it to the field's type and attaches a debouncing click
 * listener. It keeps a reference to every clicked view so unbind can later detach that view's
 * listener. unbind is meant to run once after construction: it clears the activity's fields,
 * removes the listeners and drops the target, and a second call throws.
 */
package com.minelio.play.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class ShouhuBangActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ShouhuBangActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the other five View fields below do
   * the same for their own IDs.
   */
  private View view7f090aae;

  private View view7f0904a9;

  private View view7f0904aa;

  private View view7f090aaf;

  private View view7f090477;

  private View view7f090478;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public ShouhuBangActivity_ViewBinding(ShouhuBangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouhuBangActivity_ViewBinding(final ShouhuBangActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent under source or the view is not of the given
    // type; the quoted text names the field in that error message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shouhuWu = Utils.findRequiredViewAsType(source, R.id.shouhu_wu, "field 'shouhuWu'", ConstraintLayout.class);
    target.shouhuYou = Utils.findRequiredViewAsType(source, R.id.shouhu_you, "field 'shouhuYou'", ConstraintLayout.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'ageText'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_image, "field 'vipImg'", ImageView.class);
    target.jinruiImg = Utils.findRequiredViewAsType(source, R.id.jinrui_img, "field 'jinruiImg'", ImageView.class);
    target.xinruiImg = Utils.findRequiredViewAsType(source, R.id.xinrui_img, "field 'xinruiImg'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvAddtime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddtime'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // tv_shouhu is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_shouhu, "field 'tvShouhu' and method 'onViewClicked'");
    target.tvShouhu = Utils.castView(view, R.id.tv_shouhu, "field 'tvShouhu'", TextView.class);
    view7f090aae = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are click targets only; the activity gets no field for them and
    // tells them apart inside onViewClicked by the clicked view's ID.
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help1, "method 'onViewClicked'");
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhu_kai, "method 'onViewClicked'");
    view7f090aaf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
    view7f090478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouhuBangActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.shouhuWu = null;
    target.shouhuYou = null;
    target.ageText = null;
    target.vipImg = null;
    target.jinruiImg = null;
    target.xinruiImg = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvExp = null;
    target.tvAddtime = null;
    target.tvSize = null;
    target.tvShouhu = null;

    // Removing each listener means the views no longer hold the anonymous listeners, which
    // reference the activity.
    view7f090aae.setOnClickListener(null);
    view7f090aae = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090aaf.setOnClickListener(null);
    view7f090aaf = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f090478.setOnClickListener(null);
    view7f090478 = null;
  }
}
