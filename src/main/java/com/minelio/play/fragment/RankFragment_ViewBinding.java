/*
 * Connects a RankFragment to its inflated layout. The constructor looks up every bound view by id,
 * casts it to the field's type and stores it on the fragment. The three tab views also get click
 * listeners that call the fragment's onClick. Those three views are kept in their own fields
 * because unbind must detach the listeners after clearing the fragment's references. A binding can
 * be used only once: after unbind, target is null and another unbind throws.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the fragment's own references to these
   * views are cleared first.
   */
  private View roomRankRiView;
  private View roomRankZhouView;
  private View roomRankYueView;

  /**
   * Every lookup is required. A missing id, or a view of another class, makes ButterKnife throw an
   * IllegalStateException that names the field from the description string, so the layout and
   * these ids must stay in step.
   */
  public RankFragment_ViewBinding(final RankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the plain
    // View in hand for the listener and for roomRankRiView.
    view = Utils.findRequiredView(source, R.id.room_rank_ri, "field 'roomRankRi' and method 'onClick'");
    target.roomRankRi = Utils.castView(view, R.id.room_rank_ri, "field 'roomRankRi'", TextView.class);
    roomRankRiView = view;
    // DebouncingOnClickListener uses an enabled flag shared by all debouncing listeners. It drops
    // clicks that arrive before the re-enable it posts to the main thread has run, so taps within
    // that window start one load rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The second tab is wired the same way and forwards to the same onClick, which tells the tabs
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.room_rank_zhou, "field 'roomRankZhou' and method 'onClick'");
    target.roomRankZhou = Utils.castView(view, R.id.room_rank_zhou, "field 'roomRankZhou'", TextView.class);
    roomRankZhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_rank_yue, "field 'roomRankYue' and method 'onClick'");
    target.roomRankYue = Utils.castView(view, R.id.room_rank_yue, "field 'roomRankYue'", TextView.class);
    roomRankYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views are bound by type only. None of them has a listener, so unbind just
    // clears them.
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", CircularImage.class);
    target.headImageKuang2 = Utils.findRequiredViewAsType(source, R.id.head_image_kuang2, "field 'headImageKuang2'", ImageView.class);
    target.tou2 = Utils.findRequiredViewAsType(source, R.id.tou2, "field 'tou2'", ConstraintLayout.class);
    target.roomRankName2 = Utils.findRequiredViewAsType(source, R.id.room_rank_name2, "field 'roomRankName2'", TextView.class);
    target.roomRankZuan2 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan2, "field 'roomRankZuan2'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", CircularImage.class);
    target.headImageKuang = Utils.findRequiredViewAsType(source, R.id.head_image_kuang, "field 'headImageKuang'", ImageView.class);
    target.tou1 = Utils.findRequiredViewAsType(source, R.id.tou1, "field 'tou1'", ConstraintLayout.class);
    target.roomRankName1 = Utils.findRequiredViewAsType(source, R.id.room_rank_name1, "field 'roomRankName1'", TextView.class);
    target.roomRankZuan1 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan1, "field 'roomRankZuan1'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", RelativeLayout.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", CircularImage.class);
    target.headImageKuang3 = Utils.findRequiredViewAsType(source, R.id.head_image_kuang3, "field 'headImageKuang3'", ImageView.class);
    target.tou3 = Utils.findRequiredViewAsType(source, R.id.tou3, "field 'tou3'", ConstraintLayout.class);
    target.roomRankName3 = Utils.findRequiredViewAsType(source, R.id.room_rank_name3, "field 'roomRankName3'", TextView.class);
    target.roomRankZuan3 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan3, "field 'roomRankZuan3'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.room_rank_rv, "field 'recyclerView'", RecyclerView.class);
    target.roomRankZuanTit1 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit1, "field 'roomRankZuanTit1'", TextView.class);
    target.roomRankZuanTit2 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit2, "field 'roomRankZuanTit2'", TextView.class);
    target.roomRankZuanTit3 = Utils.findRequiredViewAsType(source, R.id.room_rank_zuan_tit3, "field 'roomRankZuanTit3'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    // target is copied into a local first, so the fields below can still be cleared after
    // this.target is reset; a second call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomRankRi = null;
    target.roomRankZhou = null;
    target.roomRankYue = null;
    target.img2 = null;
    target.headImageKuang2 = null;
    target.tou2 = null;
    target.roomRankName2 = null;
    target.roomRankZuan2 = null;
    target.two = null;
    target.img1 = null;
    target.headImageKuang = null;
    target.tou1 = null;
    target.roomRankName1 = null;
    target.roomRankZuan1 = null;
    target.one = null;
    target.img3 = null;
    target.headImageKuang3 = null;
    target.tou3 = null;
    target.roomRankName3 = null;
    target.roomRankZuan3 = null;
    target.three = null;
    target.recyclerView = null;
    target.roomRankZuanTit1 = null;
    target.roomRankZuanTit2 = null;
    target.roomRankZuanTit3 = null;
    target.noData = null;

    // Listeners are removed through the kept views, not the fragment's fields, because those
    // fields are already null at this point.
    roomRankRiView.setOnClickListener(null);
    roomRankRiView = null;
    roomRankZhouView.setOnClickListener(null);
    roomRankZhouView = null;
    roomRankYueView.setOnClickListener(null);
    roomRankYueView = null;
  }
}
