package com.minelio.play.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.di.CommonModule;
import com.minelio.play.di.DaggerCommonComponent;

import javax.inject.Inject;

/**
 * Background service that the screens start when they come to the front.
 */
public class SyncResourceService extends Service {
    @Inject
    CommonModel commonModel;

    /**
     * Uses startService, which later Android versions reject while the app is in the background,
     * so call it from a screen in front.
     */
    public static void startSync(Context context) {
        context.startService(new Intent(context, SyncResourceService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The fields are injected here, before any onStartCommand, so commonModel is set by the
        // time a start arrives.
        DaggerCommonComponent.builder().appComponent(ArmsUtils.obtainAppComponentFromContext(this))
                .commonModule(new CommonModule()).build().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stops only if startId is the latest start, so a newer start keeps the service alive.
        // NOT_STICKY means the system does not restart it after a kill.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only ever started.
        return null;
    }
}
