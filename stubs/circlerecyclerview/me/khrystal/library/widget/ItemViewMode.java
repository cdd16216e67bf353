// Stand-in for ItemViewMode of CircleRecyclerView (me.khrystal.library), which no registry serves:
// how each visible item is transformed according to where it sits in the list.
package me.khrystal.library.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewMode {
    void applyToView(View view, RecyclerView parent);
}
