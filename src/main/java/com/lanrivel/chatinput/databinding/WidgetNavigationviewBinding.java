/*
 * Binds R.layout.widget_navigationview, a LinearLayout root, to four RadioButtons, a RadioGroup
 * and a NoScrollableViewPager. The inflate overloads create the tree and delegate to bind, which
 * finds the six children by id in a fixed order and throws, naming the first one missing. Every
 * field is final and set once by the constructor, so the binding holds the views found at bind
 * time and no other state.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;
import com.lanrivel.chatinput.widget.lzy.NoScrollableViewPager;

public final class WidgetNavigationviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four buttons are looked up on their own, not through radioGroup; bind does not check that
   * they sit inside it, and RadioGroup keeps only one checked among buttons that are its direct
   * children.
   */
  @NonNull
  public final RadioButton buttonIndex;

  @NonNull
  public final RadioButton buttonLocation;

  @NonNull
  public final RadioButton buttonMessage;

  @NonNull
  public final RadioButton buttonMine;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NoScrollableViewPager viewPager;

  public WidgetNavigationviewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonIndex, @NonNull RadioButton buttonLocation,
      @NonNull RadioButton buttonMessage, @NonNull RadioButton buttonMine,
      @NonNull RadioGroup radioGroup, @NonNull NoScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.buttonIndex = buttonIndex;
    this.buttonLocation = buttonLocation;
    this.buttonMessage = buttonMessage;
    this.buttonMine = buttonMine;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNavigationviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static WidgetNavigationviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_navigationview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNavigationviewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so the error names it.
    int id;
    missingId: {
      id = R.id.button_index;
      RadioButton buttonIndex = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndex == null) {
        break missingId;
      }

      id = R.id.button_location;
      RadioButton buttonLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.button_message;
      RadioButton buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.button_mine;
      RadioButton buttonMine = ViewBindings.findChildViewById(rootView, id);
      if (buttonMine == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById is generic, so the cast to NoScrollableViewPager is checked at this
      // assignment; a view of another class with this id throws ClassCastException here instead of
      // breaking out.
      NoScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException after all six children were found.
      return new WidgetNavigationviewBinding((LinearLayout) rootView, buttonIndex, buttonLocation,
          buttonMessage, buttonMine, radioGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
