/*
 * Binds the item_tone_set layout: a ConstraintLayout root with one ImageView and one TextView.
 * Either inflate overload inflates the layout, attaches it to a parent only on request, and calls
 * bind. bind looks up item_tone_set_img and item_tone_set_text, the same IDs used by
 * ItemKeyboardSortToneBinding, within the given root only. It either returns the holder or throws
 * a NullPointerException naming the first missing ID.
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

public final class ItemToneSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemToneSetImg;

  @NonNull
  public final TextView itemToneSetText;

  public ItemToneSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemToneSetImg,
      @NonNull TextView itemToneSetText) {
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
  public static ItemToneSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent size the root without adding it. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tone_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToneSetBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the text, so if both are absent the message names
    // item_tone_set_img.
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

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemToneSetBinding((ConstraintLayout) rootView, itemToneSetImg, itemToneSetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
