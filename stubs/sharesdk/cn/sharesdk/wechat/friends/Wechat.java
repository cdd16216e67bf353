// Stand-in for the Wechat platform of ShareSDK (cn.sharesdk), which no registry serves: its name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
