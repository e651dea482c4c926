/*
 * Holds typed references to the views of the fragment_course layout: a LinearLayout root, a
 * RecyclerView, a SmartRefreshLayout and a second LinearLayout. Both inflate methods end in bind,
 * which looks up each child by id and either builds the instance or throws naming the first absent
 * id, so every field is non-null once an instance exists.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentCourseRecyclerView;

  @NonNull
  public final SmartRefreshLayout fragmentCourseRefreshLayout;

  @NonNull
  public final LinearLayout fragmentCourseRest;

  /**
   * Stores the given views as they are, with no checks; bind is the path that confirms each one
   * exists before calling this.
   */
  public FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentCourseRecyclerView,
      @NonNull SmartRefreshLayout fragmentCourseRefreshLayout,
      @NonNull LinearLayout fragmentCourseRest) {
    this.rootView = rootView;
    this.fragmentCourseRecyclerView = fragmentCourseRecyclerView;
    this.fragmentCourseRefreshLayout = fragmentCourseRefreshLayout;
    this.fragmentCourseRest = fragmentCourseRest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent to resolve its layout attributes against,
    // and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it returns the layout root rather than
    // the parent; attaching is done by addView below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_course_recyclerView;
      RecyclerView fragmentCourseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_course_refreshLayout;
      SmartRefreshLayout fragmentCourseRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_course_rest;
      LinearLayout fragmentCourseRest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseRest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even after all three lookups succeed.
      return new FragmentCourseBinding((LinearLayout) rootView, fragmentCourseRecyclerView,
          fragmentCourseRefreshLayout, fragmentCourseRest);
    }
    // Reached only through a break; getResourceName turns the int into a name such as
    // com.lanrivel.chatinput:id/fragment_course_rest for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
