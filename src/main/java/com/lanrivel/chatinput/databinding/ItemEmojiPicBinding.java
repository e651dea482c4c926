/*
 * Holds typed references for the item_emoji_pic layout: a LinearLayout root with one ImageView.
 * The inflate overloads create the tree and pass it to bind. bind finds the ImageView by id and
 * throws a NullPointerException naming that id if it is missing, so it never returns a binding
 * without its image view.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemEmojiPicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView itemPicImageview;

    public ItemEmojiPicBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView itemPicImageview) {
        this.rootView = rootView;
        this.itemPicImageview = itemPicImageview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojiPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, using parent only for layout params. Attaching happens through
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_emoji_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiPicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_pic_imageview;
            ImageView itemPicImageview = ViewBindings.findChildViewById(rootView, id);
            if (itemPicImageview == null) {
                break missingId;
            }

            // The root cast assumes the top element of item_emoji_pic is a LinearLayout; any other
            // type throws ClassCastException here.
            return new ItemEmojiPicBinding((LinearLayout) rootView, itemPicImageview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
