// Stand-in for ClassicsHeader of SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry
// serves: a plain text line shown above the content while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        // Text only, unlike the library's ClassicsHeader, which also shows an arrow or spinner and
        // the last update time.
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }

    /** Text colour. */
    public void setAccentColorId(int colorId) {
        setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /** Background colour. */
    public void setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }
}
