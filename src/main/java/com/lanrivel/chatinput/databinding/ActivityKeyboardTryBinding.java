/*
 * Holds typed references to the views of the activity_keyboard_try layout. Its root is a
 * RelativeLayout that holds a top ConstraintLayout with a back icon and a title, a RecyclerView,
 * and a bottom ConstraintLayout with a text input and a text button. inflate creates the tree and
 * passes it to bind. bind resolves the seven children by id in a fixed order and throws on the
 * first absent one, and the constructor only stores them.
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

public final class ActivityKeyboardTryBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, so getRoot returns it and bind needs the view it receives to
   * be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout keyboardTryBottom;

  @NonNull
  public final TextView keyboardTryBottomButton;

  /**
   * Typed as EditText, so callers can read and change the entered text without a cast.
   */
  @NonNull
  public final EditText keyboardTryBottomInput;

  /**
   * A RecyclerView found only by id; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView keyboardTryContentChatRecycler;

  @NonNull
  public final ConstraintLayout keyboardTryTop;

  @NonNull
  public final ImageView keyboardTryTopBack;

  @NonNull
  public final TextView keyboardTryTopTitle;

  /**
   * Assigns the references as given with no checks; only bind guarantees that each one is
   * non-null.
   */
  public ActivityKeyboardTryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout keyboardTryBottom, @NonNull TextView keyboardTryBottomButton,
      @NonNull EditText keyboardTryBottomInput,
      @NonNull RecyclerView keyboardTryContentChatRecycler,
      @NonNull ConstraintLayout keyboardTryTop, @NonNull ImageView keyboardTryTopBack,
      @NonNull TextView keyboardTryTopTitle) {
    this.rootView = rootView;
    this.keyboardTryBottom = keyboardTryBottom;
    this.keyboardTryBottomButton = keyboardTryBottomButton;
    this.keyboardTryBottomInput = keyboardTryBottomInput;
    this.keyboardTryContentChatRecycler = keyboardTryContentChatRecycler;
    this.keyboardTryTop = keyboardTryTop;
    this.keyboardTryTopBack = keyboardTryTopBack;
    this.keyboardTryTopTitle = keyboardTryTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params, then attaches explicitly when asked, so parent must
    // not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_keyboard_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardTryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order decides which id is reported. If keyboard_try_bottom_input and keyboard_try_top
      // are both absent, the message names keyboard_try_bottom_input.
      id = R.id.keyboard_try_bottom;
      ConstraintLayout keyboardTryBottom = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTryBottom == null) {
        break missingId;
      }

      id = R.id.keyboard_try_bottom_button;
      TextView keyboardTryBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTryBottomButton == null) {
        break missingId;
      }

      id = R.id.keyboard_try_bottom_input;
      EditText keyboardTryBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTryBottomInput == null) {
        break missingId;
      }

      id = R.id.keyboard_try_content_chat_recycler;
      // A view of a different type under this id throws ClassCastException at the assignment, not
      // the missing-view error.
      RecyclerView keyboardTryContentChatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTryContentChatRecycler == null) {
        break missingId;
      }

      id = R.id.keyboard_try_top;
      ConstraintLayout keyboardTryTop = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTryTop == null) {
        break missingId;
      }

      id = R.id.keyboard_try_top_back;
      ImageView keyboardTryTopBack = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTryTopBack == null) {
        break missingId;
      }

      id = R.id.keyboard_try_top_title;
      TextView keyboardTryTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTryTopTitle == null) {
        break missingId;
      }

      // Casts the root without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityKeyboardTryBinding((RelativeLayout) rootView, keyboardTryBottom,
          keyboardTryBottomButton, keyboardTryBottomInput, keyboardTryContentChatRecycler,
          keyboardTryTop, keyboardTryTopBack, keyboardTryTopTitle);
    }
    // The message uses the full resource name, which ends in id/ and the entry name, for example
    // id/keyboard_try_top_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
