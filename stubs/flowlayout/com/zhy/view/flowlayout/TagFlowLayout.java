// Stand-in for TagFlowLayout (com.zhy.view.flowlayout), which no registry serves: a FlowLayout whose
// children are the tag views of its TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Adds each tag view as it is and keeps no selection, unlike the library, which wraps
            // every tag in a checkable TagView.
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
