/*
 * Binds the activity_love_letter layout: a ScrollView root and fourteen required child views, each
 * found by id and kept in a final field. inflate builds the view tree and passes it to bind. bind
 * looks the ids up one by one and builds the binding when all are found; otherwise it throws with
 * the name of the first missing id. Callers reach the views through the fields and the root
 * through getRoot.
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
 * Holds no state beyond the views, and the constructor sets each field once.
 */
public final class ActivityLoveLetterBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts whatever view it is given to ScrollView, so it
   * is always that root.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView loveLetterBack;

  @NonNull
  public final TextView loveLetterContentDelete;

  @NonNull
  public final EditText loveLetterContentEdit;

  @NonNull
  public final TextView loveLetterContentNum;

  @NonNull
  public final ImageView loveLetterContentRandom;

  @NonNull
  public final CardView loveLetterResult;

  @NonNull
  public final TextView loveLetterResultButton;

  @NonNull
  public final TextView loveLetterResultCopy;

  @NonNull
  public final TextView loveLetterResultText;

  @NonNull
  public final TextView loveLetterStyleArtistic;

  @NonNull
  public final TextView loveLetterStyleGentle;

  @NonNull
  public final TextView loveLetterStyleHighEq;

  @NonNull
  public final TextView loveLetterStyleHumor;

  @NonNull
  public final TextView loveLetterTitle;

  /**
   * Takes the views that bind has already found and does no lookups or checks itself, so building
   * one by hand skips the missing-view check.
   */
  public ActivityLoveLetterBinding(@NonNull ScrollView rootView, @NonNull ImageView loveLetterBack, @NonNull TextView loveLetterContentDelete, @NonNull EditText loveLetterContentEdit, @NonNull TextView loveLetterContentNum, @NonNull ImageView loveLetterContentRandom, @NonNull CardView loveLetterResult, @NonNull TextView loveLetterResultButton, @NonNull TextView loveLetterResultCopy, @NonNull TextView loveLetterResultText, @NonNull TextView loveLetterStyleArtistic, @NonNull TextView loveLetterStyleGentle, @NonNull TextView loveLetterStyleHighEq, @NonNull TextView loveLetterStyleHumor, @NonNull TextView loveLetterTitle) {
    this.rootView = rootView;
    this.loveLetterBack = loveLetterBack;
    this.loveLetterContentDelete = loveLetterContentDelete;
    this.loveLetterContentEdit = loveLetterContentEdit;
    this.loveLetterContentNum = loveLetterContentNum;
    this.loveLetterContentRandom = loveLetterContentRandom;
    this.loveLetterResult = loveLetterResult;
    this.loveLetterResultButton = loveLetterResultButton;
    this.loveLetterResultCopy = loveLetterResultCopy;
    this.loveLetterResultText = loveLetterResultText;
    this.loveLetterStyleArtistic = loveLetterStyleArtistic;
    this.loveLetterStyleGentle = loveLetterStyleGentle;
    this.loveLetterStyleHighEq = loveLetterStyleHighEq;
    this.loveLetterStyleHumor = loveLetterStyleHumor;
    this.loveLetterTitle = loveLetterTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityLoveLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params but never lets the inflater attach, so the view
   * returned is the layout's own root. When attachToParent is true, the root is added by hand,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivityLoveLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make the inflater return parent instead of the inflated root, and
    // bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_love_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, from love_letter_back to love_letter_title. The labelled
   * block lets any failed lookup jump straight to the error code below it.
   */
  @NonNull
  public static ActivityLoveLetterBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break; at that point it holds the
    // id of the view that was not found.
    int id;
    missingId: {
      id = R.id.love_letter_back;
      ImageView loveLetterBack = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterBack == null) {
        break missingId;
      }

      id = R.id.love_letter_content_delete;
      TextView loveLetterContentDelete = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterContentDelete == null) {
        break missingId;
      }

      id = R.id.love_letter_content_edit;
      EditText loveLetterContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterContentEdit == null) {
        break missingId;
      }

      id = R.id.love_letter_content_num;
      TextView loveLetterContentNum = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterContentNum == null) {
        break missingId;
      }

      id = R.id.love_letter_content_random;
      ImageView loveLetterContentRandom = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterContentRandom == null) {
        break missingId;
      }

      id = R.id.love_letter_result;
      CardView loveLetterResult = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterResult == null) {
        break missingId;
      }

      id = R.id.love_letter_result_button;
      TextView loveLetterResultButton = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterResultButton == null) {
        break missingId;
      }

      id = R.id.love_letter_result_copy;
      TextView loveLetterResultCopy = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterResultCopy == null) {
        break missingId;
      }

      id = R.id.love_letter_result_text;
      TextView loveLetterResultText = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterResultText == null) {
        break missingId;
      }

      id = R.id.love_letter_style_artistic;
      TextView loveLetterStyleArtistic = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterStyleArtistic == null) {
        break missingId;
      }

      id = R.id.love_letter_style_gentle;
      TextView loveLetterStyleGentle = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterStyleGentle == null) {
        break missingId;
      }

      id = R.id.love_letter_style_high_eq;
      TextView loveLetterStyleHighEq = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterStyleHighEq == null) {
        break missingId;
      }

      id = R.id.love_letter_style_humor;
      TextView loveLetterStyleHumor = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterStyleHumor == null) {
        break missingId;
      }

      id = R.id.love_letter_title;
      TextView loveLetterTitle = ViewBindings.findChildViewById(rootView, id);
      if (loveLetterTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed, and the cast needs the layout's root to be
      // a ScrollView.
      return new ActivityLoveLetterBinding((ScrollView) rootView, loveLetterBack, loveLetterContentDelete, loveLetterContentEdit, loveLetterContentNum, loveLetterContentRandom, loveLetterResult, loveLetterResultButton, loveLetterResultCopy, loveLetterResultText, loveLetterStyleArtistic, loveLetterStyleGentle, loveLetterStyleHighEq, loveLetterStyleHumor, loveLetterTitle);
    }
    // getResourceName gives the full name in package:id/entry form. If love_letter_result were
    // missing, the message would end in id/love_letter_result and no later ids would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
