/*
 * Extends SmartRefreshLayout with one DragListener that receives both gestures: a pull-down
 * refresh calls drag2Downer and a pull-up load-more calls drag2Upper, each passing this layout.
 * Both gestures start disabled and are switched on with setCanRefresh and setCanLoadMore. The
 * classic header and footer are created in the constructor and tinted by setLoaderColorMode. Once
 * the listener's work is done, dragFinish ends both the refresh and the load-more state.
 */
package com.minelio.play.hxchat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.minelio.play.R;

public class PullToRefreshLayout extends SmartRefreshLayout {

    public enum ColorModel {
        Lighter, Darker
    }

    /**
     * May be null; both callbacks check it, so gestures with no listener set are ignored by this
     * class.
     */
    private DragListener dragListener;
    private ClassicsHeader classicsHeader;
    private ClassicsFooter classicsFooter;

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load more fires only when the user pulls up, not automatically when the content is
        // scrolled to its end.
        setEnableAutoLoadMore(false);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (null != dragListener) {
                    dragListener.drag2Downer(PullToRefreshLayout.this);
                }
            }
        });

        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (null != dragListener) {
                    dragListener.drag2Upper(PullToRefreshLayout.this);
                }
            }
        });

        setCanRefresh(false);
        setCanLoadMore(false);

        // The header and footer must exist before setLoaderColorMode runs below, since it
        // dereferences both.
        classicsHeader = new ClassicsHeader(getContext());
        classicsFooter = new ClassicsFooter(getContext());

        setRefreshHeader(classicsHeader);
        setRefreshFooter(classicsFooter);
        // 关闭越界回弹和越界拖动
        setEnableOverScrollBounce(false);
        setEnableOverScrollDrag(false);

        setLoaderColorMode(ColorModel.Lighter);
    }

    public void setLoaderColorMode(ColorModel model) {
        // Darker uses black as primary and gray as accent. Any other value, including null, falls
        // to the Lighter branch with the two colors swapped.
        if (ColorModel.Darker == model) {
            classicsHeader.setAccentColorId(R.color.common_colorGray);
            classicsHeader.setPrimaryColorId(R.color.common_colorBlack);
            classicsFooter.setAccentColorId(R.color.common_colorGray);
            classicsFooter.setPrimaryColorId(R.color.common_colorBlack);
        } else {
            classicsHeader.setAccentColorId(R.color.common_colorBlack);
            classicsHeader.setPrimaryColorId(R.color.common_colorGray);
            classicsFooter.setAccentColorId(R.color.common_colorBlack);
            classicsFooter.setPrimaryColorId(R.color.common_colorGray);
        }
    }

    public void setCanLoadMore(boolean canLoadMore) {
        setEnableLoadMore(canLoadMore);
    }

    public void setCanRefresh(boolean canRefresh) {
        setEnableRefresh(canRefresh);
    }

    private void drag2DownerFinish() {
        finishRefresh();
    }

    private void drag2UpperFinish() {
        finishLoadMore();
    }

    /**
     * Ends both states unconditionally, so one call covers either gesture; call it once the work
     * started by a DragListener callback is done.
     */
    public void dragFinish() {
        drag2DownerFinish();
        drag2UpperFinish();
    }

    /**
     * 刷新监听
     */
    public interface DragListener {
        /**
         * 下拉刷新
         *
         * @param layout pullToRefreshLayout
         */
        void drag2Downer(PullToRefreshLayout layout);

        /**
         * 上拉加载
         *
         * @param layout pullToRefreshLayout
         */
        void drag2Upper(PullToRefreshLayout layout);
    }

    private ViewGroup.LayoutParams getParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
