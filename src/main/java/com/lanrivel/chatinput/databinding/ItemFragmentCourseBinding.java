/*
 * Typed holder for the item_fragment_course layout: a CardView root with two TextViews and two
 * ImageViews. Both inflate overloads lead into bind. bind resolves the four children in the order
 * case_hot_num, course_fire, course_imageview, course_title and builds the binding only when all
 * four are found. The first missing id is named in the thrown NullPointerException.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemFragmentCourseBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Looked up by case_hot_num, the same id the home case item layout uses for its own hot-number
     * text.
     */
    @NonNull
    public final TextView caseHotNum;

    @NonNull
    public final ImageView courseFire;

    @NonNull
    public final ImageView courseImageview;

    @NonNull
    public final TextView courseTitle;

    public ItemFragmentCourseBinding(@NonNull CardView rootView, @NonNull TextView caseHotNum,
            @NonNull ImageView courseFire, @NonNull ImageView courseImageview,
            @NonNull TextView courseTitle) {
        this.rootView = rootView;
        this.caseHotNum = caseHotNum;
        this.courseFire = courseFire;
        this.courseImageview = courseImageview;
        this.courseTitle = courseTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the root only picks up layout params from a
        // non-null parent. If attachToParent is true, parent must be non-null for the addView
        // call.
        View root = inflater.inflate(R.layout.item_fragment_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentCourseBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If two children are missing, only the earlier one in order
        // is reported.
        int id;
        missingId: {
            id = R.id.case_hot_num;
            TextView caseHotNum = ViewBindings.findChildViewById(rootView, id);
            if (caseHotNum == null) {
                break missingId;
            }

            id = R.id.course_fire;
            ImageView courseFire = ViewBindings.findChildViewById(rootView, id);
            if (courseFire == null) {
                break missingId;
            }

            id = R.id.course_imageview;
            ImageView courseImageview = ViewBindings.findChildViewById(rootView, id);
            if (courseImageview == null) {
                break missingId;
            }

            id = R.id.course_title;
            TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
            if (courseTitle == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the cast requires a CardView at the
            // layout's root.
            return new ItemFragmentCourseBinding((CardView) rootView, caseHotNum, courseFire,
                    courseImageview, courseTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
