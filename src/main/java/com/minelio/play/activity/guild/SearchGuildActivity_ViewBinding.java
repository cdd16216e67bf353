/*
 * Connects SearchGuildActivity's list, refresh layout and search box to views found under a root
 * view, and sends taps on the search icon to clickSearch. Any missing id fails at construction.
 * unbind clears the three fields and the icon's listener.
 */
package com.minelio.play.activity.guild;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minelio.play.R;

public class SearchGuildActivity_ViewBinding implements Unbinder {
  private SearchGuildActivity target;

  private View ivSearch;

  public SearchGuildActivity_ViewBinding(SearchGuildActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGuildActivity_ViewBinding(final SearchGuildActivity target, View source) {
    this.target = target;

    View view;
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rvMembers, "field 'rvMembers'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The box must be bound before initData adds its text watcher and editor action listener.
    // onDestroy checks it for null because unbind sets it back to null.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'clickSearch'");
    // The icon view is kept only in this object so unbind can detach its listener. The activity
    // never gets a field for it.
    ivSearch = view;
    // The debouncing listener drops a tap that quickly follows another, so one press sends at most
    // one search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SearchGuildActivity target = this.target;
    // Throws if unbind is called a second time, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembers = null;
    target.refreshLayout = null;
    target.mEtSearch = null;

    ivSearch.setOnClickListener(null);
    ivSearch = null;
  }
}
