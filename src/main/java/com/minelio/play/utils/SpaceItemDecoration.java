package com.minelio.play.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps around RecyclerView items: each item gets half of the horizontal space on its left and
 * right and half of the vertical space above and below (px).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours each give half, so the gap between two items is the full space and the outer
        // edges get half. Odd values lose a pixel, e.g. 15 gives 7 + 7.
        outRect.left = horizontalSpace / 2;
        outRect.right = horizontalSpace / 2;
        outRect.top = verticalSpace / 2;
        outRect.bottom = verticalSpace / 2;
    }
}
