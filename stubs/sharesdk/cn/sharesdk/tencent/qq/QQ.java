// Stand-in for the QQ platform of ShareSDK (cn.sharesdk), which no registry serves: its name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
