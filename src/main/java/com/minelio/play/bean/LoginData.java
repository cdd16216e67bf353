package com.minelio.play.bean;

import java.io.Serializable;

/**
 * The logged-in user, as kept by UserManager.
 */
public class LoginData implements Serializable {
    /**
     * No serialVersionUID is declared, so changing these fields changes the computed one and a
     * copy serialized earlier fails to read back.
     */
    private int userId;
    private String nickname;
    private String headimgurl;
    private String token;
    /** Whether the IM login has succeeded in this run. */
    public transient boolean isImOK;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getToken() {
        return token;
    }
}
