/*
 * Butter Knife binding for ModifyDataActivity. It assigns views found under a root to the
 * activity's fields and sends clicks on five of them to the activity's single onClick method. Each
 * clickable view is also kept in a private field, so unbind can still detach its listener after
 * the activity's fields are nulled. Clicks pass through DebouncingOnClickListener, which filters
 * rapid repeat clicks before calling doClick.
 */
package com.minelio.play.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.app.view.CircularImage;

public class ModifyDataActivity_ViewBinding implements Unbinder {
  private ModifyDataActivity target;

  /**
   * The five click fields hold the views that received listeners. unbind needs them because the
   * matching target fields are cleared first.
   */
  private View headImageClick;

  private View birthdayBtnClick;

  private View regionBtnClick;

  private View soundClick;

  private View enterSoundClick;

  @UiThread
  public ModifyDataActivity_ViewBinding(ModifyDataActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDataActivity_ViewBinding(final ModifyDataActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so the same view can be stored in the activity field and
    // also get a listener. The error message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.head_image, "field 'headImage' and method 'onClick'");
    target.headImage = Utils.castView(view, R.id.head_image, "field 'headImage'", CircularImage.class);
    headImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with itself as p0, so the activity must tell
        // them apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.textSend = Utils.findRequiredViewAsType(source, R.id.textSend, "field 'textSend'", EditText.class);
    target.nickNum = Utils.findRequiredViewAsType(source, R.id.nick_num, "field 'nickNum'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_btn, "field 'birthdayBtn' and method 'onClick'");
    target.birthdayBtn = Utils.castView(view, R.id.birthday_btn, "field 'birthdayBtn'", RelativeLayout.class);
    birthdayBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    // consteationBtn is bound here but given no click listener, so it is not among the views
    // cleared of listeners in unbind.
    target.consteationBtn = Utils.findRequiredViewAsType(source, R.id.consteation_btn, "field 'consteationBtn'", RelativeLayout.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    view = Utils.findRequiredView(source, R.id.region_btn, "field 'regionBtn' and method 'onClick'");
    target.regionBtn = Utils.castView(view, R.id.region_btn, "field 'regionBtn'", RelativeLayout.class);
    regionBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_chooose = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tv_chooose'", TextView.class);
    // The layout id and field names differ here: dy_voice maps to rl_sound, and enter_sound maps
    // to rl_enter_sound. A rename must keep this pairing.
    view = Utils.findRequiredView(source, R.id.dy_voice, "field 'rl_sound' and method 'onClick'");
    target.rl_sound = Utils.castView(view, R.id.dy_voice, "field 'rl_sound'", RelativeLayout.class);
    soundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_soundtime = Utils.findRequiredViewAsType(source, R.id.dy_voice_time, "field 'tv_soundtime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sor_release_rv, "field 'recyclerView'", RecyclerView.class);
    target.img_sound_play = Utils.findRequiredViewAsType(source, R.id.dy_voice_play, "field 'img_sound_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enter_sound, "field 'rl_enter_sound' and method 'onClick'");
    target.rl_enter_sound = Utils.castView(view, R.id.enter_sound, "field 'rl_enter_sound'", RelativeLayout.class);
    enterSoundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDataActivity target = this.target;
    // After the first unbind, target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.textSend = null;
    target.nickNum = null;
    target.id = null;
    target.sex = null;
    target.birthday = null;
    target.birthdayBtn = null;
    target.constellation = null;
    target.consteationBtn = null;
    target.region = null;
    target.regionBtn = null;
    target.tv_chooose = null;
    target.rl_sound = null;
    target.tv_soundtime = null;
    target.recyclerView = null;
    target.img_sound_play = null;
    target.rl_enter_sound = null;

    // Listeners are removed through the stored click views, since the activity's fields were
    // already nulled above. The stored references are then dropped as well.
    headImageClick.setOnClickListener(null);
    headImageClick = null;
    birthdayBtnClick.setOnClickListener(null);
    birthdayBtnClick = null;
    regionBtnClick.setOnClickListener(null);
    regionBtnClick = null;
    soundClick.setOnClickListener(null);
    soundClick = null;
    enterSoundClick.setOnClickListener(null);
    enterSoundClick = null;
  }
}
