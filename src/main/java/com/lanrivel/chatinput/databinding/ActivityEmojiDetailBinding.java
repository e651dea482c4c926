/*
 * Holds typed references to the views of the activity_emoji_detail layout, whose root is a
 * ConstraintLayout. The layout has a back icon, a title and a top bar, one main image, and save
 * and share containers that each have their own icon and label. Callers either use inflate, which
 * builds the tree and passes it to bind, or call bind on a tree that is already inflated. bind
 * finds each child by id and stops at the first one it cannot find, and the constructor only
 * stores the references it receives. Every field is final, so a binding reflects the tree as it
 * was when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot without
 * knowing the concrete binding type.
 */
public final class ActivityEmojiDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; all the other fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emojiBack;

  @NonNull
  public final TextView emojiTitle;

  @NonNull
  public final LinearLayout emojiTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ConstraintLayout save;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView textViewShare;

  /**
   * Stores the views exactly as given and checks nothing, so a caller who skips bind must pass
   * views that really belong to this layout.
   */
  public ActivityEmojiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emojiBack, @NonNull TextView emojiTitle, @NonNull LinearLayout emojiTop,
      @NonNull ImageView imageView, @NonNull ImageView imageViewSave,
      @NonNull ImageView imageViewShare, @NonNull ConstraintLayout save,
      @NonNull ConstraintLayout share, @NonNull TextView textViewSave,
      @NonNull TextView textViewShare) {
    this.rootView = rootView;
    this.emojiBack = emojiBack;
    this.emojiTitle = emojiTitle;
    this.emojiTop = emojiTop;
    this.imageView = imageView;
    this.imageViewSave = imageViewSave;
    this.imageViewShare = imageViewShare;
    this.save = save;
    this.share = share;
    this.textViewSave = textViewSave;
    this.textViewShare = textViewShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from parent
    // without adding the view. The add happens below only when requested, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_emoji_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the first id that is absent decides the error. If
      // emoji_title and save are both missing, the message names emoji_title.
      id = R.id.emoji_back;
      ImageView emojiBack = ViewBindings.findChildViewById(rootView, id);
      if (emojiBack == null) {
        break missingId;
      }

      id = R.id.emoji_title;
      TextView emojiTitle = ViewBindings.findChildViewById(rootView, id);
      if (emojiTitle == null) {
        break missingId;
      }

      id = R.id.emoji_top;
      LinearLayout emojiTop = ViewBindings.findChildViewById(rootView, id);
      if (emojiTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_save;
      ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave == null) {
        break missingId;
      }

      id = R.id.imageView_share;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.save;
      ConstraintLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textView_save;
      TextView textViewSave = ViewBindings.findChildViewById(rootView, id);
      if (textViewSave == null) {
        break missingId;
      }

      id = R.id.textView_share;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      // The root is never looked up, only cast. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityEmojiDetailBinding((ConstraintLayout) rootView, emojiBack, emojiTitle,
          emojiTop, imageView, imageViewSave, imageViewShare, save, share, textViewSave,
          textViewShare);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with id/ and
    // the absent entry's name, for example id/emoji_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
