/*
 * Inflates the item_adv layout, or wraps a view already inflated from it, and keeps typed
 * references to its LinearLayout root and the FrameLayout inside it. Both inflate overloads end in
 * bind. bind either builds the binding from the found child or throws a NullPointerException
 * naming the missing id, so it never returns a half-filled binding.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemAdvBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout feedContainerItemAdv;

    public ItemAdvBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout feedContainerItemAdv) {
        this.rootView = rootView;
        this.feedContainerItemAdv = feedContainerItemAdv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the view. The parent only supplies layout params for
        // the root, and the addView below does the attaching, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_adv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdvBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.feed_container_item_adv;
            FrameLayout feedContainerItemAdv = ViewBindings.findChildViewById(rootView, id);
            if (feedContainerItemAdv == null) {
                break missingId;
            }

            return new ItemAdvBinding((LinearLayout) rootView, feedContainerItemAdv);
        }
        // The name comes back as package:type/entry, for example
        // com.lanrivel.chatinput:id/feed_container_item_adv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
