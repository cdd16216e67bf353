// Stand-in for OnekeyShare of ShareSDK (cn.sharesdk), which no registry serves: sharing goes through
// Mob's servers and the share apps, none of which is reachable, so the content is dropped and show()
// shares nothing and reports nothing as shared.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    public void setPlatform(String platform) {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
    }

    /**
     * Shows nothing and shares nothing, unlike ShareSDK's OnekeyShare, which opens a share menu.
     */
    public void show(Context context) {
    }
}
