// Stand-in for the InfiniteCards library (not served here): one card of the stack and its view.
package com.bakerj.infinitecards;

import android.view.View;

public class CardItem {
    public final View view;
    public float zIndex;

    CardItem(View view) {
        this.view = view;
    }
}
