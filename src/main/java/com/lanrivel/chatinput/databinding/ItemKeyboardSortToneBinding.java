/*
 * Binds the item_keyboard_sort_tone layout: a ConstraintLayout root, one ImageView and one
 * TextView. The inflate overloads inflate the layout without attaching it and pass the root to
 * bind, which also serves callers that inflated the view themselves. The children are found under
 * item_tone_set_img and item_tone_set_text, the same IDs ItemToneSetBinding uses for its own
 * layout. Each lookup searches only the given root's tree.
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

public final class ItemKeyboardSortToneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemToneSetImg;

  @NonNull
  public final TextView itemToneSetText;

  public ItemKeyboardSortToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemToneSetImg, @NonNull TextView itemToneSetText) {
    this.rootView = rootView;
    this.itemToneSetImg = itemToneSetImg;
    this.itemToneSetText = itemToneSetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardSortToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardSortToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent, when given, only sizes the root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_keyboard_sort_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardSortToneBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text. If both are absent, the error names item_tone_set_img,
    // because the block exits at the first null.
    missingId: {
      id = R.id.item_tone_set_img;
      ImageView itemToneSetImg = ViewBindings.findChildViewById(rootView, id);
      if (itemToneSetImg == null) {
        break missingId;
      }

      id = R.id.item_tone_set_text;
      TextView itemToneSetText = ViewBindings.findChildViewById(rootView, id);
      if (itemToneSetText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after both
      // children were found.
      return new ItemKeyboardSortToneBinding((ConstraintLayout) rootView, itemToneSetImg,
          itemToneSetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
