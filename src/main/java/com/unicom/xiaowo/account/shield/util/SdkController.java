package com.unicom.xiaowo.account.shield.util;

/** Connects the SDK to the open login page: close it or stop its loading animation. */
public class SdkController {
    /**
     * A single eager instance, shared by the SDK and the login page.
     */
    private static final SdkController instance = new SdkController();
    private PageListener pageListener;

    public interface PageListener {
        void onFinish();

        void onStopLoading();
    }

    /** The open login page as the SDK drives it. */
    public class AuthPage {
        public void dismiss() {
            // The listener is read once into a local, so a release between the check and the call
            // cannot lead to a call on null.
            PageListener listener = pageListener;
            if (listener != null) {
                listener.onFinish();
            }
        }

        public void stopLoading() {
            PageListener listener = pageListener;
            if (listener != null) {
                listener.onStopLoading();
            }
        }
    }

    public static SdkController getInstance() {
        return instance;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    /** null while no login page has registered. */
    public AuthPage getAuthPage() {
        // Each call gives a new AuthPage; every one of them acts on whichever listener is set when
        // it is used.
        return pageListener == null ? null : new AuthPage();
    }

    public void release() {
        // Drops the page's listener so it is no longer held; after this, getAuthPage gives null.
        pageListener = null;
    }
}
