/*
 * Connects SelectPeopleUpVideoDialog to its layout: it looks up the user-id field, the delete
 * icon, the confirm button, two recycler lists, the no-result text and the search layout, and
 * stores them in the dialog's fields. Clicks on the delete icon and the confirm button are routed
 * to the dialog's onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.minelio.play.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.view.ShapeTextView;

public class SelectPeopleUpVideoDialog_ViewBinding implements Unbinder {
  private SelectPeopleUpVideoDialog target;

  private View imgDeleteView;

  private View btnConfirmView;

  /**
   * Searches the dialog's decor view, so the dialog's content view must already be set before this
   * runs.
   */
  public SelectPeopleUpVideoDialog_ViewBinding(SelectPeopleUpVideoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPeopleUpVideoDialog_ViewBinding(final SelectPeopleUpVideoDialog target,
      View source) {
    this.target = target;

    target.mEtUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'mEtUserId'", EditText.class);
    View view;
    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout; the raw view is also kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // Both clickable views forward to the same onViewClicked, which must tell them apart by view
    // id; the debouncing listener filters rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", ShapeTextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcvUser = Utils.findRequiredViewAsType(source, R.id.rcv_user, "field 'mRcvUser'", RecyclerView.class);
    target.mRcvSearch = Utils.findRequiredViewAsType(source, R.id.rcv_search, "field 'mRcvSearch'", RecyclerView.class);
    target.mTvNoSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_result, "field 'mTvNoSearchResult'", TextView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectPeopleUpVideoDialog target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserId = null;
    target.mImgDelete = null;
    target.mBtnConfirm = null;
    target.mRcvUser = null;
    target.mRcvSearch = null;
    target.mTvNoSearchResult = null;
    target.mLayoutSearch = null;

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
