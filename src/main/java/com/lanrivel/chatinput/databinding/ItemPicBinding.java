/*
 * Gives typed access to the item_pic layout, a LinearLayout root that holds one ImageView.
 * Inflating through either overload ends in bind, which finds the image by ID. bind returns a
 * holder or throws a NullPointerException whose message names the missing ID.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemPicImageview;

  public ItemPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPicImageview) {
    this.rootView = rootView;
    this.itemPicImageview = itemPicImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and attached below only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, a break here always reports item_pic_imageview.
    missingId: {
      id = R.id.item_pic_imageview;
      ImageView itemPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemPicImageview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPicBinding((LinearLayout) rootView, itemPicImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
