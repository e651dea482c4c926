/*
 * Wraps the activity_emo_question layout as a RelativeLayout root and seven typed child views,
 * including two ConstraintLayouts, an EditText and a RecyclerView. inflate builds the view tree
 * and calls bind. bind resolves each child by ID in order and constructs the binding, or throws if
 * any ID is absent, so a binding returned by bind never has an empty field.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

/**
 * Holds no logic beyond lookup: after construction each field is a fixed, final reference to one
 * view in the tree.
 */
public final class ActivityEmoQuestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout emoQuestionBottom;

  @NonNull
  public final TextView emoQuestionBottomButton;

  @NonNull
  public final EditText emoQuestionBottomInput;

  @NonNull
  public final RecyclerView emoQuestionContentChatRecycler;

  @NonNull
  public final ConstraintLayout emoQuestionTop;

  @NonNull
  public final ImageView emoQuestionTopBack;

  @NonNull
  public final TextView emoQuestionTopTitle;

  /**
   * Parameters follow the lookup order in bind; none is checked for null.
   */
  public ActivityEmoQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout emoQuestionBottom, @NonNull TextView emoQuestionBottomButton,
      @NonNull EditText emoQuestionBottomInput,
      @NonNull RecyclerView emoQuestionContentChatRecycler,
      @NonNull ConstraintLayout emoQuestionTop, @NonNull ImageView emoQuestionTopBack,
      @NonNull TextView emoQuestionTopTitle) {
    this.rootView = rootView;
    this.emoQuestionBottom = emoQuestionBottom;
    this.emoQuestionBottomButton = emoQuestionBottomButton;
    this.emoQuestionBottomInput = emoQuestionBottomInput;
    this.emoQuestionContentChatRecycler = emoQuestionContentChatRecycler;
    this.emoQuestionTop = emoQuestionTop;
    this.emoQuestionTopBack = emoQuestionTopBack;
    this.emoQuestionTopTitle = emoQuestionTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityEmoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so parent only supplies layout parameters;
    // attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_emo_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException if rootView is not a
   * RelativeLayout; on success every stored field is non-null.
   */
  @NonNull
  public static ActivityEmoQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id naming
    // the failed lookup.
    missingId: {
      id = R.id.emo_question_bottom;
      ConstraintLayout emoQuestionBottom = ViewBindings.findChildViewById(rootView, id);
      if (emoQuestionBottom == null) {
        break missingId;
      }

      id = R.id.emo_question_bottom_button;
      TextView emoQuestionBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (emoQuestionBottomButton == null) {
        break missingId;
      }

      id = R.id.emo_question_bottom_input;
      EditText emoQuestionBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (emoQuestionBottomInput == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are left to the
      // caller.
      id = R.id.emo_question_content_chat_recycler;
      RecyclerView emoQuestionContentChatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emoQuestionContentChatRecycler == null) {
        break missingId;
      }

      id = R.id.emo_question_top;
      ConstraintLayout emoQuestionTop = ViewBindings.findChildViewById(rootView, id);
      if (emoQuestionTop == null) {
        break missingId;
      }

      id = R.id.emo_question_top_back;
      ImageView emoQuestionTopBack = ViewBindings.findChildViewById(rootView, id);
      if (emoQuestionTopBack == null) {
        break missingId;
      }

      id = R.id.emo_question_top_title;
      TextView emoQuestionTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (emoQuestionTopTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view.
      return new ActivityEmoQuestionBinding((RelativeLayout) rootView, emoQuestionBottom,
          emoQuestionBottomButton, emoQuestionBottomInput, emoQuestionContentChatRecycler,
          emoQuestionTop, emoQuestionTopBack, emoQuestionTopTitle);
    }
    // For example, if emo_question_top_back is missing, the first five lookups succeed, id holds
    // that ID, and the message names it in package:id/emo_question_top_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
