/*
 * Binds the item_item_search_reply layout to final fields: a LinearLayout root that holds two
 * TextViews and an ImageView. Both inflate overloads inflate the layout detached and pass the
 * result to bind. The single-argument overload uses no parent, so the root gets no layout
 * parameters from a container. bind checks the children in the order copy, say, sex, and returns a
 * holder only when all three are found.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemItemSearchReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemItemSearchReplyCopy;

  @NonNull
  public final TextView itemItemSearchReplySay;

  @NonNull
  public final ImageView itemItemSearchReplySex;

  public ItemItemSearchReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemItemSearchReplyCopy, @NonNull TextView itemItemSearchReplySay,
      @NonNull ImageView itemItemSearchReplySex) {
    this.rootView = rootView;
    this.itemItemSearchReplyCopy = itemItemSearchReplyCopy;
    this.itemItemSearchReplySay = itemItemSearchReplySay;
    this.itemItemSearchReplySex = itemItemSearchReplySex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSearchReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSearchReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent build the root's layout
    // parameters without adding the root to it. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_item_search_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSearchReplyBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup for the say view fails, id already holds item_item_search_reply_say. The error
    // below then reports that name, and the sex view is never looked for.
    missingId: {
      id = R.id.item_item_search_reply_copy;
      TextView itemItemSearchReplyCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemItemSearchReplyCopy == null) {
        break missingId;
      }

      id = R.id.item_item_search_reply_say;
      TextView itemItemSearchReplySay = ViewBindings.findChildViewById(rootView, id);
      if (itemItemSearchReplySay == null) {
        break missingId;
      }

      id = R.id.item_item_search_reply_sex;
      ImageView itemItemSearchReplySex = ViewBindings.findChildViewById(rootView, id);
      if (itemItemSearchReplySex == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemItemSearchReplyBinding((LinearLayout) rootView, itemItemSearchReplyCopy,
          itemItemSearchReplySay, itemItemSearchReplySex);
    }
    // id holds the ID of the first child that was not found, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
