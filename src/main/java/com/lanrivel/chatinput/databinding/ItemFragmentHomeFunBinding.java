/*
 * Typed holder for the item_fragment_home_fun layout, whose ConstraintLayout root also serves as
 * homeFunContainer, with an ImageView and a title TextView inside. bind casts the root first, then
 * looks up the image and the title in that order. The binding is built only when both are found,
 * and a miss throws a NullPointerException naming the id.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemFragmentHomeFunBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView. It is not looked up by id but taken from the cast of the root in
     * bind.
     */
    @NonNull
    public final ConstraintLayout homeFunContainer;

    @NonNull
    public final ImageView homeFunImg;

    @NonNull
    public final TextView homeFunTitle;

    public ItemFragmentHomeFunBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout homeFunContainer, @NonNull ImageView homeFunImg,
            @NonNull TextView homeFunTitle) {
        this.rootView = rootView;
        this.homeFunContainer = homeFunContainer;
        this.homeFunImg = homeFunImg;
        this.homeFunTitle = homeFunTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with parent used only for layout params. addView attaches on request
        // and fails if parent is null.
        View root = inflater.inflate(R.layout.item_fragment_home_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentHomeFunBinding bind(@NonNull View rootView) {
        // The root layout doubles as the container view.
        ConstraintLayout homeFunContainer = (ConstraintLayout) rootView;

        // The cast above runs before any lookup, so a root of another type fails with
        // ClassCastException even when both children exist.
        int id;
        missingId: {
            id = R.id.home_fun_img;
            ImageView homeFunImg = ViewBindings.findChildViewById(rootView, id);
            if (homeFunImg == null) {
                break missingId;
            }

            // Reached only after the image was found, so an error naming home_fun_title means the
            // image exists.
            id = R.id.home_fun_title;
            TextView homeFunTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeFunTitle == null) {
                break missingId;
            }

            return new ItemFragmentHomeFunBinding((ConstraintLayout) rootView, homeFunContainer,
                    homeFunImg, homeFunTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
