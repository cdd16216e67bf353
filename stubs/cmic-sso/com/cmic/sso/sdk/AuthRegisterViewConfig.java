// Stand-in for AuthRegisterViewConfig of the China Mobile SSO login SDK (com.cmic.sso), which no
// registry serves: a custom view for the login page, where it goes (1 = title bar, else content) and
// what a click on it does.
package com.cmic.sso.sdk;

import android.content.Context;
import android.view.View;

public class AuthRegisterViewConfig {
    private final View view;
    private final int rootViewId;
    private final CustomInterface customInterface;

    public AuthRegisterViewConfig(View view, int rootViewId, CustomInterface customInterface) {
        this.view = view;
        this.rootViewId = rootViewId;
        this.customInterface = customInterface;
    }

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public CustomInterface getCustomInterface() {
        return customInterface;
    }

    public interface CustomInterface {
        void onClick(Context context);
    }
}
