/*
 * Binds SoundChangeActivity's views from a root view and routes taps on five of them to the
 * activity's onClick. The constructor looks up each id, casts the view to the field's type and
 * stores it on the target; ButterKnife's findRequiredView fails at bind time if an id is absent.
 * Each clickable view is also kept in its own field so unbind can detach its listener. unbind
 * nulls the stored target and every bound field, then removes the listeners.
 */
package com.minelio.play.activity.mine;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.view.CircleProgressImageView;

public class SoundChangeActivity_ViewBinding implements Unbinder {
  private SoundChangeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the sound_btn view; the four fields
   * below do the same for their views.
   */
  private View view7f090879;

  private View view7f09087b;

  private View view7f09087a;

  private View view7f0901ec;

  private View view7f090234;

  public SoundChangeActivity_ViewBinding(SoundChangeActivity target) {
    // The window's decor view is used as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public SoundChangeActivity_ViewBinding(final SoundChangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sound_btn, "field 'soundBtn' and method 'onClick'");
    target.soundBtn = Utils.castView(view, R.id.sound_btn, "field 'soundBtn'", CircleProgressImageView.class);
    view7f090879 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap reaches onClick once; this matters for soundBtn, where each call flips
    // between recording and stopping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_complete, "field 'soundComplete' and method 'onClick'");
    target.soundComplete = Utils.castView(view, R.id.sound_complete, "field 'soundComplete'", ImageButton.class);
    view7f09087b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_cancel, "field 'soundCancel' and method 'onClick'");
    target.soundCancel = Utils.castView(view, R.id.sound_cancel, "field 'soundCancel'", ImageButton.class);
    view7f09087a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable are found and cast in one step and get no listener.
    target.soundTips = Utils.findRequiredViewAsType(source, R.id.sound_tips, "field 'soundTips'", TextView.class);
    target.soundTime = Utils.findRequiredViewAsType(source, R.id.sound_time, "field 'soundTime'", Chronometer.class);
    target.rl_voice = Utils.findRequiredViewAsType(source, R.id.dy_voice, "field 'rl_voice'", RelativeLayout.class);
    target.rl_getvoice = Utils.findRequiredViewAsType(source, R.id.dy_get_voice, "field 'rl_getvoice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.del_sound, "field 'tv_del_sound' and method 'onClick'");
    target.tv_del_sound = Utils.castView(view, R.id.del_sound, "field 'tv_del_sound'", TextView.class);
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dy_voice_back, "field 'iv_play_void' and method 'onClick'");
    target.iv_play_void = Utils.castView(view, R.id.dy_voice_back, "field 'iv_play_void'", ImageView.class);
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.dy_voice_time, "field 'tv_voice_time'", TextView.class);
    target.iv_voice_play = Utils.findRequiredViewAsType(source, R.id.dy_voice_play, "field 'iv_voice_play'", ImageView.class);
  }

  @Override
  public void unbind() {
    SoundChangeActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundBtn = null;
    target.soundComplete = null;
    target.soundCancel = null;
    target.soundTips = null;
    target.soundTime = null;
    target.rl_voice = null;
    target.rl_getvoice = null;
    target.tv_del_sound = null;
    target.iv_play_void = null;
    target.tv_voice_time = null;
    target.iv_voice_play = null;

    // Removing the listeners keeps these views from calling back into the activity after
    // unbinding.
    view7f090879.setOnClickListener(null);
    view7f090879 = null;
    view7f09087b.setOnClickListener(null);
    view7f09087b = null;
    view7f09087a.setOnClickListener(null);
    view7f09087a = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
  }
}
