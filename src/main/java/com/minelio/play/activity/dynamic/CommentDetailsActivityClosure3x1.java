package com.minelio.play.activity.dynamic;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs once before the post text is drawn: 查看全文 stays only when the text is cut at its line
 * limit.
 */
class CommentDetailsActivityClosure3x1 implements ViewTreeObserver.OnPreDrawListener {
    final CommentDetailsActivityClosure3 outer;

    CommentDetailsActivityClosure3x1(CommentDetailsActivityClosure3 closure) {
        this.outer = closure;
    }

    @Override
    public boolean onPreDraw() {
        CommentDetailsActivity activity = outer.outer;
        activity.dyLookmoreTv.getViewTreeObserver().removeOnPreDrawListener(this);
        Layout layout = activity.dyContentTv.getLayout();
        if (layout == null || layout.getLineCount() == 0
                || layout.getEllipsisCount(layout.getLineCount() - 1) == 0) {
            activity.dyLookmoreTv.setVisibility(View.GONE);
        }
        return true;
    }
}
