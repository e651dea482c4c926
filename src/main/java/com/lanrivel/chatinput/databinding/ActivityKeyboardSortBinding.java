/*
 * Holds typed references to the views of the activity_keyboard_sort layout: a ConstraintLayout
 * root with a RecyclerView, save and tips text views, and a top bar with a back icon and a title.
 * inflate builds the tree and passes it to bind. bind looks up six children by id and throws on
 * the first absent one. The parent field is not looked up at all; it is filled with the root
 * itself.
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

public final class ActivityKeyboardSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters instead of
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recycle;

  /**
   * The id save is shared with the emoji detail layout, where it is a ConstraintLayout. Here it is
   * a TextView, so the type depends on which layout is bound.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView toneSortBack;

  @NonNull
  public final TextView toneSortTitle;

  @NonNull
  public final ConstraintLayout toneSortTop;

  /**
   * Stores the references unchecked. A caller bypassing bind must pass the root twice to match
   * what bind does.
   */
  public ActivityKeyboardSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView recycle, @NonNull TextView save,
      @NonNull TextView tips, @NonNull ImageView toneSortBack, @NonNull TextView toneSortTitle,
      @NonNull ConstraintLayout toneSortTop) {
    this.rootView = rootView;
    this.parent = parent;
    this.recycle = recycle;
    this.save = save;
    this.tips = tips;
    this.toneSortBack = toneSortBack;
    this.toneSortTitle = toneSortTitle;
    this.toneSortTop = toneSortTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the add below happens only when requested, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_keyboard_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardSortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first absent id in this order is the one reported. If recycle and tips are both
      // missing, the message names recycle.
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tone_sort_back;
      ImageView toneSortBack = ViewBindings.findChildViewById(rootView, id);
      if (toneSortBack == null) {
        break missingId;
      }

      id = R.id.tone_sort_title;
      TextView toneSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (toneSortTitle == null) {
        break missingId;
      }

      id = R.id.tone_sort_top;
      ConstraintLayout toneSortTop = ViewBindings.findChildViewById(rootView, id);
      if (toneSortTop == null) {
        break missingId;
      }

      // The root is cast once for rootView and once for parent. A non-ConstraintLayout root throws
      // ClassCastException.
      return new ActivityKeyboardSortBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, recycle, save, tips, toneSortBack, toneSortTitle,
          toneSortTop);
    }
    // The error text carries the full resource name, ending in id/ and the entry name such as
    // id/tone_sort_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
