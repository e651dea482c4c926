// Stand-in for the InfiniteCards library (not served here): a card scales to its slot, smaller further back.
package com.bakerj.infinitecards.transformer;

import android.view.View;

import com.bakerj.infinitecards.AnimationTransformer;

public class DefaultCommonTransformer implements AnimationTransformer {
    @Override
    public void transformAnimation(View view, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition) {
        float scale = 1f - 0.1f * (fromPosition + (toPosition - fromPosition) * fraction);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public void transformInterpolatedAnimation(View view, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition) {
    }
}
