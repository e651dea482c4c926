/*
 * Wraps the item_emo_question_chat layout, a ConstraintLayout root holding one TextView, in a
 * typed holder. Each inflate overload creates the tree and hands it to bind, the only place that
 * resolves the TextView by id. When the TextView is absent, bind throws a NullPointerException
 * carrying that id's resource name instead of returning a binding.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemEmoQuestionChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView itemEmoQuestionChatTxt;

    public ItemEmoQuestionChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemEmoQuestionChatTxt) {
        this.rootView = rootView;
        this.itemEmoQuestionChatTxt = itemEmoQuestionChatTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmoQuestionChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmoQuestionChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params suited to that
        // parent without adding it. addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.item_emo_question_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmoQuestionChatBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so the code after the block can read which
        // lookup failed.
        int id;
        missingId: {
            id = R.id.item_emo_question_chat_txt;
            TextView itemEmoQuestionChatTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemEmoQuestionChatTxt == null) {
                break missingId;
            }

            return new ItemEmoQuestionChatBinding((ConstraintLayout) rootView, itemEmoQuestionChatTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
