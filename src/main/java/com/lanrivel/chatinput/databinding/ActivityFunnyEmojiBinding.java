/*
 * Holds typed references to the views of the activity_funny_emoji layout: a ConstraintLayout root
 * with a back icon, a title, a RecyclerView, a SmartRefreshLayout and a plain View. inflate builds
 * the tree and hands it to bind. bind resolves each child by id and fails on the first one it
 * cannot find, and the constructor only keeps the references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFunnyEmojiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emojiBack;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  /**
   * The type comes from the SmartRefresh library. If a view of some other type carries this id,
   * the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout emojiRefreshLayout;

  @NonNull
  public final TextView emojiTitle;

  /**
   * Typed as a plain View, so a view of any type under id view2 passes the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Assigns the references without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public ActivityFunnyEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiBack, @NonNull RecyclerView emojiRecyclerView,
      @NonNull SmartRefreshLayout emojiRefreshLayout, @NonNull TextView emojiTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.emojiBack = emojiBack;
    this.emojiRecyclerView = emojiRecyclerView;
    this.emojiRefreshLayout = emojiRefreshLayout;
    this.emojiTitle = emojiTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunnyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunnyEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, and attaches below only when asked, so parent must not
    // be null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_funny_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunnyEmojiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups sets which id is reported. If emoji_recyclerView and view2 are both
      // absent, the error names emoji_recyclerView.
      id = R.id.emoji_back;
      ImageView emojiBack = ViewBindings.findChildViewById(rootView, id);
      if (emojiBack == null) {
        break missingId;
      }

      id = R.id.emoji_recyclerView;
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.emoji_refreshLayout;
      SmartRefreshLayout emojiRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiRefreshLayout == null) {
        break missingId;
      }

      id = R.id.emoji_title;
      TextView emojiTitle = ViewBindings.findChildViewById(rootView, id);
      if (emojiTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casts the root without looking it up. A root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new ActivityFunnyEmojiBinding((ConstraintLayout) rootView, emojiBack,
          emojiRecyclerView, emojiRefreshLayout, emojiTitle, view2);
    }
    // The full resource name, ending in id/ and the entry name such as id/emoji_title, goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
