/*
 * Butter Knife binding for MemberCoreActivity2. The two-argument constructor finds each bound id
 * under a root view and assigns it to the matching activity field. unbind nulls those fields
 * again.
 */
package com.minelio.play.activity.my;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.view.MyGridView;

public class MemberCoreActivity2_ViewBinding implements Unbinder {
  private MemberCoreActivity2 target;

  @UiThread
  public MemberCoreActivity2_ViewBinding(MemberCoreActivity2 target) {
    // The activity form uses the window's decor view as the root, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCoreActivity2_ViewBinding(MemberCoreActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in the error. Changing a layout id or view class therefore needs a
    // matching change here.
    target.mygridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mygridview'", MyGridView.class);
    target.gradeText = Utils.findRequiredViewAsType(source, R.id.v_number, "field 'gradeText'", TextView.class);
    target.nextGradeText = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'nextGradeText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.checkBt = Utils.findRequiredViewAsType(source, R.id.tv_checkvip, "field 'checkBt'", TextView.class);
    target.backLayer = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'backLayer'", RelativeLayout.class);
    target.lvStart = Utils.findRequiredViewAsType(source, R.id.tv_now_level, "field 'lvStart'", TextView.class);
    target.lvNext = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'lvNext'", TextView.class);
    target.lvStart2 = Utils.findRequiredViewAsType(source, R.id.tv_now_level2, "field 'lvStart2'", TextView.class);
    target.lvNext2 = Utils.findRequiredViewAsType(source, R.id.tv_next_level2, "field 'lvNext2'", TextView.class);
    target.gradeText2 = Utils.findRequiredViewAsType(source, R.id.v_number2, "field 'gradeText2'", TextView.class);
    target.nextGradeText2 = Utils.findRequiredViewAsType(source, R.id.textView322, "field 'nextGradeText2'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.lvStart3 = Utils.findRequiredViewAsType(source, R.id.tv_now_level3, "field 'lvStart3'", TextView.class);
    target.lvNext3 = Utils.findRequiredViewAsType(source, R.id.tv_next_level3, "field 'lvNext3'", TextView.class);
    target.gradeText3 = Utils.findRequiredViewAsType(source, R.id.v_number3, "field 'gradeText3'", TextView.class);
    target.nextGradeText3 = Utils.findRequiredViewAsType(source, R.id.textView323, "field 'nextGradeText3'", TextView.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCoreActivity2 target = this.target;
    // Nulling target makes unbind single-use. A second call fails here with IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.mygridview = null;
    target.gradeText = null;
    target.nextGradeText = null;
    target.progressBar = null;
    target.checkBt = null;
    target.backLayer = null;
    target.lvStart = null;
    target.lvNext = null;
    target.lvStart2 = null;
    target.lvNext2 = null;
    target.gradeText2 = null;
    target.nextGradeText2 = null;
    target.progressBar2 = null;
    target.lvStart3 = null;
    target.lvNext3 = null;
    target.gradeText3 = null;
    target.nextGradeText3 = null;
    target.progressBar3 = null;
  }
}
