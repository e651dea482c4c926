// Stand-in for the InfiniteCards library (not served here): sets a card's z order between stack slots.
package com.bakerj.infinitecards;

public interface ZIndexTransformer {
    void transformAnimation(CardItem card, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition);

    void transformInterpolatedAnimation(CardItem card, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition);
}
