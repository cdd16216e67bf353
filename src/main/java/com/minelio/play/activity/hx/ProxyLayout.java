/*
 * Wraps a list or grid view in a pull-to-refresh layout that takes the view's place in the tree
 * and can switch between loading, empty, content and error states. The constructor moves the real
 * view into a content container and gives the proxy the real view's old position and layout
 * params. It then stacks the four state views full-size inside one RelativeLayout. Each show
 * method makes one of them visible and hides the rest, while showNoneView hides all four; content
 * is shown at first.
 */
package com.minelio.play.activity.hx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.minelio.play.hxchat.EmptyView;
import com.minelio.play.hxchat.ErrorView;
import com.minelio.play.hxchat.PullToRefreshLayout;

/**
 * 代理ListView和GridView的刷新布局
 */
public class ProxyLayout<T extends View> extends PullToRefreshLayout {
    private RelativeLayout rootLayout, contentView;//内容的父布局
    private LinearLayout emptyView;//空状态
    private ErrorView errorView;//错误状态
    private LoadingView loadingView;//加载中

    /**
     * Returns a new params object on each call, so one instance is never shared among several
     * children.
     */
    private ViewGroup.LayoutParams getParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 用本布局替换真实视图在父布局中的位置，并把真实视图放入内容布局
     *
     * @param realView 需要添加的真实视图,在布局由该中心控制的view
     */
    public ProxyLayout(Context context, T realView) {
        super(context);

        rootLayout = new RelativeLayout(getContext());
        addView(rootLayout, getParams());

        contentView = new RelativeLayout(getContext());
        emptyView = new EmptyView(getContext());
        errorView = new ErrorView(getContext());
        loadingView = new LoadingView(getContext());
        // Runs before the state views are attached, so content starts visible and the rest start
        // hidden.
        showContentView();

        // The proxy goes in at the real view's old index, so sibling order in the parent is
        // unchanged. If there is no parent, the caller must add this layout itself.
        ViewGroup realViewParent = (ViewGroup) realView.getParent();
        if (realViewParent != null) {
            int index = realViewParent.indexOfChild(realView);
            realViewParent.removeView(realView);
            realViewParent.addView(this, index);
        }

        // Read before the real view's params are replaced below, so the proxy inherits the size
        // and rules the real view had. A view with no params gets match-parent.
        ViewGroup.LayoutParams realViewParams = realView.getLayoutParams();
        if (realViewParams == null) {
            realViewParams = getParams();
        }
        realView.setLayoutParams(getParams());
        setLayoutParams(realViewParams);
        contentView.addView(realView);

        // Later children draw on top, so the error view lies above the content, and the content
        // above the empty and loading views.
        rootLayout.addView(loadingView, getParams());
        rootLayout.addView(emptyView, getParams());
        rootLayout.addView(contentView, getParams());
        rootLayout.addView(errorView, getParams());
    }

    /**
     * The new empty view starts hidden and is added last, above the others; call showEmptyView to
     * display it.
     */
    public void setEmptyView(LinearLayout childEmptyView) {
        if (emptyView != null) {
            rootLayout.removeView(emptyView);
            this.emptyView = childEmptyView;
            childEmptyView.setVisibility(GONE);
            rootLayout.addView(emptyView, getParams());
        }
    }

    /**
     * 添加布局
     *
     * @param child             添加的布局
     * @param contentViewParams 布局的参数
     */
    public void addContentView(View child, ViewGroup.LayoutParams contentViewParams) {
        // Extra children sit in the content container beside the real view and are shown and
        // hidden with it.
        if (contentView != null) {
            contentView.addView(child, contentViewParams);
        }
    }

    /**
     * 添加布局
     *
     * @param child 添加的布局
     */
    public void addContentView(View child) {
        if (contentView != null) {
            contentView.addView(child);
        }
    }

    /**
     * 不显示视图
     */
    public void showNoneView() {
        // Hides all four state views.
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    /**
     * 显示加载中视图
     */
    public void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    /**
     * 显示空列表状态
     */
    public void showEmptyView() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    /**
     * 显示错误视图
     */
    public void showErrorView() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(VISIBLE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    /**
     * 显示正常视图
     */
    public void showContentView() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
    }

}
