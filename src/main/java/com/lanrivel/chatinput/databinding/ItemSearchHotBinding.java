/*
 * Binds the item_search_hot layout: a ConstraintLayout root with an ImageView and two TextViews.
 * Either inflate overload inflates the layout detached, optionally adds it to a parent, and hands
 * the root to bind. bind looks up the image, key and number views in that order. It returns a
 * holder only when all three exist, otherwise it throws a NullPointerException naming the first
 * one not found.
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

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSearchHotImg;

  @NonNull
  public final TextView itemSearchHotKey;

  @NonNull
  public final TextView itemSearchHotNum;

  public ItemSearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSearchHotImg, @NonNull TextView itemSearchHotKey,
      @NonNull TextView itemSearchHotNum) {
    this.rootView = rootView;
    this.itemSearchHotImg = itemSearchHotImg;
    this.itemSearchHotKey = itemSearchHotKey;
    this.itemSearchHotNum = itemSearchHotNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while adding
    // is left to the branch below. addView there needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null, so id keeps the failing ID. For example, with the
    // image and key present but item_search_hot_num absent, the message names item_search_hot_num.
    missingId: {
      id = R.id.item_search_hot_img;
      ImageView itemSearchHotImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHotImg == null) {
        break missingId;
      }

      id = R.id.item_search_hot_key;
      TextView itemSearchHotKey = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHotKey == null) {
        break missingId;
      }

      id = R.id.item_search_hot_num;
      TextView itemSearchHotNum = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHotNum == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException here.
      return new ItemSearchHotBinding((ConstraintLayout) rootView, itemSearchHotImg,
          itemSearchHotKey, itemSearchHotNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
