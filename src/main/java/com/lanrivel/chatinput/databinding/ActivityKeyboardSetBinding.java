/*
 * Holds typed references to the views of the activity_keyboard_set layout. Its root is a
 * ScrollView, and it contains a back icon, a title, a text button, two progress text views, an
 * LZYSweetHeartView with a decoration image, and a plain View. inflate creates the tree and passes
 * it to bind. bind looks up each child by id in a fixed order and throws on the first absent one,
 * and the constructor only stores the results.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;
import com.lanrivel.chatinput.widget.lzy.LZYSweetHeartView;

public final class ActivityKeyboardSetBinding implements ViewBinding {
  /**
   * The root type is ScrollView, so getRoot returns that type and bind needs the view it receives
   * to be one.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView keyboardBack;

  /**
   * Typed as a TextView even though its name says button, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView keyboardButton;

  @NonNull
  public final TextView keyboardProgressLove;

  @NonNull
  public final TextView keyboardProgressTips;

  @NonNull
  public final TextView keyboardTitle;

  /**
   * A custom widget type from the project's widget package. bind only finds and stores it and does
   * not configure it.
   */
  @NonNull
  public final LZYSweetHeartView sweetHeartView;

  @NonNull
  public final ImageView sweetHeartViewDecoration;

  /**
   * A plain View, so any view type under id view2 passes the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Assigns the references as given. Only bind makes sure none of them is null.
   */
  public ActivityKeyboardSetBinding(@NonNull ScrollView rootView, @NonNull ImageView keyboardBack,
      @NonNull TextView keyboardButton, @NonNull TextView keyboardProgressLove,
      @NonNull TextView keyboardProgressTips, @NonNull TextView keyboardTitle,
      @NonNull LZYSweetHeartView sweetHeartView, @NonNull ImageView sweetHeartViewDecoration,
      @NonNull View view2) {
    this.rootView = rootView;
    this.keyboardBack = keyboardBack;
    this.keyboardButton = keyboardButton;
    this.keyboardProgressLove = keyboardProgressLove;
    this.keyboardProgressTips = keyboardProgressTips;
    this.keyboardTitle = keyboardTitle;
    this.sweetHeartView = sweetHeartView;
    this.sweetHeartViewDecoration = sweetHeartViewDecoration;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching stays off; the explicit add below runs only on
    // request, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_keyboard_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardSetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow a fixed order, so the first gap reported wins. With keyboard_title and
      // view2 both absent, the message names keyboard_title.
      id = R.id.keyboard_back;
      ImageView keyboardBack = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBack == null) {
        break missingId;
      }

      id = R.id.keyboard_button;
      TextView keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.keyboard_progress_love;
      TextView keyboardProgressLove = ViewBindings.findChildViewById(rootView, id);
      if (keyboardProgressLove == null) {
        break missingId;
      }

      id = R.id.keyboard_progress_tips;
      TextView keyboardProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (keyboardProgressTips == null) {
        break missingId;
      }

      id = R.id.keyboard_title;
      TextView keyboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTitle == null) {
        break missingId;
      }

      id = R.id.sweetHeartView;
      // If a view of another type has this id, the assignment throws ClassCastException and not
      // the missing-view error.
      LZYSweetHeartView sweetHeartView = ViewBindings.findChildViewById(rootView, id);
      if (sweetHeartView == null) {
        break missingId;
      }

      id = R.id.sweetHeartView_decoration;
      ImageView sweetHeartViewDecoration = ViewBindings.findChildViewById(rootView, id);
      if (sweetHeartViewDecoration == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casts the root directly. A root that is not a ScrollView throws ClassCastException here.
      return new ActivityKeyboardSetBinding((ScrollView) rootView, keyboardBack, keyboardButton,
          keyboardProgressLove, keyboardProgressTips, keyboardTitle, sweetHeartView,
          sweetHeartViewDecoration, view2);
    }
    // Builds a message from the full resource name, ending in id/ and the entry name such as
    // id/keyboard_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
