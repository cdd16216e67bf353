// Stand-in for MVPArms (com.jess.arms), which no registry serves: helpers for screens, units and the AppComponent.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Starts the activity from the activity in front, or from the application as a new task. */
    public static void startActivity(Intent intent) {
        Activity current = BaseApplication.mApplication.getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.mApplication.startActivity(intent);
        }
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(BaseApplication.mApplication, activityClass));
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /** Whether the object has EventBus @Subscribe methods. */
    public static boolean hasSubscribers(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }
}
