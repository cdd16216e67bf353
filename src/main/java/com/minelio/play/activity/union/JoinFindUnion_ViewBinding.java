/*
 * Wires a JoinFindUnion activity to its views. The constructor looks up three required views by id
 * and stores them in the activity's fields. It also attaches a debounced click listener to the
 * view behind tile_info. unbind reverses this, clearing the fields and the listener so the
 * activity is no longer referenced.
 */
package com.minelio.play.activity.union;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.view.ClearEditText;

public class JoinFindUnion_ViewBinding implements Unbinder {
  private JoinFindUnion target;

  private View view2131298694;

  public JoinFindUnion_ViewBinding(JoinFindUnion target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public JoinFindUnion_ViewBinding(final JoinFindUnion target, View source) {
    this.target = target;

    View view;
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.edit_union_name, "field 'codeEdit'", ClearEditText.class);
    target.unionName = Utils.findRequiredViewAsType(source, R.id.union_name, "field 'unionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView61, "field 'tile_info' and method 'onViewClicked'");
    target.tile_info = Utils.castView(view, R.id.textView61, "field 'tile_info'", TextView.class);
    // Kept so unbind can detach the listener later.
    view2131298694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinFindUnion target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEdit = null;
    target.unionName = null;
    target.tile_info = null;

    view2131298694.setOnClickListener(null);
    view2131298694 = null;
  }
}
