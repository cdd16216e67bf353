// Stand-in for MVPArms (com.jess.arms), which no registry serves: the activity base. onCreate hands the
// AppComponent to setupActivityComponent (Dagger injection), shows the layout that initView returns, binds
// its views with ButterKnife and then calls initData. A screen with @Subscribe methods gets EventBus events
// while it exists.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class BaseActivity extends AppCompatActivity {
    public RxErrorHandler mErrorHandler;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mErrorHandler = appComponent.rxErrorHandler();
        if (ArmsUtils.hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
        setupActivityComponent(appComponent);
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);
}
