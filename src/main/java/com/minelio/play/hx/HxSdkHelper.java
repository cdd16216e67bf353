package com.minelio.play.hx;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The app's entry to the Hyphenate (环信) IM SDK: login state, login, and loading the stored
 * conversations into memory once logged in.
 */
public class HxSdkHelper {

    /**
     * Eagerly built. It holds no state of its own; every call goes to EMClient's instance.
     */
    private static final HxSdkHelper INSTANCE = new HxSdkHelper();

    private HxSdkHelper() {
    }

    public static HxSdkHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * 登录IM
     */
    public void login(String userName, String password, EMCallBack callBack) {
        // Returns at once. Success or failure arrives only through callBack.
        EMClient.getInstance().login(userName, password, callBack);
    }

    /**
     * 加载本地会话到内存
     */
    public void loadHxData() {
        // Nothing is returned. The conversations go into the SDK's chat manager.
        EMClient.getInstance().chatManager().loadAllConversations();
    }
}
