/*
 * Wraps one item_fragment_keyboard_bottom layout, giving typed access to its ConstraintLayout
 * root, an icon ImageView and two TextViews. Both inflate overloads inflate the layout and pass
 * the root to bind, and bind can also be called on a view tree the caller already has. bind builds
 * the holder only after all three children are found by ID, so an instance never holds a missing
 * view.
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

public final class ItemFragmentKeyboardBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textviewFun;

  @NonNull
  public final TextView textviewTips;

  public ItemFragmentKeyboardBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextView textviewFun,
      @NonNull TextView textviewTips) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textviewFun = textviewFun;
    this.textviewTips = textviewTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentKeyboardBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentKeyboardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout parameters and attaching is
    // left to the branch below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(
         R.layout.item_fragment_keyboard_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentKeyboardBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the labeled block is left at the first null, so id still
    // holds that view's ID. For example, if imageView_icon exists but textview_fun does not, the
    // error names textview_fun and textview_tips is never searched.
    missingId: {
      id = R.id.imageView_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textview_fun;
      TextView textviewFun = ViewBindings.findChildViewById(rootView, id);
      if (textviewFun == null) {
        break missingId;
      }

      id = R.id.textview_tips;
      TextView textviewTips = ViewBindings.findChildViewById(rootView, id);
      if (textviewTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a holder.
      return new ItemFragmentKeyboardBottomBinding((ConstraintLayout) rootView, imageViewIcon,
          textviewFun, textviewTips);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
