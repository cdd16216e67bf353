// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves: the app-wide handler of
// request errors, which tells the user what failed.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.widget.Toast;

public class RxErrorHandler {
    private final Context mContext;

    public RxErrorHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    public void handleError(Throwable t) {
        String message = t.getMessage();
        // This stub always shows a toast; the real RxErrorHandler passes the error to its
        // ResponseErrorListener.
        Toast.makeText(mContext, message != null ? message : "网络请求失败", Toast.LENGTH_SHORT).show();
    }
}
