/*
 * Gives typed access to the item_emo_question_chat_help layout: a CardView root holding a
 * RecyclerView and a title TextView. bind stores each id in id before its lookup and looks up the
 * RecyclerView first, then the title. The constructor runs only after both are found, and any miss
 * throws a NullPointerException that names the id held at that moment.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemEmoQuestionChatHelpBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * This binding sets no adapter or layout manager on the list; it only hands the view out.
     */
    @NonNull
    public final RecyclerView emoQuestionContentHelpRecycler;

    @NonNull
    public final TextView emoQuestionContentHelpTitle;

    public ItemEmoQuestionChatHelpBinding(@NonNull CardView rootView,
        @NonNull RecyclerView emoQuestionContentHelpRecycler,
        @NonNull TextView emoQuestionContentHelpTitle) {
        this.rootView = rootView;
        this.emoQuestionContentHelpRecycler = emoQuestionContentHelpRecycler;
        this.emoQuestionContentHelpTitle = emoQuestionContentHelpTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmoQuestionChatHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmoQuestionChatHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_emo_question_chat_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmoQuestionChatHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emo_question_content_help_recycler;
            RecyclerView emoQuestionContentHelpRecycler = ViewBindings.findChildViewById(rootView, id);
            if (emoQuestionContentHelpRecycler == null) {
                break missingId;
            }

            id = R.id.emo_question_content_help_title;
            TextView emoQuestionContentHelpTitle = ViewBindings.findChildViewById(rootView, id);
            if (emoQuestionContentHelpTitle == null) {
                break missingId;
            }

            // Casting the root to CardView assumes the top element of item_emo_question_chat_help
            // is a card.
            return new ItemEmoQuestionChatHelpBinding((CardView) rootView,
                    emoQuestionContentHelpRecycler, emoQuestionContentHelpTitle);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
