/*
 * Binds a LookCommentHolder's views from an inflated row by resource id, writing each found view
 * into the holder's package-visible fields, and unbind() later sets those same fields back to
 * null. The constructor runs first, and unbind() may run only once: the first call clears target,
 * so a second call throws IllegalStateException.
 */
package com.minelio.play.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;

public class LookCommentAdapter$LookCommentHolder_ViewBinding implements Unbinder {
  private LookCommentAdapter.LookCommentHolder target;

  public LookCommentAdapter$LookCommentHolder_ViewBinding(LookCommentAdapter.LookCommentHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row with the given view type, or binding fails;
    // the quoted field name is used in that failure message.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircularImage.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.gradeImage = Utils.findRequiredViewAsType(source, R.id.grade_image, "field 'gradeImage'", ImageView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.replyText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replyText'", TextView.class);
    target.replyNameText = Utils.findRequiredViewAsType(source, R.id.reply_name_text, "field 'replyNameText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.neirong = Utils.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", LinearLayout.class);
    target.fabulous = Utils.findRequiredViewAsType(source, R.id.fabulous, "field 'fabulous'", TextView.class);
    // The divider is bound as a plain View with no type check, so any view class with this id is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    LookCommentAdapter.LookCommentHolder target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so a repeated call is caught
    // by the check above.
    this.target = null;

    target.headImage = null;
    target.nameText = null;
    target.gradeImage = null;
    target.timeText = null;
    target.replyText = null;
    target.replyNameText = null;
    target.contentText = null;
    target.neirong = null;
    target.fabulous = null;
    target.line = null;
  }
}
