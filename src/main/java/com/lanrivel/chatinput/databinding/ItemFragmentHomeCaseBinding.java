/*
 * Typed holder for the item_fragment_home_case layout, a ConstraintLayout root with an image, a
 * tag, a title and a hot-number text. bind resolves them in the order case_hot_num,
 * case_imageview, case_tag, case_title, and constructs the binding only after all four lookups
 * succeed. A null result at any step breaks out and throws a NullPointerException naming that
 * step's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

public final class ItemFragmentHomeCaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView caseHotNum;

    @NonNull
    public final ImageView caseImageview;

    @NonNull
    public final TextView caseTag;

    @NonNull
    public final TextView caseTitle;

    public ItemFragmentHomeCaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView caseHotNum, @NonNull ImageView caseImageview,
            @NonNull TextView caseTag, @NonNull TextView caseTitle) {
        this.rootView = rootView;
        this.caseHotNum = caseHotNum;
        this.caseImageview = caseImageview;
        this.caseTag = caseTag;
        this.caseTitle = caseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentHomeCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the row is returned loose.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentHomeCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. parent only supplies layout params here, and
        // when attachToParent is true it must be non-null for addView.
        View root = inflater.inflate(R.layout.item_fragment_home_case, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentHomeCaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.case_hot_num;
            TextView caseHotNum = ViewBindings.findChildViewById(rootView, id);
            if (caseHotNum == null) {
                break missingId;
            }

            id = R.id.case_imageview;
            ImageView caseImageview = ViewBindings.findChildViewById(rootView, id);
            if (caseImageview == null) {
                break missingId;
            }

            // If case_tag is absent, id still holds R.id.case_tag when the break fires, so the
            // message names case_tag and not case_title.
            id = R.id.case_tag;
            TextView caseTag = ViewBindings.findChildViewById(rootView, id);
            if (caseTag == null) {
                break missingId;
            }

            id = R.id.case_title;
            TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
            if (caseTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a different type throws
            // ClassCastException.
            return new ItemFragmentHomeCaseBinding((ConstraintLayout) rootView, caseHotNum,
                    caseImageview, caseTag, caseTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
