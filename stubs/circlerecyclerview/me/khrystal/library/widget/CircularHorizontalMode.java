// Stand-in for CircularHorizontalMode of CircleRecyclerView (me.khrystal.library), which no registry
// serves: items of a horizontal list shrink and sink the further they are from the centre, as if on
// the rim of a wheel.
package me.khrystal.library.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CircularHorizontalMode implements ItemViewMode {

    @Override
    public void applyToView(View view, RecyclerView parent) {
        float half = Math.max(1, parent.getWidth() / 2f);
        float distance = Math.min(1f, Math.abs((view.getLeft() + view.getRight()) / 2f - half) / half);
        float scale = 1f - 0.3f * distance;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationY(distance * distance * view.getHeight() * 0.3f);
    }
}
