/*
 * ButterKnife binding for ChatWithUserActivity. The constructor finds each required view under the
 * given root, casts the typed ones, and stores them in the target's fields. It then points the
 * hongbao, send_liwu and opencp views at the target's onClick, passing the clicked view. unbind
 * reverses this by nulling every field and detaching the three listeners.
 */
package com.minelio.play.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.play.R;
import com.minelio.play.activity.hx.EmoJiLayout;
import com.minelio.play.hxchat.PullToRefreshLayout;
import com.minelio.play.activity.hx.RecordView;

import io.alterac.blurkit.BlurLayout;

public class ChatWithUserActivity_ViewBinding implements Unbinder {
  private ChatWithUserActivity target;

  /**
   * The three click views are held only so unbind can remove their listeners; they are not fields
   * of the target.
   */
  private View hongbaoView;

  private View sendLiwuView;

  private View opencpView;

  @UiThread
  public ChatWithUserActivity_ViewBinding(final ChatWithUserActivity target, View source) {
    this.target = target;

    View view;
    target.fastView = Utils.findRequiredViewAsType(source, R.id.fast_recyclerview, "field 'fastView'", RecyclerView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", EditText.class);
    target.emojiOrInput = Utils.findRequiredViewAsType(source, R.id.emojiOrInput, "field 'emojiOrInput'", ImageView.class);
    target.layout_choose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layout_choose'", ImageView.class);
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.layout_emoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'layout_emoji'", EmoJiLayout.class);
    // Plain View fields are found without a cast, so any widget type in the layout is accepted for
    // them.
    target.layout_send = Utils.findRequiredView(source, R.id.layout_send, "field 'layout_send'");
    target.pic = Utils.findRequiredView(source, R.id.pic, "field 'pic'");
    target.take = Utils.findRequiredView(source, R.id.take, "field 'take'");
    target.location = Utils.findRequiredView(source, R.id.location, "field 'location'");
    target.voice = Utils.findRequiredView(source, R.id.voice, "field 'voice'");
    target.video = Utils.findRequiredView(source, R.id.video, "field 'video'");
    target.layout_input = Utils.findRequiredView(source, R.id.layout_input, "field 'layout_input'");
    target.audioOrInput = Utils.findRequiredViewAsType(source, R.id.audioOrInput, "field 'audioOrInput'", ImageView.class);
    target.audioRecorder = Utils.findRequiredViewAsType(source, R.id.audioRecorder, "field 'audioRecorder'", RecordView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", PullToRefreshLayout.class);
    // recyclerView is bound to the listView id and root_layout to root_line, so these field names
    // differ from their layout ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'recyclerView'", RecyclerView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_line, "field 'root_layout'", LinearLayout.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.blurLayout, "field 'blurLayout'", BlurLayout.class);
    // A view bound only for a click has no field, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.hongbao, "method 'onClick'");
    hongbaoView = view;
    // Debouncing ignores a click that arrives before the previous one is dispatched, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which must tell them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_liwu, "method 'onClick'");
    sendLiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opencp, "method 'onClick'");
    opencpView = view;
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
    ChatWithUserActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastView = null;
    target.layout_content = null;
    target.emojiOrInput = null;
    target.layout_choose = null;
    target.layout_select = null;
    target.layout_emoji = null;
    target.layout_send = null;
    target.pic = null;
    target.take = null;
    target.location = null;
    target.voice = null;
    target.video = null;
    target.layout_input = null;
    target.audioOrInput = null;
    target.audioRecorder = null;
    target.pull = null;
    target.recyclerView = null;
    target.root_layout = null;
    target.blurLayout = null;

    // Removing the listeners stops debounced callbacks from reaching the target after its fields
    // are cleared.
    hongbaoView.setOnClickListener(null);
    hongbaoView = null;
    sendLiwuView.setOnClickListener(null);
    sendLiwuView = null;
    opencpView.setOnClickListener(null);
    opencpView = null;
  }
}
