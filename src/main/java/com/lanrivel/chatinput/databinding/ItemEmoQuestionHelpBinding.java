/*
 * Creates and binds the item_emo_question_help layout, a ConstraintLayout root with an ImageView
 * and a TextView. Inflating and binding are split, so a view tree made elsewhere can also go
 * straight into bind. Both routes resolve the image first and the text second, and fail with a
 * NullPointerException naming the first id not found.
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

public final class ItemEmoQuestionHelpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemEmoQuestionHelpImg;

    @NonNull
    public final TextView itemEmoQuestionHelpTxt;

    public ItemEmoQuestionHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemEmoQuestionHelpImg, @NonNull TextView itemEmoQuestionHelpTxt) {
        this.rootView = rootView;
        this.itemEmoQuestionHelpImg = itemEmoQuestionHelpImg;
        this.itemEmoQuestionHelpTxt = itemEmoQuestionHelpTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmoQuestionHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, leaving the row detached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmoQuestionHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached even when a parent is given. The parent only informs its
        // layout params, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_emo_question_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmoQuestionHelpBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path below
        // with a single break.
        missingId: {
            id = R.id.item_emo_question_help_img;
            ImageView itemEmoQuestionHelpImg = ViewBindings.findChildViewById(rootView, id);
            if (itemEmoQuestionHelpImg == null) {
                break missingId;
            }

            // id is overwritten here, so only a miss from this point on reports the text id.
            id = R.id.item_emo_question_help_txt;
            TextView itemEmoQuestionHelpTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemEmoQuestionHelpTxt == null) {
                break missingId;
            }

            return new ItemEmoQuestionHelpBinding((ConstraintLayout) rootView,
                    itemEmoQuestionHelpImg, itemEmoQuestionHelpTxt);
        }
        // This name yields a message such as "Missing required view with ID:
        // com.lanrivel.chatinput:id/item_emo_question_help_txt".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
