/*
 * Keeps the ScrollView root and four child views of the activity_course_detail layout together in
 * one object. inflate creates the views and passes the root to bind. bind finds each child by ID
 * in declaration order, then either returns a new binding or throws with the first ID it could not
 * find.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

/**
 * Every field is final and set once by the constructor, so a binding refers to the same view
 * instances for its whole lifetime.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView courseDetailBack;

  @NonNull
  public final TextView courseDetailContent;

  @NonNull
  public final TextView courseDetailTitle;

  @NonNull
  public final TextView courseDetailTop;

  /**
   * Takes the views in the same order bind finds them; nothing is validated here.
   */
  public ActivityCourseDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView courseDetailBack, @NonNull TextView courseDetailContent,
      @NonNull TextView courseDetailTitle, @NonNull TextView courseDetailTop) {
    this.rootView = rootView;
    this.courseDetailBack = courseDetailBack;
    this.courseDetailContent = courseDetailContent;
    this.courseDetailTitle = courseDetailTitle;
    this.courseDetailTop = courseDetailTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.course_detail_back;
      ImageView courseDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailBack == null) {
        break missingId;
      }

      id = R.id.course_detail_content;
      TextView courseDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailContent == null) {
        break missingId;
      }

      id = R.id.course_detail_title;
      TextView courseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTitle == null) {
        break missingId;
      }

      id = R.id.course_detail_top;
      TextView courseDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailTop == null) {
        break missingId;
      }

      // The cast succeeds only when the passed view is a ScrollView; otherwise ClassCastException
      // is thrown.
      return new ActivityCourseDetailBinding((ScrollView) rootView, courseDetailBack,
          courseDetailContent, courseDetailTitle, courseDetailTop);
    }
    // For example, a layout without course_detail_title passes the first two lookups and yields a
    // message ending with ":id/course_detail_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
