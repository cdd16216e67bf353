// Stand-in for the QZone platform of ShareSDK (cn.sharesdk), which no registry serves: its name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
