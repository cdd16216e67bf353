/*
 * Wraps an existing view in a pull-to-refresh container that can swap it for loading, empty or
 * error placeholders. The constructor takes the wrapped view's place in its parent and nests it
 * inside a content layer. It then stacks the four layers inside one RelativeLayout, each filling
 * it. Each show method makes one layer visible and hides the rest, while showNoneView hides all
 * four; content is shown at start. Pull refresh and load more stay off until enabled through the
 * inherited PullToRefreshLayout setters.
 */
package com.minelio.play.hxchat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ProxyLayout<T extends View> extends PullToRefreshLayout {

    /**
     * Field initializers run after super(context) returns, so getContext() is already available
     * here.
     */
    private RelativeLayout rootLayout = new RelativeLayout(getContext());
    private RelativeLayout contentView;
    private LinearLayout emptyView;
    private ErrorView errorView;
    private LoadingView loadingView;

    public ProxyLayout(Context context, T view) {
        super(context);
        addView(rootLayout, getParams());

        contentView = new RelativeLayout(getContext());
        emptyView = new EmptyView(getContext());
        errorView = new ErrorView(getContext());
        loadingView = new LoadingView(getContext());

        // The layers exist but are not yet attached, so this only sets their visibility, leaving
        // the content layer visible.
        showContentView();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (null != parent) {
            // The proxy goes in at the wrapped view's old index, so the order of siblings in the
            // parent is unchanged.
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(this, index);
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The wrapped view's own layout params move to the proxy, so the proxy is sized and placed
        // in the parent as the view was. The view itself is stretched to fill the content layer. A
        // view without params gives the proxy match-parent in both directions.
        ViewGroup.LayoutParams params = null == layoutParams ? getParams() : layoutParams;
        view.setLayoutParams(getParams());
        this.setLayoutParams(params);
        contentView.addView(view);

        rootLayout.addView(loadingView, getParams());
        rootLayout.addView(emptyView, getParams());
        rootLayout.addView(contentView, getParams());
        rootLayout.addView(errorView, getParams());
    }

    public void setEmptyView(LinearLayout emptyView) {
        // Replaces only when an empty view is already set. The new one starts hidden and is
        // appended last, drawn above the other layers, until showEmptyView is called.
        if (null != this.emptyView) {
            rootLayout.removeView(this.emptyView);
            this.emptyView = emptyView;
            this.emptyView.setVisibility(GONE);
            rootLayout.addView(this.emptyView, getParams());
        }
    }

    public void addContentView(View view, ViewGroup.LayoutParams params) {
        if (null != contentView) {
            contentView.addView(view, params);
        }
    }

    public void addContentView(View view) {
        if (null != contentView) {
            contentView.addView(view);
        }
    }

    public void showNoneView() {
        if (null != loadingView) {
            loadingView.setVisibility(GONE);
        }

        if (null != emptyView) {
            emptyView.setVisibility(GONE);
        }

        if (null != errorView) {
            errorView.setVisibility(GONE);
        }

        if (null != contentView) {
            contentView.setVisibility(GONE);
        }
    }

    public void showLoadingView() {
        if (null != loadingView) {
            loadingView.setVisibility(VISIBLE);
        }

        if (null != emptyView) {
            emptyView.setVisibility(GONE);
        }

        if (null != errorView) {
            errorView.setVisibility(GONE);
        }

        if (null != contentView) {
            contentView.setVisibility(GONE);
        }
    }

    public void showEmptyView() {
        if (null != loadingView) {
            loadingView.setVisibility(GONE);
        }

        if (null != emptyView) {
            emptyView.setVisibility(VISIBLE);
        }

        if (null != errorView) {
            errorView.setVisibility(GONE);
        }

        if (null != contentView) {
            contentView.setVisibility(GONE);
        }
    }

    public void showErrorView() {
        if (null != loadingView) {
            loadingView.setVisibility(GONE);
        }

        if (null != emptyView) {
            emptyView.setVisibility(GONE);
        }

        if (null != errorView) {
            errorView.setVisibility(VISIBLE);
        }

        if (null != contentView) {
            contentView.setVisibility(GONE);
        }
    }

    public void showContentView() {
        if (null != loadingView) {
            loadingView.setVisibility(GONE);
        }

        if (null != emptyView) {
            emptyView.setVisibility(GONE);
        }

        if (null != errorView) {
            errorView.setVisibility(GONE);
        }

        if (null != contentView) {
            contentView.setVisibility(VISIBLE);
        }
    }

    private ViewGroup.LayoutParams getParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
