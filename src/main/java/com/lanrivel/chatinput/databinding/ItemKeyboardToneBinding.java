/*
 * Binds the item_keyboard_tone layout: a ConstraintLayout root holding an ImageView and a
 * TextView. The calls run one way: either inflate overload inflates the layout, optionally adds it
 * to a parent, then calls bind. bind finds both children by ID and either returns the holder or
 * throws a NullPointerException naming the first missing ID.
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

public final class ItemKeyboardToneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemKeyboardToneImg;

  @NonNull
  public final TextView itemKeyboardToneTxt;

  public ItemKeyboardToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemKeyboardToneImg, @NonNull TextView itemKeyboardToneTxt) {
    this.rootView = rootView;
    this.itemKeyboardToneImg = itemKeyboardToneImg;
    this.itemKeyboardToneTxt = itemKeyboardToneTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_keyboard_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardToneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // For example, a missing item_keyboard_tone_txt yields a message ending in that entry name.
    missingId: {
      id = R.id.item_keyboard_tone_img;
      ImageView itemKeyboardToneImg = ViewBindings.findChildViewById(rootView, id);
      if (itemKeyboardToneImg == null) {
        break missingId;
      }

      id = R.id.item_keyboard_tone_txt;
      TextView itemKeyboardToneTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemKeyboardToneTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemKeyboardToneBinding((ConstraintLayout) rootView, itemKeyboardToneImg,
          itemKeyboardToneTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
