/*
 * Gives every RecyclerView item a gap of space pixels on its left, right and bottom, and none on
 * top.
 */
package com.lanrivel.chatinput.adapter.dj.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridRec extends RecyclerView.ItemDecoration {

    /**
     * Offset in pixels. For example, 8 leaves 16 pixels between side-by-side items, because their
     * facing edges add, but only 8 between rows.
     */
    public  int space;

    public GridRec(int space) {
        this.space = space;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = 0;
        }

    }
}
