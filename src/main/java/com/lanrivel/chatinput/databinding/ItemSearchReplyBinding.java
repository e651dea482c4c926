/*
 * Binds the item_search_reply layout, a CardView root wrapping one RecyclerView. Both inflate
 * overloads inflate the layout and pass the root to bind, which can also bind a view tree inflated
 * elsewhere. bind finds the RecyclerView by ID or throws a NullPointerException naming that ID.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemSearchReplyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView itemSearchReplyRecycler;

  public ItemSearchReplyBinding(@NonNull CardView rootView,
      @NonNull RecyclerView itemSearchReplyRecycler) {
    this.rootView = rootView;
    this.itemSearchReplyRecycler = itemSearchReplyRecycler;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_search_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchReplyBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means a failure here always reports item_search_reply_recycler.
    missingId: {
      id = R.id.item_search_reply_recycler;
      RecyclerView itemSearchReplyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchReplyRecycler == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemSearchReplyBinding((CardView) rootView, itemSearchReplyRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
