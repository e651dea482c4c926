/*
 * Finds the ten child views of the fragment_mine layout beneath its LinearLayout root and keeps
 * them as final fields. inflate builds the tree and passes it to bind, which looks up each id in
 * declaration order and constructs the binding only when every lookup succeeds. A missing view
 * ends the lookups at that point and raises a NullPointerException naming the resource, so a
 * layout edit that drops or renames one of these ids fails at bind time rather than on first use.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivel.chatinput.R;

/**
 * A view binding class for the {@link R.layout#fragment_mine} layout resource file.
 * This class provides direct access to the views within the layout file without the need to use
 * findViewById() calls.
 *
 * @see R.layout#fragment_mine for more information.
 */
@SuppressWarnings("unused")
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so a layout whose root
     * changes type throws a ClassCastException there.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout feedContainerFragmentMine;

    @NonNull
    public final ImageView mineAppImg;

    @NonNull
    public final TextView mineAppName;

    @NonNull
    public final TextView mineAppVersion;

    @NonNull
    public final TextView mineDjId;

    @NonNull
    public final LinearLayout mineLin;

    @NonNull
    public final LinearLayout mineLinPrivacy;

    @NonNull
    public final LinearLayout mineLinUserFb;

    @NonNull
    public final LinearLayout mineLinUserPro;

    @NonNull
    public final TextView mineTextCenter;

    /**
     * Plain field assignment with no checks; bind is the path that ensures each argument was
     * actually found.
     */
    public FragmentMineBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout feedContainerFragmentMine, @NonNull ImageView mineAppImg,
            @NonNull TextView mineAppName, @NonNull TextView mineAppVersion,
            @NonNull TextView mineDjId, @NonNull LinearLayout mineLin,
            @NonNull LinearLayout mineLinPrivacy, @NonNull LinearLayout mineLinUserFb,
            @NonNull LinearLayout mineLinUserPro, @NonNull TextView mineTextCenter) {
        this.rootView = rootView;
        this.feedContainerFragmentMine = feedContainerFragmentMine;
        this.mineAppImg = mineAppImg;
        this.mineAppName = mineAppName;
        this.mineAppVersion = mineAppVersion;
        this.mineDjId = mineDjId;
        this.mineLin = mineLin;
        this.mineLinPrivacy = mineLinPrivacy;
        this.mineLinUserFb = mineLinUserFb;
        this.mineLinUserPro = mineLinUserPro;
        this.mineTextCenter = mineTextCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the caller is responsible for attaching the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root rather than parent;
        // when a parent is supplied, the root still gets matching layout params.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id set to that view's id; control
        // reaches the code after the block only on failure, because success returns inside it.
        missingId: {
            id = R.id.feed_container_fragment_mine;
            FrameLayout feedContainerFragmentMine = ViewBindings.findChildViewById(rootView, id);
            if (feedContainerFragmentMine == null) {
                break missingId;
            }

            id = R.id.mine_app_img;
            ImageView mineAppImg = ViewBindings.findChildViewById(rootView, id);
            if (mineAppImg == null) {
                break missingId;
            }

            id = R.id.mine_app_name;
            TextView mineAppName = ViewBindings.findChildViewById(rootView, id);
            if (mineAppName == null) {
                break missingId;
            }

            id = R.id.mine_app_version;
            TextView mineAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (mineAppVersion == null) {
                break missingId;
            }

            id = R.id.mine_dj_id;
            TextView mineDjId = ViewBindings.findChildViewById(rootView, id);
            if (mineDjId == null) {
                break missingId;
            }

            id = R.id.mine_lin;
            LinearLayout mineLin = ViewBindings.findChildViewById(rootView, id);
            if (mineLin == null) {
                break missingId;
            }

            id = R.id.mine_lin_privacy;
            LinearLayout mineLinPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (mineLinPrivacy == null) {
                break missingId;
            }

            id = R.id.mine_lin_user_fb;
            LinearLayout mineLinUserFb = ViewBindings.findChildViewById(rootView, id);
            if (mineLinUserFb == null) {
                break missingId;
            }

            id = R.id.mine_lin_user_pro;
            LinearLayout mineLinUserPro = ViewBindings.findChildViewById(rootView, id);
            if (mineLinUserPro == null) {
                break missingId;
            }

            id = R.id.mine_text_center;
            TextView mineTextCenter = ViewBindings.findChildViewById(rootView, id);
            if (mineTextCenter == null) {
                break missingId;
            }

            // All ten lookups succeeded; the argument order must match the constructor's parameter
            // list, which follows the same order as the lookups.
            return new FragmentMineBinding((LinearLayout) rootView, feedContainerFragmentMine,
                    mineAppImg, mineAppName, mineAppVersion, mineDjId, mineLin, mineLinPrivacy,
                    mineLinUserFb, mineLinUserPro, mineTextCenter);
        }
        // Names only the first missing id, since later ids were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
