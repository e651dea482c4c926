/*
 * Binds the fragment_find layout, whose root is a ScrollView, to six typed child views: a
 * FrameLayout, two RecyclerView and TextView pairs, and a ConstraintLayout. Both inflate methods
 * create the view tree and hand its root to bind. bind looks up the six ids in a fixed order and
 * constructs the object only when all are found; otherwise it throws with the resource name of the
 * first one missing. getRoot hands back the ScrollView root.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout feedContainerFragmentFindAdv;

  @NonNull
  public final RecyclerView findEmoRecyclerView;

  @NonNull
  public final TextView findEmoTitle;

  @NonNull
  public final RecyclerView findNewWayRecyclerView;

  @NonNull
  public final TextView findNewWayTitle;

  @NonNull
  public final ConstraintLayout fragmentFindAdv;

  /**
   * Assigns each argument to its final field with no checks; values reaching it through bind are
   * already known to be non-null.
   */
  public FragmentFindBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout feedContainerFragmentFindAdv,
      @NonNull RecyclerView findEmoRecyclerView, @NonNull TextView findEmoTitle,
      @NonNull RecyclerView findNewWayRecyclerView, @NonNull TextView findNewWayTitle,
      @NonNull ConstraintLayout fragmentFindAdv) {
    this.rootView = rootView;
    this.feedContainerFragmentFindAdv = feedContainerFragmentFindAdv;
    this.findEmoRecyclerView = findEmoRecyclerView;
    this.findEmoTitle = findEmoTitle;
    this.findNewWayRecyclerView = findNewWayRecyclerView;
    this.findNewWayTitle = findNewWayTitle;
    this.fragmentFindAdv = fragmentFindAdv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; nothing is added to any parent in this form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root itself,
    // because with true LayoutInflater would return the parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the same order as the fields. If both titles were absent, the exception would
    // name find_emo_title, because it is checked before find_new_way_title.
    missingId: {
      id = R.id.feed_container_fragment_find_adv;
      FrameLayout feedContainerFragmentFindAdv = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentFindAdv == null) {
        break missingId;
      }

      id = R.id.find_emo_recycler_view;
      // Assigning the lookup to a RecyclerView local means a view of another class under this id
      // fails with a ClassCastException here, not at the null check.
      RecyclerView findEmoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findEmoRecyclerView == null) {
        break missingId;
      }

      id = R.id.find_emo_title;
      TextView findEmoTitle = ViewBindings.findChildViewById(rootView, id);
      if (findEmoTitle == null) {
        break missingId;
      }

      id = R.id.find_new_way_recycler_view;
      RecyclerView findNewWayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (findNewWayRecyclerView == null) {
        break missingId;
      }

      id = R.id.find_new_way_title;
      TextView findNewWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (findNewWayTitle == null) {
        break missingId;
      }

      id = R.id.fragment_find_adv;
      ConstraintLayout fragmentFindAdv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFindAdv == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ScrollView, the type that rootView and getRoot
      // expose.
      return new FragmentFindBinding((ScrollView) rootView, feedContainerFragmentFindAdv,
          findEmoRecyclerView, findEmoTitle, findNewWayRecyclerView, findNewWayTitle,
          fragmentFindAdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
