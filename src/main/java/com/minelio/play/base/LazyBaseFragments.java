package com.minelio.play.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment base: injects through setupFragmentComponent, shows the view from getLayoutView with its
 * views bound, runs initData, and calls visibleToLoadData once the fragment is first shown to the user.
 * A fragment with @Subscribe methods gets EventBus events while attached.
 */
public abstract class LazyBaseFragments extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected RxErrorHandler mErrorHandler;
    private Unbinder mUnbinder;
    private boolean mViewCreated;
    private boolean mLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The component is set up before any view exists, so injected fields are ready for
        // onCreateView.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mErrorHandler = appComponent.rxErrorHandler();
        setupFragmentComponent(appComponent);
        // Registers only fragments with subscriber methods, and only once. EventBus throws on a
        // second register and on a class without subscribers.
        if (ArmsUtils.hasSubscribers(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // EventBus only logs a warning when unregistering a fragment that never registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutView(inflater, container, savedInstanceState);
        // Binds right after inflating, so initData can use the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initData, so a load triggered from initData already sees the view.
        mViewCreated = true;
        initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility settles in different callbacks for paged, shown/hidden and plain fragments,
        // so all three re-check.
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        // Reset so a recreated view loads again the next time it is shown.
        mLoaded = false;
        // Unbinder.EMPTY is ButterKnife's shared no-op binder for classes with nothing bound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    private void loadIfVisible() {
        // All five conditions must hold. mLoaded is set before the call, so a re-entrant check
        // cannot load twice.
        if (mViewCreated && !mLoaded && isResumed() && getUserVisibleHint() && !isHidden()) {
            mLoaded = true;
            visibleToLoadData();
        }
    }

    /**
     * Runs the first time the fragment is shown to the user after its view was made.
     */
    protected void visibleToLoadData() {
    }

    public abstract View getLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract void initData(Bundle savedInstanceState);

    public abstract void setData(Object data);
}
