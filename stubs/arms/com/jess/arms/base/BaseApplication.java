// Stand-in for MVPArms (com.jess.arms), which no registry serves: the application base that builds the
// framework's AppComponent (Retrofit repository, image loader, error handler) and tracks the activity in front.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static BaseApplication mApplication;
    private AppComponent mAppComponent;
    private Activity mCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        registerActivityLifecycleCallbacks(this);
        Retrofit.Builder retrofit = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        configRetrofit(retrofit);
        RepositoryManager repositoryManager = new RepositoryManager(retrofit.build());
        ImageLoader imageLoader = new ImageLoader();
        RxErrorHandler errorHandler = new RxErrorHandler(this);
        mAppComponent = new AppComponent() {
            @Override
            public RepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }
        };
    }

    /** The app sets its base URL, HTTP client and converter on the Retrofit that serves it. */
    protected abstract void configRetrofit(Retrofit.Builder builder);

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /** The activity in front, or null when none is resumed. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
