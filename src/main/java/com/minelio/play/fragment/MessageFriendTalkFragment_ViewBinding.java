/*
 * Finds the five views of MessageFriendTalkFragment by id in the inflated layout and assigns them
 * to its fields, and unbind nulls them again. findRequiredViewAsType fails when a view is missing
 * or is of another type, naming the quoted field. The view with id smart goes to the
 * smartRefreshLayout field here.
 */
package com.minelio.play.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class MessageFriendTalkFragment_ViewBinding implements Unbinder {
  private MessageFriendTalkFragment target;

  public MessageFriendTalkFragment_ViewBinding(MessageFriendTalkFragment target, View source) {
    // The fragment is kept so that unbind can clear its fields later.
    this.target = target;

    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageFriendTalkFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataImage = null;
    target.noDataText = null;
    target.noData = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
