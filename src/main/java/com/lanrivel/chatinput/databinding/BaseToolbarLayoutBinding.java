/*
 * Binds the base_toolbar_layout layout. An ImageView and a TextView are looked up as children,
 * while knowledgeMbiTop is the LinearLayout root itself. Both inflate overloads end in bind, which
 * throws a NullPointerException naming base_toolbar_back or base_toolbar_title, whichever is
 * absent first.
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

public final class BaseToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView baseToolbarBack;

  @NonNull
  public final TextView baseToolbarTitle;

  /**
   * Holds the same object as rootView, since bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout knowledgeMbiTop;

  public BaseToolbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseToolbarBack, @NonNull TextView baseToolbarTitle,
      @NonNull LinearLayout knowledgeMbiTop) {
    this.rootView = rootView;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarTitle = baseToolbarTitle;
    this.knowledgeMbiTop = knowledgeMbiTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. A true attachToParent needs a non-null parent for
    // the addView call that follows.
    View root = inflater.inflate(R.layout.base_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.base_toolbar_back;
      ImageView baseToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_title;
      TextView baseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarTitle == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById searches only the root's children and
      // their descendants, never the root itself. The root is taken by cast instead, so this step
      // cannot fail for a missing id, only for a root that is not a LinearLayout.
      LinearLayout knowledgeMbiTop = (LinearLayout) rootView;

      return new BaseToolbarLayoutBinding((LinearLayout) rootView, baseToolbarBack,
          baseToolbarTitle, knowledgeMbiTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
