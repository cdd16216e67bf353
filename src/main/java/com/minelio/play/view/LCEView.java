package com.minelio.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading/empty/error placeholder over a list. It starts in the loading state; hide() steps aside
 * for the content, showEmpty and showError put a message in place of the list.
 */
public class LCEView extends FrameLayout {
    private final ProgressBar loading;
    private final TextView message;

    public LCEView(Context context) {
        this(context, null);
    }

    public LCEView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(0xFF999999);
        message.setVisibility(GONE);
        // The message starts GONE, so a new view shows only the spinner.
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The content is there: the placeholder goes away. */
    public void hide() {
        // The children keep their state; a later showEmpty or showError makes the view visible
        // again.
        setVisibility(GONE);
    }

    public void showEmpty(String text) {
        showMessage(text);
    }

    public void showError(Throwable t) {
        // The throwable is not shown; every error gets the same fixed text.
        showMessage("加载失败，请稍后重试");
    }

    private void showMessage(String text) {
        loading.setVisibility(GONE);
        message.setText(text);
        message.setVisibility(VISIBLE);
        // Needed because hide() may have set the whole view GONE. Nothing shown brings the spinner
        // back once a message is up.
        setVisibility(VISIBLE);
    }
}
