/*
 * Turns an inflated view into a data binding only for fragment_keyboard, and checks the root tag
 * before doing so. Every other layout returns null, so a merged mapper can ask its other mappers.
 * getLayoutId and convertBrIdToString give the reverse lookups for the tag and for the BR ids.
 */
package com.lanrivel.chatinput;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivel.chatinput.databinding.FragmentKeyboardBindingImpl;

/**
 * Maps the app's one data-binding layout, fragment_keyboard, to its binding. The layout's root
 * carries the tag "layout/fragment_keyboard_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String FRAGMENT_KEYBOARD_TAG = "layout/fragment_keyboard_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_keyboard) {
            if (FRAGMENT_KEYBOARD_TAG.equals(view.getTag())) {
                return new FragmentKeyboardBindingImpl(component, view);
            }
            // A matching layout id with any other tag counts as an error, not a miss, and the
            // message shows the tag that was found.
            throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has several root views, so this form always yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return FRAGMENT_KEYBOARD_TAG.equals(tag) ? R.layout.fragment_keyboard : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == BR.commonViewModel ? "commonViewModel" : id == BR._all ? "_all" : null;
    }
}
