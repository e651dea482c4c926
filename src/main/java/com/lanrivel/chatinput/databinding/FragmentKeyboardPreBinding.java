/*
 * Looks up the permission-related views of the fragment_keyboard_pre layout, whose root is a
 * ScrollView, and keeps them in final fields. inflate creates the view tree and hands it to bind,
 * which searches for eight child ids in a fixed order and builds the binding only if all of them
 * are found. The first id that cannot be found stops the search and is reported by resource name
 * in a NullPointerException. Nothing here observes data; the fields are plain view references set
 * once.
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
 * A view binding class for the {@link R.layout#fragment_keyboard_pre} layout resource file.
 * This class provides direct access to the views within the layout file without the need to use
 * findViewById() calls.
 *
 * @see R.layout#fragment_keyboard_pre for more information.
 */
@SuppressWarnings("unused")
public final class FragmentKeyboardPreBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ScrollView, so binding a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView keyboardPermissionButton1;

    @NonNull
    public final TextView keyboardPermissionButton2;

    @NonNull
    public final View keyboardPermissionContainer;

    @NonNull
    public final ImageView keyboardPermissionContainerImg;

    @NonNull
    public final TextView keyboardPermissionContainerTips;

    @NonNull
    public final ImageView keyboardPermissionIcon;

    @NonNull
    public final TextView keyboardPermissionName;

    @NonNull
    public final TextView keyboardPermissionTips;

    /**
     * Takes views already found by bind and does no checks of its own, so a caller outside bind
     * must supply non-null views from this layout.
     */
    public FragmentKeyboardPreBinding(@NonNull ScrollView rootView,
            @NonNull TextView keyboardPermissionButton1,
            @NonNull TextView keyboardPermissionButton2,
            @NonNull View keyboardPermissionContainer,
            @NonNull ImageView keyboardPermissionContainerImg,
            @NonNull TextView keyboardPermissionContainerTips,
            @NonNull ImageView keyboardPermissionIcon, @NonNull TextView keyboardPermissionName,
            @NonNull TextView keyboardPermissionTips) {
        this.rootView = rootView;
        this.keyboardPermissionButton1 = keyboardPermissionButton1;
        this.keyboardPermissionButton2 = keyboardPermissionButton2;
        this.keyboardPermissionContainer = keyboardPermissionContainer;
        this.keyboardPermissionContainerImg = keyboardPermissionContainerImg;
        this.keyboardPermissionContainerTips = keyboardPermissionContainerTips;
        this.keyboardPermissionIcon = keyboardPermissionIcon;
        this.keyboardPermissionName = keyboardPermissionName;
        this.keyboardPermissionTips = keyboardPermissionTips;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeyboardPreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyboardPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up layout params from
        // parent, while the return value stays the layout root; with attaching, inflate would
        // return parent instead, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_keyboard_pre, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws here, so a caller that attaches must also
            // pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyboardPreBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump to the single error path below with id
        // still holding the missing view's id; on success the method returns from inside the
        // block.
        missingId: {
            id = R.id.keyboard_permission_button1;
            TextView keyboardPermissionButton1 = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPermissionButton1 == null) {
                break missingId;
            }

            id = R.id.keyboard_permission_button2;
            TextView keyboardPermissionButton2 = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPermissionButton2 == null) {
                break missingId;
            }

            id = R.id.keyboard_permission_container;
            View keyboardPermissionContainer = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPermissionContainer == null) {
                break missingId;
            }

            id = R.id.keyboard_permission_container_img;
            ImageView keyboardPermissionContainerImg = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPermissionContainerImg == null) {
                break missingId;
            }

            id = R.id.keyboard_permission_container_tips;
            TextView keyboardPermissionContainerTips = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPermissionContainerTips == null) {
                break missingId;
            }

            id = R.id.keyboard_permission_icon;
            ImageView keyboardPermissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPermissionIcon == null) {
                break missingId;
            }

            id = R.id.keyboard_permission_name;
            TextView keyboardPermissionName = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPermissionName == null) {
                break missingId;
            }

            id = R.id.keyboard_permission_tips;
            TextView keyboardPermissionTips = ViewBindings.findChildViewById(rootView, id);
            if (keyboardPermissionTips == null) {
                break missingId;
            }

            // Reached only after all eight lookups have succeeded.
            return new FragmentKeyboardPreBinding((ScrollView) rootView, keyboardPermissionButton1,
                    keyboardPermissionButton2, keyboardPermissionContainer,
                    keyboardPermissionContainerImg, keyboardPermissionContainerTips,
                    keyboardPermissionIcon, keyboardPermissionName, keyboardPermissionTips);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:type/entry, for the message; only the first missing id is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
