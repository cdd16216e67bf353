/*
 * Connects a QiandaoWindow to the views of its layout. The two-argument constructor looks up each
 * required view by id and stores it in the matching field of the target. Three of those views
 * (ivQd, ivBg, ivClose) also get a click listener that forwards to target.onViewClicked, and they
 * are kept in this object's own fields so unbind can later clear those listeners. unbind nulls
 * every field it wrote on the target and may run once; a second call throws. The target's fields
 * are written directly, so they cannot be private.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.minelio.play.R;

/**
 * Holds the target only between construction and unbind; a null value marks the bindings as
 * cleared.
 */
public class QiandaoWindow_ViewBinding implements Unbinder {
  private QiandaoWindow target;

  /**
   * Kept only so that unbind can remove the listener from the ivQd view; the next two fields do
   * the same for ivBg and ivClose.
   */
  private View view7f0904b7;

  private View view7f090479;

  private View view7f090485;

  /**
   * Binds against the window's decor view, so the target's window must already hold its inflated
   * layout when this runs, or the first required lookup throws.
   */
  public QiandaoWindow_ViewBinding(QiandaoWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; any id not found under it makes Utils throw
   * IllegalStateException carrying the quoted description, so the layout must contain all of them.
   */
  public QiandaoWindow_ViewBinding(final QiandaoWindow target, View source) {
    this.target = target;

    View view;
    // Looked up untyped and then cast, because the same view object is also stored in a field here
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_qd, "field 'ivQd' and method 'onViewClicked'");
    target.ivQd = Utils.castView(view, R.id.iv_qd, "field 'ivQd'", ImageView.class);
    view7f0904b7 = view;
    // The debouncing listener drops a repeat click that arrives before it re-arms on the main
    // thread, so a double tap reaches onViewClicked once; the clicked view is passed on so the
    // target can tell ivQd, ivBg and ivClose apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view7f090479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Numbered rows 1 to 6 each bind a tvTian, ivGift, tvCount and cl view; row 7 binds only
    // tvTian7 and cl7, so code on the target cannot rely on an ivGift7 or tvCount7 field.
    target.tvTian1 = Utils.findRequiredViewAsType(source, R.id.tv_tian1, "field 'tvTian1'", TextView.class);
    target.ivGift1 = Utils.findRequiredViewAsType(source, R.id.iv_gift1, "field 'ivGift1'", ImageView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.tvTian2 = Utils.findRequiredViewAsType(source, R.id.tv_tian2, "field 'tvTian2'", TextView.class);
    target.ivGift2 = Utils.findRequiredViewAsType(source, R.id.iv_gift2, "field 'ivGift2'", ImageView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.tvTian3 = Utils.findRequiredViewAsType(source, R.id.tv_tian3, "field 'tvTian3'", TextView.class);
    target.ivGift3 = Utils.findRequiredViewAsType(source, R.id.iv_gift3, "field 'ivGift3'", ImageView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl3'", ConstraintLayout.class);
    target.tvTian4 = Utils.findRequiredViewAsType(source, R.id.tv_tian4, "field 'tvTian4'", TextView.class);
    target.ivGift4 = Utils.findRequiredViewAsType(source, R.id.iv_gift4, "field 'ivGift4'", ImageView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.cl4 = Utils.findRequiredViewAsType(source, R.id.cl_4, "field 'cl4'", ConstraintLayout.class);
    target.tvTian5 = Utils.findRequiredViewAsType(source, R.id.tv_tian5, "field 'tvTian5'", TextView.class);
    target.ivGift5 = Utils.findRequiredViewAsType(source, R.id.iv_gift5, "field 'ivGift5'", ImageView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'tvCount5'", TextView.class);
    target.cl5 = Utils.findRequiredViewAsType(source, R.id.cl_5, "field 'cl5'", ConstraintLayout.class);
    target.tvTian6 = Utils.findRequiredViewAsType(source, R.id.tv_tian6, "field 'tvTian6'", TextView.class);
    target.ivGift6 = Utils.findRequiredViewAsType(source, R.id.iv_gift6, "field 'ivGift6'", ImageView.class);
    target.tvCount6 = Utils.findRequiredViewAsType(source, R.id.tv_count6, "field 'tvCount6'", TextView.class);
    target.cl6 = Utils.findRequiredViewAsType(source, R.id.cl_6, "field 'cl6'", ConstraintLayout.class);
    target.tvTian7 = Utils.findRequiredViewAsType(source, R.id.tv_tian7, "field 'tvTian7'", TextView.class);
    target.cl7 = Utils.findRequiredViewAsType(source, R.id.cl_7, "field 'cl7'", ConstraintLayout.class);
    // ivClose is the third clickable view and calls the same onViewClicked as ivQd and ivBg, so
    // every click handled here lands in one method on the target.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // One ivGou view for each row, 1 through 7, bound without any listener.
    target.ivGou1 = Utils.findRequiredViewAsType(source, R.id.iv_gou1, "field 'ivGou1'", ImageView.class);
    target.ivGou2 = Utils.findRequiredViewAsType(source, R.id.iv_gou2, "field 'ivGou2'", ImageView.class);
    target.ivGou3 = Utils.findRequiredViewAsType(source, R.id.iv_gou3, "field 'ivGou3'", ImageView.class);
    target.ivGou4 = Utils.findRequiredViewAsType(source, R.id.iv_gou4, "field 'ivGou4'", ImageView.class);
    target.ivGou5 = Utils.findRequiredViewAsType(source, R.id.iv_gou5, "field 'ivGou5'", ImageView.class);
    target.ivGou6 = Utils.findRequiredViewAsType(source, R.id.iv_gou6, "field 'ivGou6'", ImageView.class);
    target.ivGou7 = Utils.findRequiredViewAsType(source, R.id.iv_gou7, "field 'ivGou7'", ImageView.class);
    // An SVGAImageView from the svgaplayer library, bound by type like the plain views; the cast
    // fails at bind time if the layout uses a different class for this id.
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.img_svg_open, "field 'mSVGAImageView'", SVGAImageView.class);
    target.tvShenmi = Utils.findRequiredViewAsType(source, R.id.tv_shenmi, "field 'tvShenmi'", TextView.class);
    target.tvDachoujiang = Utils.findRequiredViewAsType(source, R.id.tv_dachoujiang, "field 'tvDachoujiang'", TextView.class);
  }

  @Override
  public void unbind() {
    QiandaoWindow target = this.target;
    // Copying and then nulling this.target makes a second unbind throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the target holds no view references after
    // unbind.
    target.ivQd = null;
    target.ivBg = null;
    target.tvTian1 = null;
    target.ivGift1 = null;
    target.tvCount1 = null;
    target.cl1 = null;
    target.tvTian2 = null;
    target.ivGift2 = null;
    target.tvCount2 = null;
    target.cl2 = null;
    target.tvTian3 = null;
    target.ivGift3 = null;
    target.tvCount3 = null;
    target.cl3 = null;
    target.tvTian4 = null;
    target.ivGift4 = null;
    target.tvCount4 = null;
    target.cl4 = null;
    target.tvTian5 = null;
    target.ivGift5 = null;
    target.tvCount5 = null;
    target.cl5 = null;
    target.tvTian6 = null;
    target.ivGift6 = null;
    target.tvCount6 = null;
    target.cl6 = null;
    target.tvTian7 = null;
    target.cl7 = null;
    target.ivClose = null;
    target.ivGou1 = null;
    target.ivGou2 = null;
    target.ivGou3 = null;
    target.ivGou4 = null;
    target.ivGou5 = null;
    target.ivGou6 = null;
    target.ivGou7 = null;
    target.mSVGAImageView = null;
    target.tvShenmi = null;
    target.tvDachoujiang = null;

    // The listeners must be removed because each anonymous listener captures target; without this
    // the views would keep the target reachable.
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f090479.setOnClickListener(null);
    view7f090479 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;
  }
}
