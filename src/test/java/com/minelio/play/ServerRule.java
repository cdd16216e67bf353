package com.minelio.play;

import com.minelio.play.app.App;

import org.junit.rules.ExternalResource;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.server.StandInServer;

/**
 * Starts the server stand-in on a free loopback port, points the app at it, and runs requests
 * and their answers on the test's thread.
 */
public class ServerRule extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
        System.setProperty(App.SERVER_SETTING, server.url());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(App.SERVER_SETTING);
        server.stop();
    }

    /** The verification code that the server logged for the phone. */
    public String codeFor(String phone) {
        String code = null;
        for (String line : server.log()) {
            if (line.startsWith("verification code for " + phone + ": ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }
}
