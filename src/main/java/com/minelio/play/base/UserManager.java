package com.minelio.play.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.minelio.play.bean.LoginData;

/**
 * The logged-in user, kept in the app's preferences so that it survives a restart.
 */
public class UserManager {
    private static final String PREFS = "user";
    private static final String KEY_USER = "user";

    public static boolean IS_LOGIN = false;
    private static LoginData user;
    private static SharedPreferences prefs;

    /** Reads the kept user; called once when the app starts. */
    public static void initData(Context context) {
        // Must run before saveUser, which writes through prefs.
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_USER, null);
        // No stored JSON means logged out.
        user = json == null ? null : new Gson().fromJson(json, LoginData.class);
        IS_LOGIN = user != null;
    }

    public static LoginData getUser() {
        return user;
    }

    /** Keeps the user who has just logged in. */
    public static void saveUser(LoginData loginData) {
        user = loginData;
        IS_LOGIN = true;
        // user and IS_LOGIN change in memory first, so the login counts at once. apply writes to
        // disk afterwards.
        prefs.edit().putString(KEY_USER, new Gson().toJson(loginData)).apply();
    }
}
