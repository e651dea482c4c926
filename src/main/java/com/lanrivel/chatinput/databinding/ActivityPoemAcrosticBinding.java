/*
 * Binds activity_poem_acrostic: a ScrollView root with eleven required views kept in final fields.
 * inflate creates the layout and passes it to bind. bind looks up each id in turn and either
 * builds the binding from all eleven or throws with the resource name of the first one that is
 * absent. getRoot hands back the root.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.cardview.widget.CardView;

import com.lanrivel.chatinput.R;

/**
 * All fields are final and set once in the constructor, so a binding refers to one inflated tree
 * for its whole life.
 */
public final class ActivityPoemAcrosticBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView acrosticPoemBack;

  @NonNull
  public final EditText acrosticPoemContentEdit;

  @NonNull
  public final TextView acrosticPoemContentNum;

  @NonNull
  public final ImageView acrosticPoemContentRandom;

  @NonNull
  public final TextView acrosticPoemFiveWord;

  @NonNull
  public final CardView acrosticPoemResult;

  @NonNull
  public final TextView acrosticPoemResultButton;

  @NonNull
  public final TextView acrosticPoemResultCopy;

  @NonNull
  public final TextView acrosticPoemResultText;

  @NonNull
  public final TextView acrosticPoemSevenWord;

  @NonNull
  public final TextView acrosticPoemTitle;

  /**
   * Stores the views as given; the existence checks live in bind, not here.
   */
  public ActivityPoemAcrosticBinding(@NonNull ScrollView rootView, @NonNull ImageView acrosticPoemBack, @NonNull EditText acrosticPoemContentEdit, @NonNull TextView acrosticPoemContentNum, @NonNull ImageView acrosticPoemContentRandom, @NonNull TextView acrosticPoemFiveWord, @NonNull CardView acrosticPoemResult, @NonNull TextView acrosticPoemResultButton, @NonNull TextView acrosticPoemResultCopy, @NonNull TextView acrosticPoemResultText, @NonNull TextView acrosticPoemSevenWord, @NonNull TextView acrosticPoemTitle) {
    this.rootView = rootView;
    this.acrosticPoemBack = acrosticPoemBack;
    this.acrosticPoemContentEdit = acrosticPoemContentEdit;
    this.acrosticPoemContentNum = acrosticPoemContentNum;
    this.acrosticPoemContentRandom = acrosticPoemContentRandom;
    this.acrosticPoemFiveWord = acrosticPoemFiveWord;
    this.acrosticPoemResult = acrosticPoemResult;
    this.acrosticPoemResultButton = acrosticPoemResultButton;
    this.acrosticPoemResultCopy = acrosticPoemResultCopy;
    this.acrosticPoemResultText = acrosticPoemResultText;
    this.acrosticPoemSevenWord = acrosticPoemSevenWord;
    this.acrosticPoemTitle = acrosticPoemTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityPoemAcrosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is done afterwards with
   * addView. So parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPoemAcrosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root; true would return parent, which bind would
    // then try to cast to ScrollView.
    View root = inflater.inflate(R.layout.activity_poem_acrostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in the order of the fields, including the five-word and seven-word views, and
   * stops at the first null.
   */
  @NonNull
  public static ActivityPoemAcrosticBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id that was not found.
    int id;
    missingId: {
      id = R.id.acrostic_poem_back;
      ImageView acrosticPoemBack = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemBack == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_content_edit;
      EditText acrosticPoemContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemContentEdit == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_content_num;
      TextView acrosticPoemContentNum = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemContentNum == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_content_random;
      ImageView acrosticPoemContentRandom = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemContentRandom == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_five_word;
      TextView acrosticPoemFiveWord = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemFiveWord == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_result;
      CardView acrosticPoemResult = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemResult == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_result_button;
      TextView acrosticPoemResultButton = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemResultButton == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_result_copy;
      TextView acrosticPoemResultCopy = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemResultCopy == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_result_text;
      TextView acrosticPoemResultText = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemResultText == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_seven_word;
      TextView acrosticPoemSevenWord = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemSevenWord == null) {
        break missingId;
      }

      id = R.id.acrostic_poem_title;
      TextView acrosticPoemTitle = ViewBindings.findChildViewById(rootView, id);
      if (acrosticPoemTitle == null) {
        break missingId;
      }

      // Reached only when every view is found. The root is cast to ScrollView, so a root of
      // another type fails here with ClassCastException.
      return new ActivityPoemAcrosticBinding((ScrollView) rootView, acrosticPoemBack, acrosticPoemContentEdit, acrosticPoemContentNum, acrosticPoemContentRandom, acrosticPoemFiveWord, acrosticPoemResult, acrosticPoemResultButton, acrosticPoemResultCopy, acrosticPoemResultText, acrosticPoemSevenWord, acrosticPoemTitle);
    }
    // Turns the numeric id into its resource name so the error names the view instead of a number;
    // if acrostic_poem_seven_word were absent, the message would end in
    // id/acrostic_poem_seven_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
