/*
 * Builds a typed view holder for the item_card_rainbow layout: a CardView root with two TextViews.
 * The inflate overloads create the view tree and pass it to bind. bind looks up both TextViews by
 * id in a fixed order and returns a binding only when both exist; the first one missing ends the
 * lookup with a NullPointerException.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemCardRainbowBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView itemCardRainbowContent;

    @NonNull
    public final TextView itemCardRainbowCopy;

    public ItemCardRainbowBinding(@NonNull CardView rootView,
            @NonNull TextView itemCardRainbowContent, @NonNull TextView itemCardRainbowCopy) {
        this.rootView = rootView;
        this.itemCardRainbowContent = itemCardRainbowContent;
        this.itemCardRainbowCopy = itemCardRainbowCopy;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardRainbowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the card is created detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardRainbowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, but a non-null parent still shapes the root's layout
        // params. Attaching is left to addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_card_rainbow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardRainbowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_card_rainbow_content;
            TextView itemCardRainbowContent = ViewBindings.findChildViewById(rootView, id);
            if (itemCardRainbowContent == null) {
                break missingId;
            }

            // Reached only if the content view was found, so if both views are absent the error
            // names item_card_rainbow_content, the first one checked.
            id = R.id.item_card_rainbow_copy;
            TextView itemCardRainbowCopy = ViewBindings.findChildViewById(rootView, id);
            if (itemCardRainbowCopy == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a CardView.
            return new ItemCardRainbowBinding((CardView) rootView, itemCardRainbowContent,
                    itemCardRainbowCopy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
