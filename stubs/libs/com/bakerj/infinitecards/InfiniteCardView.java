// Stand-in for the InfiniteCards library (not served here): stacks the adapter's views, the first
// card in front, and brings an asked card to the front, the cards before it going to the back. The
// transformers place each card in its slot; the move itself is not animated.
package com.bakerj.infinitecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class InfiniteCardView extends FrameLayout {
    private final List<CardItem> cards = new ArrayList<>();
    private BaseAdapter adapter;
    private AnimationTransformer transformerToFront;
    private AnimationTransformer transformerToBack;
    private ZIndexTransformer zIndexTransformerToBack;

    public InfiniteCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        cards.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            cards.add(new CardItem(adapter.getView(i, null, this)));
        }
        layoutCards();
    }

    public void setAnimType(int animType) {}

    public void setAnimInterpolator(Interpolator interpolator) {}

    public void setTransformerToFront(AnimationTransformer transformer) { transformerToFront = transformer; }

    public void setTransformerToBack(AnimationTransformer transformer) { transformerToBack = transformer; }

    public void setZIndexTransformerToBack(ZIndexTransformer transformer) { zIndexTransformerToBack = transformer; }

    /** Brings the card now at stack position {@code index} (0 = front) to the front. */
    public void bringCardToFront(int index) {
        if (index <= 0 || index >= cards.size()) return;
        for (int i = 0; i < index; i++) {
            cards.add(cards.remove(0));
        }
        layoutCards();
    }

    private void layoutCards() {
        removeAllViews();
        for (int i = cards.size() - 1; i >= 0; i--) {
            CardItem card = cards.get(i);
            AnimationTransformer transformer = i == 0 ? transformerToFront : transformerToBack;
            if (transformer != null) transformer.transformAnimation(card.view, 1f, getWidth(), getHeight(), i, i);
            if (zIndexTransformerToBack != null) zIndexTransformerToBack.transformAnimation(card, 1f, getWidth(), getHeight(), i, i);
            addView(card.view);
        }
    }
}
