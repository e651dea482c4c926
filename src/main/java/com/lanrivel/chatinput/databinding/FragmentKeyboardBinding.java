/*
 * Holds typed references to the views of the fragment_keyboard layout plus one bindable
 * CommonViewModel variable, and offers static factories that inflate or bind that layout through
 * the data binding library. The class is abstract and leaves setCommonViewModel to a subclass,
 * which FragmentKeyboardBindingImpl supplies; the library's inflateInternal and bind calls create
 * that subclass, which passes the mapped views up into this constructor. Every view field is final
 * and fixed at construction, while the view model can be replaced at any time through the setter.
 */
package com.lanrivel.chatinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivel.chatinput.R;
import com.lanrivel.chatinput.viewmodel.CommonViewModel;
import com.lanrivel.chatinput.widget.lzy.LZYSweetHeartView;

@SuppressWarnings("unused")
public abstract class FragmentKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout feedContainerFragmentKeyboard;

    @NonNull
    public final TextView keyboardButton;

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

    @NonNull
    public final TextView keyboardProgressLove;

    @NonNull
    public final TextView keyboardProgressTips;

    @NonNull
    public final RecyclerView keyboardRecyclerView;

    @NonNull
    public final ConstraintLayout keyboardScrollNormal;

    @NonNull
    public final ConstraintLayout keyboardScrollPre;

    @NonNull
    public final TextView keyboardTitle;

    @NonNull
    public final LZYSweetHeartView sweetHeartView;

    @NonNull
    public final ImageView sweetHeartViewDecoration;

    /**
     * Written by the subclass's setCommonViewModel, which also marks the binding dirty and
     * requests a rebind; assigning this public field directly would skip that step, so the views
     * would not update.
     */
    @Bindable
    public CommonViewModel mCommonViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the subclass passes
     * 2, one slot each for the statusBarHeight and testString LiveData it watches. The view
     * arguments arrive in this parameter order, which differs from the layout's slot order, so the
     * subclass's casts must line up with it.
     */
    public FragmentKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout feedContainerFragmentKeyboard, TextView keyboardButton,
            TextView keyboardPermissionButton1, TextView keyboardPermissionButton2,
            View keyboardPermissionContainer, ImageView keyboardPermissionContainerImg,
            TextView keyboardPermissionContainerTips, ImageView keyboardPermissionIcon,
            TextView keyboardPermissionName, TextView keyboardPermissionTips,
            TextView keyboardProgressLove, TextView keyboardProgressTips,
            RecyclerView keyboardRecyclerView, ConstraintLayout keyboardScrollNormal,
            ConstraintLayout keyboardScrollPre, TextView keyboardTitle, LZYSweetHeartView sweetHeartView,
            ImageView sweetHeartViewDecoration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedContainerFragmentKeyboard = feedContainerFragmentKeyboard;
        this.keyboardButton = keyboardButton;
        this.keyboardPermissionButton1 = keyboardPermissionButton1;
        this.keyboardPermissionButton2 = keyboardPermissionButton2;
        this.keyboardPermissionContainer = keyboardPermissionContainer;
        this.keyboardPermissionContainerImg = keyboardPermissionContainerImg;
        this.keyboardPermissionContainerTips = keyboardPermissionContainerTips;
        this.keyboardPermissionIcon = keyboardPermissionIcon;
        this.keyboardPermissionName = keyboardPermissionName;
        this.keyboardPermissionTips = keyboardPermissionTips;
        this.keyboardProgressLove = keyboardProgressLove;
        this.keyboardProgressTips = keyboardProgressTips;
        this.keyboardRecyclerView = keyboardRecyclerView;
        this.keyboardScrollNormal = keyboardScrollNormal;
        this.keyboardScrollPre = keyboardScrollPre;
        this.keyboardTitle = keyboardTitle;
        this.sweetHeartView = sweetHeartView;
        this.sweetHeartViewDecoration = sweetHeartViewDecoration;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted, and the subclass
     * then shows a null title and zero top padding.
     */
    public abstract void setCommonViewModel(@Nullable CommonViewModel commonViewModel);

    @Nullable
    public CommonViewModel getCommonViewModel() {
        return this.mCommonViewModel;
    }

    /**
     * Delegates to the four-argument form, supplying the library's default binding component.
     */
    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_keyboard and returns the binding the library
        // builds for it, with component handed over as that binding's component.
        return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentKeyboardBinding>inflateInternal(inflater, R.layout.fragment_keyboard, null, false, component);
    }

    /**
     * For a view already inflated from fragment_keyboard; the layout id lets the library pick the
     * matching binding, which is then cast to this type.
     */
    public static FragmentKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKeyboardBinding)bind(component, view, R.layout.fragment_keyboard);
    }
}
