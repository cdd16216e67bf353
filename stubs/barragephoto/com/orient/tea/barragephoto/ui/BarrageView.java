// Stand-in for BarrageView (com.orient.tea.barragephoto), which no registry serves: the area where
// floating barrage items would run. Nothing feeds it, so it is an empty layout.
package com.orient.tea.barragephoto.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BarrageView extends RelativeLayout {

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
