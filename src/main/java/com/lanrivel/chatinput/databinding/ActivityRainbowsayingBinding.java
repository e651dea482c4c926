/*
 * Binds activity_rainbowsaying: a ConstraintLayout root with a back image, an InfiniteCardView
 * from the infinitecards library, a next text view and an inner ConstraintLayout, all required.
 * bind finds them by id in that order and throws on the first one missing. inflate builds the tree
 * and calls bind.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.bakerj.infinitecards.InfiniteCardView;

import com.lanrivel.chatinput.R;

public final class ActivityRainbowsayingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rainbowBack;

  @NonNull
  public final InfiniteCardView rainbowCard;

  @NonNull
  public final TextView rainbowNext;

  /**
   * A second ConstraintLayout found among the root's descendants, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout rainbowTop;

  public ActivityRainbowsayingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rainbowBack, @NonNull InfiniteCardView rainbowCard, @NonNull TextView rainbowNext, @NonNull ConstraintLayout rainbowTop) {
    this.rootView = rootView;
    this.rainbowBack = rainbowBack;
    this.rainbowCard = rainbowCard;
    this.rainbowNext = rainbowNext;
    this.rainbowTop = rainbowTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRainbowsayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRainbowsayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own view. With attachToParent, it
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rainbowsaying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRainbowsayingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rainbow_back;
      ImageView rainbowBack = ViewBindings.findChildViewById(rootView, id);
      if (rainbowBack == null) {
        break missingId;
      }

      id = R.id.rainbow_card;
      InfiniteCardView rainbowCard = ViewBindings.findChildViewById(rootView, id);
      if (rainbowCard == null) {
        break missingId;
      }

      id = R.id.rainbow_next;
      TextView rainbowNext = ViewBindings.findChildViewById(rootView, id);
      if (rainbowNext == null) {
        break missingId;
      }

      id = R.id.rainbow_top;
      ConstraintLayout rainbowTop = ViewBindings.findChildViewById(rootView, id);
      if (rainbowTop == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the root must be a ConstraintLayout.
      return new ActivityRainbowsayingBinding((ConstraintLayout) rootView, rainbowBack, rainbowCard, rainbowNext, rainbowTop);
    }
    // If rainbow_card were missing, the message would end in id/rainbow_card, and rainbow_next and
    // rainbow_top would not be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
