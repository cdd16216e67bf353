package com.minelio.play;

import android.app.Application;


import com.jess.arms.utils.ArmsUtils;
import com.minelio.play.app.converter.ApiIOException;
import com.minelio.play.app.utils.RxUtils;
import com.minelio.play.base.UserManager;
import com.minelio.play.bean.Login;
import com.minelio.play.lib.MessageHandleSubscriber;
import com.minelio.play.service.CommonModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's requests to its server, their failures, and the kept user. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private CommonModel model() {
        return new CommonModel(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager());
    }

    @Test
    public void loginWithIssuedCodeGivesTheUser() {
        model().verification("13800000002", "1").blockingFirst();
        Login login = model().login("13800000002", server.codeFor("13800000002")).blockingFirst();
        assertEquals(1, login.getCode());
        assertEquals("阿星", login.getData().getNickname());
        assertEquals(100002, login.getData().getUserId());
    }

    @Test
    public void serverRefusalReachesSubscriberAsApiErrorAndToast() {
        List<Throwable> errors = new ArrayList<>();
        RxUtils.loading(model().login("13800000001", "000000"))
                .subscribe(new MessageHandleSubscriber<Login>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        errors.add(t);
                    }
                });
        assertTrue(errors.get(0) instanceof ApiIOException);
        assertEquals("0", ((ApiIOException) errors.get(0)).code);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keptUserSurvivesRestartUntilCleared() {
        model().verification("13800000001", "1").blockingFirst();
        Login login = model().login("13800000001", server.codeFor("13800000001")).blockingFirst();
        UserManager.saveUser(login.getData());
        UserManager.initData(app);
        assertTrue(UserManager.IS_LOGIN);
        assertEquals(100001, UserManager.getUser().getUserId());
        UserManager.clearUser();
        UserManager.initData(app);
        assertFalse(UserManager.IS_LOGIN);
    }
}
